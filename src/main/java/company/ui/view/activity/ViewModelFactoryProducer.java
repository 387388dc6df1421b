package company.ui.view.activity;

import androidx.lifecycle.ViewModelProvider;

import unnamed.go0;
import unnamed.rm;
import unnamed.sa0;

/**
 * Gives the lazy view model this activity's default factory when it is first created.
 */
public final class ViewModelFactoryProducer extends go0<ViewModelProvider.Factory> implements sa0<ViewModelProvider.Factory> {
    final rm componentActivity;

    public ViewModelFactoryProducer(rm componentActivity) {
        super(0);
        this.componentActivity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return componentActivity.getDefaultViewModelProviderFactory();
    }

}
