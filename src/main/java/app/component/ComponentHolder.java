/*
 * Mutable holder with a static shared instance and a FragmentComponentManager reference.
 */
package app.component;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class ComponentHolder {
  public static ComponentHolder instance;

  public FragmentComponentManager componentManager;

}
