/*
 * Hilt entry point installed in the fragment component with one members-injection method; Hilt
 * generates its implementation, and calling it fills the @Inject fields of the fragment passed in.
 */
package unnamed;

import company.ui.view.fragment.AdaptiveBillsFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt's injection entry for AdaptiveBillsFragment, which AdaptiveBillsFragmentBase (a hand copy of Hilt's generated
 * fragment base) casts its component to.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AdaptiveBillsFragmentInjector {
    void inject(AdaptiveBillsFragment fragment);
}
