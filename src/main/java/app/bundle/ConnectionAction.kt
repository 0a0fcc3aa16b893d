/*
 * A sealed action set whose only case asks to add mobile connections.
 */
package app.bundle

sealed interface ConnectionAction {
    object AddMobileConnections : ConnectionAction
}
