/*
 * Function0 that defers to a captured producer and casts its result to ViewModelStoreOwner on each
 * invoke.
 */
package company.ui.view.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 $ownerProducer;

    public StoreOwnerProvider(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // A result of another type throws ClassCastException, while null passes through.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
