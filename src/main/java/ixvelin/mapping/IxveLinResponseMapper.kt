package ixvelin.mapping

import app.addon3.SelveTroInProcessItem
import addon.ordering.SelveTroResult
import addon.ordering.SelveTroPartialFailItem
import addon.success.BalanceDetails
import app.roaming.TelmeTecResult
import net.landevan.meltalix.data.ixvelin.RemoteIxveLinResponse

public class IxveLinResponseMapper {

  /**
   * Codes are matched as exact strings, including "200"; any unlisted or null code yields Unknown.
   * A missing hasFreeUhd is treated as false.
   */
  public fun mapResponse(response: RemoteIxveLinResponse): SelveTroResult =
    when (response.code) {
      "200" ->
        SelveTroResult.Success(
          balanceDetails = BalanceDetails(hasFreeUhd = response.hasFreeUhd ?: false)
        )
      "PARTIAL_FAIL" ->
        SelveTroResult.PartialFail(
          partialFail =
            SelveTroPartialFailItem(
              successfulOptions = response.successfulOptions,
              unsuccessfulOptions = response.unsuccessfulOptions,
              hasFreeUhd = response.hasFreeUhd ?: false,
            )
        )
      "TOTAL_FAIL" -> SelveTroResult.TotalFail
      "NOT_ELIGIBLE" ->
        SelveTroResult.TelmeTec(telmeTecResult = TelmeTecResult.NotEligible)
      "NOT_ENOUGH_BALANCE" ->
        SelveTroResult.TelmeTec(telmeTecResult = TelmeTecResult.NotEnoughBalance)
      "IN_PROCESS" ->
        SelveTroResult.InProcess(
          inProcess = SelveTroInProcessItem(hasFreeUhd = response.hasFreeUhd ?: false)
        )
      "INVALID_ROAMING_LIMIT" ->
        SelveTroResult.TelmeTec(
          telmeTecResult = TelmeTecResult.InvalidTelmeTecUsage
        )
      else -> SelveTroResult.Unknown
    }

  public companion object
}
