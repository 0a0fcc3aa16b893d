/*
 * Four contract kinds as singleton objects; a when over them needs no else.
 */
package app.model

sealed class ContractKind {
    object ContractKindOne : ContractKind()
    object ContractKindTwo : ContractKind()
    object ContractKindThree : ContractKind()
    object ContractKindFour : ContractKind()
}
