package company.ui.view.activity;

import unnamed.h11;
import unnamed.jb0;
import unnamed.pk0;
import unnamed.sb0;
import unnamed.ua0;

/**
 * Wraps a function so it can be used as an observer. Each onChanged value is passed straight to
 * that function.
 */
final class ObserverAdapter implements h11, sb0 {
    private final ua0 function;

    ObserverAdapter(ua0 function) {
        pk0.g(function, "function");
        this.function = function;
    }

    @Override
    public final jb0<?> getFunctionDelegate() {
        return function;
    }

    /**
     * Equality and hash come from the wrapped function, so two adapters around one function
     * compare equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof h11 && object instanceof sb0) {
            return pk0.b(this.getFunctionDelegate(), ((sb0) object).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        function.invoke(object);
    }


}
