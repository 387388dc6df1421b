package company.ui.view.activity;

import unnamed.go0;
import unnamed.lr;
import unnamed.rm;
import unnamed.sa0;

/**
 * Uses the given producer's extras when the producer exists and returns non-null. Otherwise falls
 * back to the activity's defaults. MainActivity passes null.
 */
public final class ViewModelExtrasProducer extends go0<lr> implements sa0<lr> {
        final sa0 extrasProducer;
        final rm componentActivity;

        public ViewModelExtrasProducer(sa0 extrasProducer, rm componentActivity) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.componentActivity = componentActivity;
        }

        @Override
        public final lr invoke() {
            lr creationExtras;
            sa0 function0 = extrasProducer;
            if (function0 != null && (creationExtras = (lr) function0.invoke()) != null) {
                return creationExtras;
            }
            lr creationExtras3 = componentActivity.getDefaultViewModelCreationExtras();
            return creationExtras3;
        }

}
