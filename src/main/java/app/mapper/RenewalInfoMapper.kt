/*
 * Builds a RenewalInfo from the remote renewal payload by choosing between the Greek and English
 * variant of each text field for the given language. The bucket values and the subscription cost
 * value and unit are copied through unchanged. Description, contract duration and its unit, and
 * the terms text and URL are forced to empty strings when no text comes back, while bucket units
 * and titles can stay null.
 */
package app.mapper

import app.language2.LocalizedStringMapper
import app.model.RenewalInfo
import net.landevan.meltalix.data.products.model.RemoteRenewalInfo

/**
 * Used for every localized field; each call gets the language plus the Greek and English strings
 * and returns a nullable choice.
 */
class RenewalInfoMapper(
    private val localizedStringMapper: LocalizedStringMapper,
) {
    /**
     * A null remote gives null rather than an empty RenewalInfo. Each localized field makes its
     * own map call with the same language, so the fields are chosen independently. Only the fields
     * ending in orEmpty turn a null result into "". For example, if map returns null for the terms
     * URL, the result holds "", so callers cannot tell a missing URL from an empty one. A null
     * dataBucketUnit, by contrast, stays null.
     */
    fun toRenewalInfo(
        remoteRenewalInfo: RemoteRenewalInfo?,
        language: String,
    ): RenewalInfo? =
        remoteRenewalInfo?.let { remote ->
            RenewalInfo(
                description = localizedStringMapper.map(
                    language = language,
                    greekString = remote.descriptionGr,
                    englishString = remote.descriptionEn
                ).orEmpty(),
                dataBucketValue = remote.dataBucketValue,
                dataBucketUnit = localizedStringMapper.map(
                    language = language,
                    greekString = remote.dataBucketUnitGr,
                    englishString = remote.dataBucketUnitEn
                ),
                dataBucketTitle = localizedStringMapper.map(
                    language = language,
                    greekString = remote.dataBucketTitleGr,
                    englishString = remote.dataBucketTitleEn
                ),
                smsBucketValue = remote.smsBucketValue,
                smsBucketUnit = localizedStringMapper.map(
                    language = language,
                    greekString = remote.smsBucketUnitGr,
                    englishString = remote.smsBucketUnitEn
                ),
                smsBucketTitle = localizedStringMapper.map(
                    language = language,
                    greekString = remote.smsBucketTitleGr,
                    englishString = remote.smsBucketTitleEn
                ),
                callBucketValue = remote.callBucketValue,
                callBucketUnit = localizedStringMapper.map(
                    language = language,
                    greekString = remote.callBucketUnitGr,
                    englishString = remote.callBucketUnitEn
                ),
                callBucketTitle = localizedStringMapper.map(
                    language = language,
                    greekString = remote.callBucketTitleGr,
                    englishString = remote.callBucketTitleEn
                ),
                subscriptionCostValue = remote.subscriptionCostValue,
                subscriptionCostUnit = remote.subscriptionCostUnit,
                contractDuration = localizedStringMapper.map(
                    language = language,
                    greekString = remote.contractDurationGr,
                    englishString = remote.contractDurationEn
                ).orEmpty(),
                contractDurationUnit = localizedStringMapper.map(
                    language = language,
                    greekString = remote.contractDurationUnitGr,
                    englishString = remote.contractDurationUnitEn
                ).orEmpty(),
                termsAndConditions = localizedStringMapper.map(
                    language = language,
                    greekString = remote.termsAndConditionsGr,
                    englishString = remote.termsAndConditionsEn
                ).orEmpty(),
                termsAndConditionsUrl = localizedStringMapper.map(
                    language = language,
                    greekString = remote.termsAndConditionsUrlGr,
                    englishString = remote.termsAndConditionsUrlEn
                ).orEmpty(),
            )
        }
}
