package company.ui.view.activity;

import unnamed.go0;
import unnamed.rm;
import unnamed.sa0;
import unnamed.u32;

/**
 * Supplies the activity's ViewModelStore, so the view model lives as long as that store.
 */
public final class LoginActivityViewModelStoreProducer extends go0<u32> implements sa0<u32> {
    final rm activity;

    public LoginActivityViewModelStoreProducer(rm activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final u32 invoke() {
        return this.activity.getViewModelStore();
    }
}
