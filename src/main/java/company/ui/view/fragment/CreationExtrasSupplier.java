package company.ui.view.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import unnamed.ba0;
import unnamed.go0;
import unnamed.lo0;
import unnamed.lr;
import unnamed.sa0;
import unnamed.v32;

public final class CreationExtrasSupplier extends go0<lr> implements sa0<lr> {
   final sa0 extrasProducer;
   final lo0 ownerLazy;

   public CreationExtrasSupplier(sa0 extrasProducer, lo0 ownerLazy) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.ownerLazy = ownerLazy;
   }

   /**
    * Precedence is a non-null extrasProducer result, then the owner's default extras, then lr.b.c.
    * ProfileFragment passes a null producer, so it always takes the owner path.
    */
   @Override
   public final lr invoke() {
      sa0 producer = this.extrasProducer;
      lr extras;
      // A producer returning null falls through to the owner instead of yielding null.
      if (producer != null) {
         extras = (lr) producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      v32 owner = ba0.a(this.ownerLazy);
      HasDefaultViewModelProviderFactory hasExtras;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         hasExtras = (HasDefaultViewModelProviderFactory) owner;
      } else {
         hasExtras = null;
      }

      if (hasExtras != null) {
         extras = hasExtras.getDefaultViewModelCreationExtras();
      } else {
         extras = lr.b.c;
      }

      return extras;
   }
}
