/*
 * Plain holder pairing a resource id with a count and any number of format arguments.
 */
package util.model

class ResourceRef(val resId: Int, val count: Int, vararg val params: Any)
