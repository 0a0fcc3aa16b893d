/*
 * Maps a roaming zone string to ContractKind. "None" and any unrecognized or null value both give
 * ContractKindTwo, so callers cannot tell them apart.
 */
package app.mapper

import app.model.ContractKind

class RoamingZoneMapper {
    fun parseRoamingZone(value: String?): ContractKind {
        return when (value) {
            "OutsideRoc" -> ContractKind.ContractKindFour
            "OutsideEu" -> ContractKind.ContractKindThree
            "None" -> ContractKind.ContractKindTwo
            "InsideEu" -> ContractKind.ContractKindOne
            else -> ContractKind.ContractKindTwo
        }
    }

    companion object
}
