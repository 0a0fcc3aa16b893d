/*
 * Single-method contract that turns any object plus n_2 options into a string.
 */
package app.ui.labels;

import B3.n_2;

public interface LabelFormatter {
    String format(Object obj, n_2 options);
}
