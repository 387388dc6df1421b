package company.ui.view.fragment;

import unnamed.go0;
import unnamed.sa0;
import unnamed.v32;

public final class StoreOwnerSupplier extends go0<v32> implements sa0<v32> {
   final sa0 ownerProducer;

   public StoreOwnerSupplier(sa0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final v32 invoke() {
      // Casts the producer's result; a producer returning another type fails here with
      // ClassCastException.
      return (v32) this.ownerProducer.invoke();
   }
}
