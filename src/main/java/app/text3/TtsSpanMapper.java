/*
 * Turns a TtsSource into a platform TtsSpan, and only the verbatim source kind is supported.
 */
package app.text3;

import errors.NoWhenBranchException;
import android.text.style.TtsSpan;
import text.TtsSource;
import text.VerbatimTtsSource;

/** Maps {@link TtsSource} values to platform {@link TtsSpan}s. */
public abstract class TtsSpanMapper {
    public static final TtsSpan toTtsSpan(TtsSource source) {
        if (source instanceof VerbatimTtsSource) {
            return toVerbatimTtsSpan((VerbatimTtsSource) source);
        } else {
            // Any source other than VerbatimTtsSource, null included, ends here with
            // NoWhenBranchException.
            throw new NoWhenBranchException();
        }
    }

    public static final TtsSpan toVerbatimTtsSpan(VerbatimTtsSource source) {
        // Builds a verbatim-type span whose text is the source's text.
        TtsSpan span = (new TtsSpan.VerbatimBuilder(source.getText())).build();
        return span;

    }
}
