/*
 * Names three owner kinds, each paired with a fixed label that getLabel returns.
 */
package unnamed;

public enum ApplicationOwnerType {
  UNKNOWN(""),
  APP("app"),
  DEVELOPER("developer");

  private final String label;

  ApplicationOwnerType(final String label) {
    this.label = label;
  }

  public final String getLabel() {
    return label;
  }
}
