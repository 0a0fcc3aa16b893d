/*
 * Translates the status code of the remote ordering response into a SelveTroResult. The free-UHD
 * flag is carried into success, partial-fail and in-process results, and the eligibility, balance
 * and roaming-limit codes become error results wrapping a TelmeTecResult.
 */
package ixvelin.mapping

import app.addon3.SelveTroInProcessItem
import addon.ordering.SelveTroPartialFailItem
import addon.success.BalanceDetails
import app.roaming.TelmeTecResult
import net.landevan.meltalix.data.ixvelin.RemoteIxveLinResponse
import ordering.SelveTroResult

/**
 * Holds no state, so one instance can map any number of responses.
 */
public class IxveLinResponseMapper {

  /**
   * Codes are matched as exact strings, including "200"; any unlisted or null code yields Retry.
   * A missing hasFreeUhd is treated as false.
   */
  public fun mapResponse(response: RemoteIxveLinResponse): SelveTroResult =
    when (response.code) {
      "200" ->
        SelveTroResult.Success(
          value = BalanceDetails(hasFreeUhd = response.hasFreeUhd ?: false)
        )
      "PARTIAL_FAIL" ->
        SelveTroResult.PartialFail(
          value =
            SelveTroPartialFailItem(
              successfulOptions = response.successfulOptions,
              unsuccessfulOptions = response.unsuccessfulOptions,
              hasFreeUhd = response.hasFreeUhd ?: false,
            )
        )
      "TOTAL_FAIL" -> SelveTroResult.TotalFail
      "NOT_ELIGIBLE" ->
        SelveTroResult.Error(value = TelmeTecResult.NotEligible)
      "NOT_ENOUGH_BALANCE" ->
        SelveTroResult.Error(value = TelmeTecResult.NotEnoughBalance)
      "IN_PROCESS" ->
        SelveTroResult.InProcess(
          value = SelveTroInProcessItem(response.hasFreeUhd ?: false)
        )
      "INVALID_ROAMING_LIMIT" ->
        SelveTroResult.Error(
          value = TelmeTecResult.InvalidTelmeTecUsage
        )
      else -> SelveTroResult.Retry
    }

  /**
   * The companion object declares no members.
   */
  public companion object
}
