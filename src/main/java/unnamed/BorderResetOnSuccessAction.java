/*
 * Callback handed to the submit button's revertAnimation when the draft result is a Success; when
 * invoked, it restores the rounded primary-fill background and returns Unit.
 */
package unnamed;

import company.barin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BorderResetOnSuccessAction extends Lambda implements Function0 {
    final FreeGoodPhotoDialog dialog;

    BorderResetOnSuccessAction(FreeGoodPhotoDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        resetBackground();
        return Unit.INSTANCE;
    }

    /**
     * Uses the dialog's binding accessor, so it throws if the view is gone, for example after the
     * dialog has been dismissed and its view destroyed.
     */
    public final void resetBackground() {
        FreeGoodPhotoDialog.access$getBinding(dialog).submitButton.setBackgroundResource(R.drawable.border_primary_fill_round);
    }
}
