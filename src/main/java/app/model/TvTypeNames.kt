package app.model

/** A TV product's flag under the name the device list reads it (jaldania.JaldaNiaMapper). */
val ProductType.TvType.isActive get() = isCytaVision
