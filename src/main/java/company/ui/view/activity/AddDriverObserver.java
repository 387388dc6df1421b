/*
 * Wraps a Kotlin Function1 as a LiveData Observer: each change is passed to the function. Equality
 * and hashing follow the function, so removeObserver with a new wrapper around the same function
 * matches the one that was added.
 */
package company.ui.view.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to a LiveData Observer.
 */
final class AddDriverObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    AddDriverObserver(Function1 function) {
        // Fails at construction when given null, instead of at the first change.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality follows the wrapped function, so two adapters around the same function count as
        // the same observer.
        return o instanceof Observer && o instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        // Uses the function's hash so that it agrees with equals.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object o) {
        // Passes the value through unchanged, null included.
        function.invoke(o);
    }
}
