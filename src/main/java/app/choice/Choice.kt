/*
 * Closed set of four singleton choice values, carrying no data.
 */
package app.choice

sealed class Choice {
    object ChoiceFirst   : Choice()
    object ChoiceSecond  : Choice()
    object ChoiceThird   : Choice()
    object ChoiceFourth  : Choice()

}
