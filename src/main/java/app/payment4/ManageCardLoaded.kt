package app.payment4

/**
 * The card request went through; the item holds what the card gateway (JCC) step needs.
 */
class ManageCardLoaded(val item: ManageCardItem) : CardAction()
