/*
 * Three directions whose toString prints a fixed label instead of the constant name.
 */
package app.variance;

public enum Direction {

  IN("in"),

  OUT("out"),

  INV("");

  private final String label;

  Direction(String label) {
    this.label = label;
  }

  @Override
  public String toString() {
    return label;
  }
}
