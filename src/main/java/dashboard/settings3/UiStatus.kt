/*
 * A closed set of three screen states: Success, Error and Loading, each a singleton.
 */
package dashboard.settings3

sealed class UiStatus {

    data object Success : UiStatus()

    data object Error : UiStatus()

    data object Loading : UiStatus()
}
