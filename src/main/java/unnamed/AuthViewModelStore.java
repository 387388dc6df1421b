package unnamed;

/**
 * Returns the view model store of the owner resolved from lazy.
 */
public final class AuthViewModelStore extends go0<u32> implements sa0<u32> {
    final lo0 lazy;

    public AuthViewModelStore(lo0 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final u32 invoke() {
        return ba0.a(this.lazy).getViewModelStore();
    }
}
