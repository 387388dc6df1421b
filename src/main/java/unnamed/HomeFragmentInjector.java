/*
 * Declares one method in the fragment component that, called with a HomeFragment, fills that
 * fragment's injected members.
 */
package unnamed;

import company.ui.view.fragment.HomeFragment;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/** The Hilt entry point through which HomeFragmentBase injects HomeFragment. */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragmentInjector {
    void inject(HomeFragment fragment);
}
