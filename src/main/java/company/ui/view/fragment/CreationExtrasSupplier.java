/*
 * Function0 that yields the CreationExtras passed along when a view model is created. They come
 * from an optional producer or from the owner held in a shared Lazy.
 */
package company.ui.view.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
   /**
    * May be null. A non-null producer that returns null is treated the same as no producer.
    */
   final Function0 extrasProducer;
   final Lazy ownerLazy;

   public CreationExtrasSupplier(Function0 extrasProducer, Lazy ownerLazy) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.ownerLazy = ownerLazy;
   }

   /**
    * Precedence is a non-null extrasProducer result, then the owner's default extras, then CreationExtras.Empty.
    * ProfileFragment passes a null producer, so it always takes the owner path.
    */
   @Override
   public final CreationExtras invoke() {
      Function0 producer = this.extrasProducer;
      CreationExtras extras;
      if (producer != null) {
         extras = (CreationExtras) producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // Reached only when the producer gave nothing. Reading the Lazy here resolves the owner if
      // no other supplier has done so yet.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
      HasDefaultViewModelProviderFactory hasExtras;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         hasExtras = (HasDefaultViewModelProviderFactory) owner;
      } else {
         hasExtras = null;
      }

      if (hasExtras != null) {
         extras = hasExtras.getDefaultViewModelCreationExtras();
      } else {
         // An owner that does not implement HasDefaultViewModelProviderFactory gets the empty
         // extras instead of null.
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
