/*
 * Callback handed to btnSubmit.revertAnimation after a generic API error. invoke calls
 * applyBackground, which reaches the fragment's binding through CargoFreightFragment.bindingOf.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Restores the submit button's background.
final class GenericErrorRetry extends Lambda implements Function0 {
    final CargoFreightFragment fragment;

    GenericErrorRetry(CargoFreightFragment cargoFreightFragment) {
        super(0);
        this.fragment = cargoFreightFragment;
    }

    @Override
    public final Object invoke() {
        this.applyBackground();
        return Unit.INSTANCE;
    }

    public final void applyBackground() {
        // bindingOf goes through requireBinding, so this fails if it runs after onDestroyView has
        // cleared the binding.
        CargoFreightFragment.bindingOf(this.fragment).btnSubmit.setBackgroundResource(company.barin.R.drawable.border_primary_fill_round);
    }
}
