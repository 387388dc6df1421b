package unnamed;

/**
 * Lets a ua0 function be registered where an h11 is expected. onChanged passes each value to it
 * unchanged.
 */
final class ObserverAdapter implements h11, sb0 {
    private final ua0 function;

    ObserverAdapter(ua0 function1) {
        pk0.g(function1, "function");
        this.function = function1;
    }

    /**
     * Adapters compare and hash by the wrapped function, so two wrappers around one callback are
     * equal. The other object must be both h11 and sb0.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof h11) && (obj instanceof sb0)) {
            return pk0.b(this.getFunctionDelegate(), ((sb0) obj).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final jb0<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
