package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Producer that always returns the fragment it was built with. It feeds BillsStoreOwnerProvider.
 */
public final class BillsOwnerFragment extends go0<Fragment> implements sa0<Fragment> {
    final Fragment fragment;

    public BillsOwnerFragment(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
