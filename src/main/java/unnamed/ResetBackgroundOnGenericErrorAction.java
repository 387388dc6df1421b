package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action given to the submit button's revertAnimation() after a generic error. invoke restores the filled
 * background and returns Unit.INSTANCE.
 */
final class ResetBackgroundOnGenericErrorAction extends Lambda implements Function0 {
    final AuthMelliCodeDialog callback;

    ResetBackgroundOnGenericErrorAction(AuthMelliCodeDialog authMelliCodeDialog) {
        super(0);
        this.callback = authMelliCodeDialog;
    }

    @Override
    public Object invoke() {
        resetBackground();
        return Unit.INSTANCE;
    }

    public final void resetBackground() {
        AuthMelliCodeDialog.getBinding(this.callback).submitButton.setBackgroundResource(company.barin.R.drawable.border_primary_fill_round);
    }
}
