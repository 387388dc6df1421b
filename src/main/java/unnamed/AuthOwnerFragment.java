/*
 * Zero-argument Kotlin function that returns the fragment captured at construction, so it can be
 * passed where a Function0 producing a Fragment is expected.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthOwnerFragment extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public AuthOwnerFragment(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
