/*
 * Function0 that returns the fragment given to its constructor on every invoke, so code that
 * expects a producer can be handed a fixed fragment.
 */
package company.ui.view.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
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
