/*
 * Nine offer kinds, each a stateless singleton; sealed, so a when covering all nine needs no else
 * branch.
 */
package app.model

sealed class OfferKind {
    object OfferKindOne : OfferKind()
    object OfferKindTwo : OfferKind()
    object OfferKindThree : OfferKind()
    object OfferKindFour : OfferKind()
    object OfferKindFive : OfferKind()
    object OfferKindSix : OfferKind()
    object OfferKindSeven : OfferKind()
    object OfferKindEight : OfferKind()
    object OfferKindNine : OfferKind()
}
