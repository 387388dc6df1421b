/*
 * Zero-argument function that returns the fragment it was built with; it seeds the owner lazy for
 * the AdaptiveBillsViewModel.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Returns the same instance on every call, so that owner is the dialog itself.
     */
    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
