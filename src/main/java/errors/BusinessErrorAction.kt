package errors

/** What the backend asks the app to offer with a business error (its errorActions). */
enum class BusinessErrorAction {
    /** "retry": a retry button. */
    Error,

    /** "ok": an OK button. */
    Warning,

    /** "call_132": a call-support button. */
    Action,

    /** "cyta_shops": information only, no button. */
    Info,
}
