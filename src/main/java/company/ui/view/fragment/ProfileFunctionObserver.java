package company.ui.view.fragment;

import java.util.Objects;

import unnamed.h11;
import unnamed.jb0;
import unnamed.sb0;
import unnamed.ua0;

/**
 * Adapts a one-argument function to an observer. Equality and hash depend only on the wrapped
 * function, so two adapters around the same function are equal.
 */
final class ProfileFunctionObserver implements h11, sb0 {
   private final ua0 function;

   ProfileFunctionObserver(ua0 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final jb0<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // The other object must implement both interfaces; anything else is unequal.
      if (other instanceof h11 && other instanceof sb0) {
         same = Objects.equals(this.getFunctionDelegate(), ((sb0) other).getFunctionDelegate());
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
