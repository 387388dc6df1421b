package unnamed;

/**
 * Event carrying the removed item, printed as "Removed[" + item + "]".
 */
final class RemovedItemEvent {
  public final pq0 item;

  public RemovedItemEvent(final pq0 item) {
    this.item = item;
  }

  @Override
  public String toString() {
    return "Removed[" + item +
        "]";
  }
}
