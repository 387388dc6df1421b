package unnamed;

import kotlinx.coroutines.internal.LockFreeTaskQueue;
import kotlinx.coroutines.scheduling.Task;

public final class ElementContainer extends LockFreeTaskQueue<Task> {
    /**
     * A Container of Element, built with the false flag of Container.
     */
    public ElementContainer() {
        super(false);
    }
}
