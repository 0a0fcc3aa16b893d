/*
 * LabelFormatter that casts its input to H_2, throwing ClassCastException for anything else, and
 * returns its toString() without using options.
 */
package app.ui.labels;

import B3.n_2;

import n3.H_2;

public final class DefaultLabelFormatter implements LabelFormatter {
    @Override
    public String format(Object obj, n_2 options) {
        return formatDefault((H_2) obj, options);
    }

    public String formatDefault(H_2 data, n_2 options) {
        return data.toString();
    }
}
