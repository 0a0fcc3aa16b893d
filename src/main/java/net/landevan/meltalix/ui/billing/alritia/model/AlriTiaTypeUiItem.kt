package net.landevan.meltalix.ui.billing.alritia.model

/** The itemised bill's type filters (all, calls, data, SMS, MMS) under the name its screen uses: the view model's items. */
typealias AlriTiaTypeUiItem = billing.ui.items.AlriTiaUiItem
