package company.ui.view.activity;

import unnamed.go0;
import unnamed.rm;
import unnamed.sa0;
import unnamed.u32;

/**
 * Returns the activity's ViewModelStore, so the view model lives as long as that store.
 */
public final class ViewModelStoreProducer extends go0<u32> implements sa0<u32> {
        final rm componentActivity;

        public ViewModelStoreProducer(rm componentActivity) {
            super(0);
            this.componentActivity = componentActivity;
        }

        @Override
        public final u32 invoke() {
            return componentActivity.getViewModelStore();
        }


}
