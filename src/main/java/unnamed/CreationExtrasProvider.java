/*
 * Supplies the CreationExtras for the AuthViewModel lazy in FreeGoodPhotoDialog. It prefers an
 * explicit extras producer, then the owner's default extras, and falls back to an empty set.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * May be null; the dialog passes null, so every call takes the owner fallback.
     */
    final Function0 extrasProducer;
    final Lazy ownerLazy;

    public CreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.extrasProducer = function0;
        this.ownerLazy = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        CreationExtras produced;
        Function0 function0 = this.extrasProducer;
        // The producer wins only if it exists and returns a non-null value; a null result falls
        // through to the owner.
        if (function0 != null && (produced = (CreationExtras) function0.invoke()) != null) {
            return produced;
        }
        // Resolves the shared owner lazy, the same one the store and factory producers use, so all
        // three read one owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        // Owners that do not implement HasDefaultViewModelProviderFactory offer no default extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            // With no producer and no default-providing owner, the view model gets empty extras
            // rather than null.
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
