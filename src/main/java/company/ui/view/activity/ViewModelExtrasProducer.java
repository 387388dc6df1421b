/*
 * Supplies the CreationExtras that ViewModelLazy uses when it creates a view model. The given
 * producer wins when it exists and returns non-null extras; otherwise the activity's default
 * extras are returned. MainActivity passes null, so there the defaults are always used.
 */
package company.ui.view.activity;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

public final class ViewModelExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        final Function0 extrasProducer;
        final ComponentActivity componentActivity;

        public ViewModelExtrasProducer(Function0 extrasProducer, ComponentActivity componentActivity) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.componentActivity = componentActivity;
        }

        @Override
        public final CreationExtras invoke() {
            CreationExtras creationExtras;
            if (extrasProducer != null && (creationExtras = (CreationExtras) extrasProducer.invoke()) != null) {
                return creationExtras;
            }
            return componentActivity.getDefaultViewModelCreationExtras();
        }

}
