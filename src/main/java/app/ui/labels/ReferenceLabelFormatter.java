/*
 * Labels an H_2 as its string form, then a dash, then a Long obtained from options for the path
 * I_2.d returns. It returns null when F_2.m or g_2.b rejects the input or when that path is null.
 */
package app.ui.labels;

import B3.g_2;
import B3.n_2;

import H3.F_2;

import cu.T_2;

import n3.H_2;
import n3.I_2;

public final class ReferenceLabelFormatter implements LabelFormatter {
    @Override
    public String format(Object obj, n_2 options) {
        return formatReference((H_2) obj, options);
    }

    public String formatReference(H_2 data, n_2 options) {
        if (F_2.m(data) && g_2.b(options)) {
            String path = I_2.d(data);
            if (path != null) {
                Long length = options.g().y(T_2.a_2.e(T_2.e, path, false, 1, null)).c();
                return data + "-" + length;
            }
        }
        return null;
    }
}
