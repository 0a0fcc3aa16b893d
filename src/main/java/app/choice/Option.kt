/*
 * Closed set of four singleton option values, carrying no data.
 */
package app.choice

sealed class Option {
    object OptionFirst   : Option()
    object OptionSecond  : Option()
    object OptionThird   : Option()
    object OptionFourth  : Option()

}
