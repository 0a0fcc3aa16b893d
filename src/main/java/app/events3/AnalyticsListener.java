/*
 * Declares no members of its own; everything comes from K_2.
 */
package app.events3;

import inline.K_2;

public interface AnalyticsListener extends K_2 {
}
