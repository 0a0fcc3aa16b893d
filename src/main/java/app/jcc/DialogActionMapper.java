/*
 * Maps a digital top-up option to its analytics event: Combo, Plan and Other each yield a new
 * event object, while any other option, including null, yields null.
 */
package app.jcc;

import app.analytics.AnalyticsEvent;

import evbevo.DigitalOption;

public final class DialogActionMapper {
    public final AnalyticsEvent map(DigitalOption option) {
        if (option instanceof DigitalOption.Combo) {
            return new AnalyticsEvent.TopupNowDigitalCombo();
        }

        if (option instanceof DigitalOption.Plan) {
            return new AnalyticsEvent.TopupNowDigitalAmount();
        }

        if (option instanceof DigitalOption.Other) {
            return new AnalyticsEvent.TopupNowDigitalOther();
        }

        return null;
    }
}
