/*
 * Function0 that picks the ViewModelProvider.Factory for a view model. It uses the owner's default
 * factory when the Lazy-held owner offers one, and otherwise the given fragment's default factory.
 */
package company.ui.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   /**
    * Fallback source only. It is not consulted when the owner supplies a factory.
    */
   final Fragment fragment;
   final Lazy ownerLazy;

   public ViewModelFactorySupplier(Fragment fragment, Lazy ownerLazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
      HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
      } else {
         hasDefaultViewModelProviderFactory = null;
      }

      ViewModelProvider.Factory factory;
      // Example: a plain ViewModelStoreOwner, or an owner whose default factory is null, falls
      // through to the fragment's factory. A Fragment owner's non-null factory is returned as is.
      if (hasDefaultViewModelProviderFactory != null) {
         factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
         if (factory != null) {
            return factory;
         }
      }

      factory = this.fragment.getDefaultViewModelProviderFactory();
      return factory;
   }
}
