package app.dashboard.ui2

/** The download speed's unit under the name the plan's usage footer reads it (productplan.usage3). */
val ServiceUiItem.DataSpeedUiItem.downloadSpeedUnit get() = downLoadSpeedUnit
