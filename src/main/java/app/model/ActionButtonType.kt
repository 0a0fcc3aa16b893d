/*
 * Nine singleton subtypes, one per code. They carry no data, so a when over them is exhaustive and
 * matching is by type alone.
 */
package app.model

/** The kind of a plan's action button, by the backend's code 0 to 8. */
sealed class ActionButtonType {
    object Type0 : ActionButtonType()
    object Type1 : ActionButtonType()
    object Type2 : ActionButtonType()
    object Type3 : ActionButtonType()
    object Type4 : ActionButtonType()
    object Type5 : ActionButtonType()
    object Type6 : ActionButtonType()
    object Type7 : ActionButtonType()
    object Type8 : ActionButtonType()
}
