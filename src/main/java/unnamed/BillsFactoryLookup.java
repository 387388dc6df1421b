/*
 * Chooses the ViewModelProvider.Factory for a lazily created ViewModel, as a zero-argument Kotlin
 * function. It keeps a fragment and a Lazy resolving to a ViewModelStoreOwner. invoke resolves the
 * Lazy, takes the owner's default factory when there is one and otherwise uses the fragment's. The
 * fragment serves only as the fallback, and the Lazy is read on every call.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillsFactoryLookup extends Lambda<androidx.lifecycle.ViewModelProvider.Factory> implements Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    final Fragment fragment;
    final Lazy lazy;

    public BillsFactoryLookup(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    /**
     * Prefers the default factory of the owner resolved from lazy, when the owner is an
     * HasDefaultViewModelProviderFactory with a non-null factory. Otherwise it falls back to the fragment's own
     * default factory.
     */
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefault = null;
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            hasDefault = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
        }
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = null;
        // Both a non-HasDefaultViewModelProviderFactory owner and a null factory from the owner
        // send control to the fragment branch.
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory2 = hasDefault != null ? hasDefault.getDefaultViewModelProviderFactory() : null;
        if (defaultViewModelProviderFactory2 == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
            // Kotlin runtime check: it throws, naming the expression, if the fragment returns
            // null, so null never leaves this method.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        } else {
            defaultViewModelProviderFactory = defaultViewModelProviderFactory2;
        }
        return defaultViewModelProviderFactory;
    }
}
