/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged hands each value to the
 * function and drops its result. Equality and hashing go by the wrapped function, so two wrappers
 * of the same function compare equal.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {

  private final Function1 function;

  FunctionObserver(Function1 function) {
    super();
    Intrinsics.checkNotNullParameter(function, "function");
    this.function = function;
  }

  @Override
  public final boolean equals(Object object) {
    // Any other object that is both an Observer and a FunctionAdapter matches when the two
    // delegates are equal; anything else, null included, is unequal.
    return (object instanceof Observer && object instanceof FunctionAdapter) ? Intrinsics.areEqual(
        this.getFunctionDelegate(),  ((FunctionAdapter)object).getFunctionDelegate()) : false;
  }

  @Override
  public final Function<?> getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final int hashCode() {
    return this.getFunctionDelegate().hashCode();
  }

  @Override
  public final void onChanged(Object p0) {
    this.function.invoke(p0);
  }
}
