/*
 * Adapts a general supplier into a ViewModelStoreOwner supplier by casting its result; it is used
 * to build the AuthViewModel owner lazy.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    final Function0 storeOwnerSupplier;

    public StoreOwnerProvider(Function0 function0) {
        super(0);
        this.storeOwnerSupplier = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // Throws ClassCastException if the supplier returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.storeOwnerSupplier.invoke();
    }
}
