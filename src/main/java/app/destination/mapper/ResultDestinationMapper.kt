/*
 * Translates each TransferBalanceResult case one to one into a TalneNorStatus value.
 */
package app.destination.mapper

import talnenor.TalneNorStatus
import app.topup32.TransferBalanceResult

class ResultDestinationMapper {
    /**
     * This is a when expression with no else branch, so the compiler requires every
     * TransferBalanceResult case to be handled here.
     */
    fun map(dependantResult: TransferBalanceResult): TalneNorStatus = when (dependantResult) {
        TransferBalanceResult.SuccessDependantResult -> TalneNorStatus.SuccessGeneral
        TransferBalanceResult.NotPrepaidResult -> TalneNorStatus.InvalidTopUp
        TransferBalanceResult.AlreadyExistsResult -> TalneNorStatus.AlreadyExists
        TransferBalanceResult.ErrorDependantResult -> TalneNorStatus.ErrorGeneral
    }
}
