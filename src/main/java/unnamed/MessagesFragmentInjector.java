/*
 * Installed in FragmentComponent, so the accessor comes from a fragment's component, and inject
 * fills that MessagesFragment's injected members.
 */
package unnamed;

import company.ui.view.fragment.MessagesFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/** Hilt's entry point for MessagesFragment, which MessagesFragmentBase (a hand copy of Hilt's base) calls. */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface MessagesFragmentInjector {
    void inject(MessagesFragment fragment);
}
