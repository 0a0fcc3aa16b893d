package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates an adapter for this class; usage and pukCodes are read as lists of their
 * element types by that adapter.
 */
@JsonClass(generateAdapter = true)
public data class RemoteProductPlan(
  public val id: String?,
  public val nameEn: String?,
  public val nameGr: String?,
  public val usage: List<RemoteMelneVo>?,
  public val dataSpeed: RemoteDataSpeed?,
  public val hasAdditionalChannels: Boolean?,
  public val isPrepaidClassicPlan: Boolean?,
  public val isPostpaidClassicPlan: Boolean?,
  public val addressGr: String?,
  public val addressEn: String?,
  public val detailsUrlEn: String?,
  public val detailsUrlGr: String?,
  public val cost: RemoteAmount?,
  public val startDate: Long?,
  public val endDate: Long?,
  public val pukCodes: List<RemotePukCodes>?,
  public val showCostDisclaimer: Boolean?,
  public val actions: RemotePlanActions?,
  public val isFreedomYouth: Boolean?
)
