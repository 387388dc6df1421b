/*
 * Callback handed to the submit button's revertAnimation when the draft result is a GenericError;
 * when invoked, it restores the button's rounded primary-fill background and returns Unit.
 */
package unnamed;

import company.barin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BorderResetOnErrorAction extends Lambda implements Function0 {
    final FreeGoodPhotoDialog dialog;

    BorderResetOnErrorAction(FreeGoodPhotoDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        resetBackground();
        return Unit.INSTANCE;
    }

    /**
     * Reaches the view through the dialog's static accessor, so it needs the dialog's view to
     * still exist; getBinding throws otherwise.
     */
    public final void resetBackground() {
        FreeGoodPhotoDialog.access$getBinding(dialog).submitButton.setBackgroundResource(R.drawable.border_primary_fill_round);
    }
}
