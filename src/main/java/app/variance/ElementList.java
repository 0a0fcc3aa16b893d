/*
 * An ArrayList whose lookup, removal and size methods go through Element-typed methods. The
 * Object-taking overrides of contains, remove, indexOf and lastIndexOf return false or -1 for
 * anything that is not an Element; otherwise they forward to the typed methods, which call the
 * ArrayList versions.
 */
package app.variance;

import java.util.ArrayList;

public final class ElementList extends ArrayList implements ElementSequence {

  public ElementList(int capacity) {
    super(capacity);
  }

  public boolean removeElement(Element element) {
    return super.remove(element);
  }

  public boolean containsElement(Element element) {
    return super.contains(element);
  }

  /**
   * Uses super.size() directly; calling size() here would loop back through the override below.
   */
  public int elementCount() {
    return super.size();
  }

  public int indexOfElement(Element element) {
    return super.indexOf(element);
  }

  public int lastIndexOfElement(Element element) {
    return super.lastIndexOf(element);
  }

  @Override
  public final boolean contains(Object possibleElement) {
    // Null fails instanceof, so contains(null) is false even if a null was added.
    if (!(possibleElement instanceof Element element)) {
      return false;
    }

    return containsElement(element);
  }

  @Override
  public final boolean remove(Object possibleElement) {
    if (!(possibleElement instanceof Element element)) {
      return false;
    }

    return removeElement(element);
  }

  @Override
  public final int indexOf(Object possibleElement) {
    if (!(possibleElement instanceof Element element)) {
      return -1;
    }

    return indexOfElement(element);
  }

  @Override
  public final int lastIndexOf(Object possibleElement) {
    if (!(possibleElement instanceof Element element)) {
      return -1;
    }

    return lastIndexOfElement(element);
  }

  @Override
  public final int size() {
    return elementCount();
  }
}
