/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked; ViewModelLazy
 * calls it when it first creates AuthViewModel in MainActivity.
 */
package company.ui.view.activity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity componentActivity;

    public ViewModelFactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.componentActivity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return componentActivity.getDefaultViewModelProviderFactory();
    }

}
