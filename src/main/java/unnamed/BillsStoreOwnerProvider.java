package unnamed;

/**
 * Casts the producer's result to v32. Any other type fails with ClassCastException.
 */
public final class BillsStoreOwnerProvider extends go0<v32> implements sa0<v32> {
    final sa0 producer;

    public BillsStoreOwnerProvider(sa0 function0) {
        super(0);
        this.producer = function0;
    }

    @Override
    public final v32 invoke() {
        return (v32) this.producer.invoke();
    }
}
