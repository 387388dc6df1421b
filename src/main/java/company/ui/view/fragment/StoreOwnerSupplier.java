/*
 * Function0 that calls the given producer on every invoke and casts its result to
 * ViewModelStoreOwner. A non-null result of another type fails with ClassCastException, and
 * nothing is cached here.
 */
package company.ui.view.fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerSupplier extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
   final Function0 ownerProducer;

   public StoreOwnerSupplier(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner) this.ownerProducer.invoke();
   }
}
