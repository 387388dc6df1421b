/*
 * Zero-argument function giving the ViewModelStore of the owner behind the Lazy. Every call reads
 * the Lazy, and a non-ViewModelStoreOwner value fails the cast.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillsViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy lazy;

    public BillsViewModelStore(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
