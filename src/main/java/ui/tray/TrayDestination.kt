package ui.tray

/**
 * Sealed hierarchy of navigation destinations inside the tray.
 *
 * Each variant owns its corresponding [route] string used by the tray
 * [androidx.navigation.compose.NavHost].
 */
sealed class TrayDestination(val route: String) {

    /**
     * Products tray screen.
     */
    data object Products : TrayDestination("productsTray")

    /**
     * Account tray screen.
     */
    data object Account : TrayDestination("dorraVo")

    /**
     * Empty tray screen; the start destination of the tray host.
     */
    data object Empty : TrayDestination("bririLio")
}
