package company.ui.view.activity;

import unnamed.go0;
import unnamed.lr;
import unnamed.rm;
import unnamed.sa0;

/**
 * Resolves creation extras. The given producer's result wins unless the producer is absent or
 * returns null. LoginActivity passes null, so it always gets the activity's defaults.
 */
public final class LoginActivityCreationExtrasProducer extends go0<lr> implements sa0<lr> {
    final sa0 extrasProducer;
    final rm activity;

    public LoginActivityCreationExtrasProducer(sa0 extrasProducer, rm activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final lr invoke() {
        lr invoke;
        // Falls back to the activity's default extras when no producer is given
        if (this.extrasProducer != null && (invoke = (lr) this.extrasProducer.invoke()) != null) {
            return invoke;
        }
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
