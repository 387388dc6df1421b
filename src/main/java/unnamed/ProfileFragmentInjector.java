/*
 * Hilt implements this on the FragmentComponent, and inject fills a ProfileFragment's injected
 * fields from that component.
 */
package unnamed;

import company.ui.view.fragment.ProfileFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/** Hilt's entry point for ProfileFragment, which ProfileFragmentBase (a hand copy of Hilt's base) calls. */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileFragmentInjector {
    void inject(ProfileFragment fragment);
}
