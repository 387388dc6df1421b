/*
 * Supplies the ViewModelProvider.Factory for the lazy view model by asking the activity for its
 * default factory, read at the moment the view model is first created.
 */
package company.ui.view.activity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

public final class LoginActivityViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    public LoginActivityViewModelFactoryProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
