/*
 * Holds one bundle entry as a plain id paired with its value.
 */
package app.bundle

class BundleItem(val id: String, val value: String)
