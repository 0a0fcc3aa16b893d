package app.component;

import core.ComponentManager;

/**
 * Plain static holder; both fields stay null until something assigns them.
 */
public final class ComponentHolder {
  public static ComponentHolder instance;

  public ComponentManager componentManager;

}
