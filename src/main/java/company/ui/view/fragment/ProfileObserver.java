/*
 * Wraps a Kotlin Function1 as a LiveData Observer, forwarding every onChanged value, null
 * included, to that function. getFunctionDelegate returns the same function.
 */
package company.ui.view.fragment;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class ProfileObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    ProfileObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate compares equal. LiveData
     * therefore sees a new wrapper around the same function as a duplicate.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
