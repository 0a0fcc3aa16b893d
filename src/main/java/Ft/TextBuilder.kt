package Ft

/** A screen's text: util.model.TextBuilder. */
typealias TextBuilder = util.model.TextBuilder
