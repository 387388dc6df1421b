/*
 * Returns the activity's ViewModelStore, so AuthViewModel is kept in the store that activity owns
 * and survives configuration changes while the activity is not finishing.
 */
package company.ui.view.activity;

import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final ComponentActivity componentActivity;

        public ViewModelStoreProducer(ComponentActivity componentActivity) {
            super(0);
            this.componentActivity = componentActivity;
        }

        @Override
        public final ViewModelStore invoke() {
            return componentActivity.getViewModelStore();
        }


}
