/*
 * Supplies the CreationExtras used when the lazy AuthViewModel is built, taking them from an
 * optional inner producer and otherwise from the activity.
 */
package company.ui.view.activity;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

public final class LoginActivityCreationExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public LoginActivityCreationExtrasProducer(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras invoke;
        // Falls back to the activity's default extras when no producer is given
        if (this.extrasProducer != null && (invoke = (CreationExtras) this.extrasProducer.invoke()) != null) {
            return invoke;
        }
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
