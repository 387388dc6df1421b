package company.ui.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ba0;
import unnamed.go0;
import unnamed.lo0;
import unnamed.sa0;
import unnamed.v32;

public final class ViewModelFactorySupplier extends go0<ViewModelProvider.Factory> implements sa0<ViewModelProvider.Factory> {
   final Fragment fragment;
   final lo0 ownerLazy;

   public ViewModelFactorySupplier(Fragment fragment, lo0 ownerLazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   /**
    * Uses the owner's default factory when the owner provides a non-null one, otherwise the
    * fragment's own. For ProfileFragment the owner is the fragment itself, so both paths reach the
    * same getDefaultViewModelProviderFactory override.
    */
   @Override
   public final ViewModelProvider.Factory invoke() {
      v32 owner = ba0.a(this.ownerLazy);
      HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
      } else {
         hasDefaultViewModelProviderFactory = null;
      }

      ViewModelProvider.Factory factory;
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
