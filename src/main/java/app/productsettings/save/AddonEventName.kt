/*
 * Maps each add-on order type to its analytics event; the when has no else branch, so a new
 * AddonDetailsType value fails to compile until it is mapped here.
 */
package app.productsettings.save

import app.analytics.AnalyticsEvent
import domain.AddonDetailsType

/** The analytics event of an add-on order of this type. */
fun AddonDetailsType.eventName(): AnalyticsEvent = when (this) {
    AddonDetailsType.Activate -> AnalyticsEvent.EventAddonActivation
    AddonDetailsType.Change -> AnalyticsEvent.EventAddonChange
    AddonDetailsType.Deactivate -> AnalyticsEvent.EventAddonDeactivation
}
