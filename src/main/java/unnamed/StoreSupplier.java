/*
 * Store producer for the AdaptiveBillsViewModel lazy: it resolves the shared owner lazy and
 * returns that owner's ViewModelStore.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreSupplier extends Lambda implements Function0 {
    final Lazy ownerLazy;

    public StoreSupplier(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        // Both reading the lazy and the cast run on each call; the lazy computes the owner only
        // the first time.
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
