package company.ui.view.fragment;

import androidx.fragment.app.Fragment;

import unnamed.go0;
import unnamed.sa0;

/**
 * Always returns the fragment given at construction, whatever the call count.
 */
public final class FragmentSupplier extends go0<Fragment> implements sa0<Fragment> {
   final Fragment fragment;

   public FragmentSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
