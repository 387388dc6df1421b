package unnamed;

import kotlinx.coroutines.internal.LockFreeTaskQueue;
import kotlinx.coroutines.scheduling.Task;

public final class ElementContainer extends LockFreeTaskQueue<Task> {
    /**
     * A LockFreeTaskQueue of Task, built with singleConsumer false.
     */
    public ElementContainer() {
        super(false);
    }
}
