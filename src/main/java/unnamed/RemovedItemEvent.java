/*
 * Immutable holder for one removed list node, printed as Removed[node].
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

final class RemovedItemEvent {
  public final LockFreeLinkedListNode item;

  public RemovedItemEvent(final LockFreeLinkedListNode item) {
    this.item = item;
  }

  @Override
  public String toString() {
    // The node's own toString fills the brackets.
    return "Removed[" + item +
        "]";
  }
}
