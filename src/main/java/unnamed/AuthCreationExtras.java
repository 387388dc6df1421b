package unnamed;

public final class AuthCreationExtras extends go0<lr> implements sa0<lr> {
    final sa0 extrasProducer;
    final lo0 lazy;

    public AuthCreationExtras(sa0 function0, lo0 lazy) {
        super(0);
        this.extrasProducer = function0;
        this.lazy = lazy;
    }

    /**
     * Extras from a non-null producer win when it returns non-null. The fragment passes null, so
     * the owner's default extras are used, or lr.b.c when the owner has none.
     */
    @Override
    public final lr invoke() {
        lr creationExtras;
        lr creationExtras2;
        sa0 function0 = this.extrasProducer;
        if (function0 != null && (creationExtras2 = (lr) function0.invoke()) != null) {
            return creationExtras2;
        }
        v32 owner = ba0.a(this.lazy);
        androidx.lifecycle.g hasDefault = null;
        if (owner instanceof androidx.lifecycle.g) {
            hasDefault = (androidx.lifecycle.g) owner;
        }
        if (hasDefault != null) {
            creationExtras = hasDefault.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = lr.b.c;
        }
        return creationExtras;
    }
}
