package unnamed;

/**
 * Wraps a function for onChanged callbacks. Equality and hash depend only on the wrapped function,
 * so two wrappers of one function are equal.
 */
final class ObserverFunctionWrapper implements h11, sb0 {
    private final ua0 function;

    ObserverFunctionWrapper(ua0 function1) {
        this.function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must implement both h11 and sb0 to be equal.
        if (!(obj instanceof h11) || !(obj instanceof sb0)) {
            return false;
        }
        return pk0.b(getFunctionDelegate(), ((sb0) obj).getFunctionDelegate());
    }

    @Override
    public final jb0<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
