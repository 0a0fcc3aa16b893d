/*
 * Maps each Variance constant one-to-one onto a RequestFactory value; the when has no else branch.
 */
package app.variance

import types.flexible.Variance

fun Variance.mapVariance(): RequestFactory {
    return when (this) {
        Variance.INVARIANT -> RequestFactory.INV
        Variance.IN_VARIANCE -> RequestFactory.IN
        Variance.OUT_VARIANCE -> RequestFactory.OUT
    }
}
