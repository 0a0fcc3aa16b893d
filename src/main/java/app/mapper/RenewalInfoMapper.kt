package app.mapper

import app.model.RenewalInfo
import net.landevan.meltalix.data.products.model.RemoteRenewalInfo

class RenewalInfoMapper(
    private val localizedStringMapper: LocalizedStringMapper,
) {
    /**
     * Returns null only when the remote object is null; otherwise every field is mapped.
     */
    fun toRenewalInfo(
        remoteRenewalInfo: RemoteRenewalInfo?,
        language: String,
    ): RenewalInfo? =
        remoteRenewalInfo?.let { remote ->
            RenewalInfo(
                description = localizedStringMapper.localize(
                    language = language,
                    el = remote.descriptionGr,
                    en = remote.descriptionEn
                ).orEmpty(),
                dataBucketValue = remote.dataBucketValue,
                dataBucketUnit = localizedStringMapper.localize(
                    language = language,
                    el = remote.dataBucketUnitGr,
                    en = remote.dataBucketUnitEn
                ),
                dataBucketTitle = localizedStringMapper.localize(
                    language = language,
                    el = remote.dataBucketTitleGr,
                    en = remote.dataBucketTitleEn
                ),
                smsBucketValue = remote.smsBucketValue,
                smsBucketUnit = localizedStringMapper.localize(
                    language = language,
                    el = remote.smsBucketUnitGr,
                    en = remote.smsBucketUnitEn
                ),
                smsBucketTitle = localizedStringMapper.localize(
                    language = language,
                    el = remote.smsBucketTitleGr,
                    en = remote.smsBucketTitleEn
                ),
                callBucketValue = remote.callBucketValue,
                callBucketUnit = localizedStringMapper.localize(
                    language = language,
                    el = remote.callBucketUnitGr,
                    en = remote.callBucketUnitEn
                ),
                callBucketTitle = localizedStringMapper.localize(
                    language = language,
                    el = remote.callBucketTitleGr,
                    en = remote.callBucketTitleEn
                ),
                subscriptionCostValue = remote.subscriptionCostValue,
                subscriptionCostUnit = remote.subscriptionCostUnit,
                contractDuration = localizedStringMapper.localize(
                    language = language,
                    el = remote.contractDurationGr,
                    en = remote.contractDurationEn
                ).orEmpty(),
                contractDurationUnit = localizedStringMapper.localize(
                    language = language,
                    el = remote.contractDurationUnitGr,
                    en = remote.contractDurationUnitEn
                ).orEmpty(),
                termsAndConditions = localizedStringMapper.localize(
                    language = language,
                    el = remote.termsAndConditionsGr,
                    en = remote.termsAndConditionsEn
                ).orEmpty(),
                termsAndConditionsUrl = localizedStringMapper.localize(
                    language = language,
                    el = remote.termsAndConditionsUrlGr,
                    en = remote.termsAndConditionsUrlEn
                ).orEmpty(),
            )
        }
}
