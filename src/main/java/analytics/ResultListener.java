/*
 * Callback interface that receives one AnalyticsEvent for each reported result.
 */
package analytics;

import app.analytics.AnalyticsEvent;

public interface ResultListener {
    void onResult(AnalyticsEvent analyticsEvent);
}
