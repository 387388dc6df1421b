package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Supplies the factory used to create the bills view model.
 */
public final class BillsFactoryLookup extends go0<androidx.lifecycle.e0.c> implements sa0<androidx.lifecycle.e0.c> {
    final Fragment fragment;
    final lo0 lazy;

    public BillsFactoryLookup(Fragment fragment, lo0 lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    /**
     * Prefers the default factory of the owner resolved from lazy, when the owner is an
     * androidx.lifecycle.g with a non-null factory. Otherwise it falls back to the fragment's own
     * default factory.
     */
    @Override
    public final androidx.lifecycle.e0.c invoke() {
        v32 owner = ba0.a(this.lazy);
        androidx.lifecycle.g hasDefault = null;
        if (owner instanceof androidx.lifecycle.g) {
            hasDefault = (androidx.lifecycle.g) owner;
        }
        androidx.lifecycle.e0.c defaultViewModelProviderFactory = null;
        androidx.lifecycle.e0.c defaultViewModelProviderFactory2 = hasDefault != null ? hasDefault.getDefaultViewModelProviderFactory() : null;
        if (defaultViewModelProviderFactory2 == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
            pk0.f(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        } else {
            defaultViewModelProviderFactory = defaultViewModelProviderFactory2;
        }
        return defaultViewModelProviderFactory;
    }
}
