package unnamed;

public final class ElementContainer extends Container<Element> {
    /**
     * A Container of Element, built with the false flag of Container.
     */
    public ElementContainer() {
        super(false);
    }
}
