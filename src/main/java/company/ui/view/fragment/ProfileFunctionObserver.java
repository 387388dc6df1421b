/*
 * Adapts a Kotlin Function1 to a LiveData Observer, passing each emitted value to the function.
 * Equality and hashing go by the wrapped function rather than by the adapter.
 */
package company.ui.view.fragment;

import java.util.Objects;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

final class ProfileFunctionObserver implements Observer, FunctionAdapter {
   private final Function1 function;

   ProfileFunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Example: two adapters wrapping the same KeepProfile instance are equal, so they count as
      // one observer. An adapter is never equal to a plain Observer.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         same = Objects.equals(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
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
