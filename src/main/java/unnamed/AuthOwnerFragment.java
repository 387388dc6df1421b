package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Producer that always returns the fragment it was built with. It feeds AuthStoreOwnerProvider.
 */
public final class AuthOwnerFragment extends go0<Fragment> implements sa0<Fragment> {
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
