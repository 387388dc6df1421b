package company.ui.view.fragment;

import unnamed.ba0;
import unnamed.go0;
import unnamed.lo0;
import unnamed.sa0;
import unnamed.u32;

public final class ViewModelStoreSupplier extends go0<u32> implements sa0<u32> {
   final lo0 ownerLazy;

   public ViewModelStoreSupplier(lo0 ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final u32 invoke() {
      // The store is read from the shared owner on every call; nothing is cached here.
      return ba0.a(this.ownerLazy).getViewModelStore();
   }
}
