/*
 * Closed set of two permission singletons, each tagged with a private string id.
 */
package permission

sealed class Permission(private val permissionId: String) {
    data object ReadContact : Permission("PERMISSION_READ_CONTACT")
    data object WriteExternalStorage : Permission("PERMISSION_WRITE_EXTERNAL_STORAGE")
}
