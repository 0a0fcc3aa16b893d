package login.destination

/** Held by the login-success handler for the screens that follow a login; it has no members of its own yet. */
class SuccessLoginDestinationUiMapper
