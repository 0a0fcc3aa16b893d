package jccresult

/** The card gateway page's verdict: Detail(invoice id) is paid, the other destinations are its failures. */
typealias JccResult = app.navigation.Destination
