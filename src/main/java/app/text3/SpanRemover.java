/*
 * Strips spans from a Spannable by taking each OTP description span in the list and removing every
 * j_2 span that getSpans finds over its start-to-end range.
 */
package app.text3;

import android.text.Spannable;
import androidx.emoji2.text.j_2;
import text.OtpDescription;
import text.SpanSpec;
import scopes.SpanScope;
import java.util.List;

/**
 * Helper for removing spans from a {@link Spannable}.
 */
public abstract class SpanRemover {
    private static final void removeSpansInRange(Spannable spannable, SpanSpec span, int start, int end, SpanScope expectSpan) {
        // Every j_2 span that getSpans returns for the range is removed, even if it extends beyond
        // that range.
        j_2[] found = spannable.getSpans(start, end, j_2.class);

        for (j_2 match : found) {
            spannable.removeSpan(match);
        }
    }

    public static final void removeSpans(Spannable spannable, List<? extends OtpDescription.Span> spans, SpanScope expectSpan) {
        int index = 0;

        // Spans are handled by index in list order, and an empty list leaves the Spannable
        // untouched.
        for (int size = spans.size(); index < size; ++index) {
            OtpDescription.Span span = (OtpDescription.Span) spans.get(index);
            android.support.v4.media.session.b_2.a(span.getText());
            removeSpansInRange(spannable, null, span.getStart(), span.getEnd(), expectSpan);
        }

    }
}
