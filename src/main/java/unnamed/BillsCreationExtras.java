/*
 * Builds the CreationExtras for a lazily created ViewModel, as a zero-argument Kotlin function. It
 * keeps an optional extras producer and a Lazy for the ViewModelStoreOwner. invoke tries the
 * producer first and touches the Lazy only when that yields nothing, so the owner is not resolved
 * when the producer already gives extras.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillsCreationExtras extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * Null is allowed, in which case only the owner's defaults are used.
     */
    final Function0 extrasProducer;
    final Lazy lazy;

    public BillsCreationExtras(Function0 function0, Lazy lazy) {
        super(0);
        this.extrasProducer = function0;
        this.lazy = lazy;
    }

    /**
     * Extras from a non-null producer win when it returns non-null. The fragment passes null, so
     * the owner's default extras are used, or CreationExtras.Empty when the owner has none.
     */
    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        CreationExtras creationExtras2;
        Function0 function0 = this.extrasProducer;
        if (function0 != null && (creationExtras2 = (CreationExtras) function0.invoke()) != null) {
            return creationExtras2;
        }
        // Resolving the Lazy may create the owner on first use. The value must be a
        // ViewModelStoreOwner or the cast throws ClassCastException.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefault = null;
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            hasDefault = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
        }
        if (hasDefault != null) {
            creationExtras = hasDefault.getDefaultViewModelCreationExtras();
        } else {
            // An owner without default extras gets the shared empty instance rather than null.
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
