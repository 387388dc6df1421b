/*
 * Callback handed to the submit button's revertAnimation when the draft result is a NetworkError;
 * when invoked, it puts back the button's rounded primary-fill background and returns Unit.
 */
package unnamed;

import company.barin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BorderResetOnNetworkErrorAction extends Lambda implements Function0 {
    final FreeGoodPhotoDialog dialog;

    BorderResetOnNetworkErrorAction(FreeGoodPhotoDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        resetBackground();
        return Unit.INSTANCE;
    }

    /**
     * Goes through access$getBinding, so it throws if the dialog's view has already been destroyed
     * when the animation finishes.
     */
    public final void resetBackground() {
        FreeGoodPhotoDialog.access$getBinding(dialog).submitButton.setBackgroundResource(R.drawable.border_primary_fill_round);
    }
}
