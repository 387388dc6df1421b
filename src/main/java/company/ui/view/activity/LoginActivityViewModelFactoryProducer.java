package company.ui.view.activity;

import androidx.lifecycle.ViewModelProvider;

import unnamed.go0;
import unnamed.rm;
import unnamed.sa0;

/**
 * Supplies the activity's default ViewModel factory to the lazy view model.
 */
public final class LoginActivityViewModelFactoryProducer extends go0<ViewModelProvider.Factory> implements sa0<ViewModelProvider.Factory> {
    final rm activity;

    public LoginActivityViewModelFactoryProducer(rm activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
