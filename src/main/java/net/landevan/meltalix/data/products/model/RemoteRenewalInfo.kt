/*
 * Describes one renewal offer as read from JSON: a description, data, SMS and call buckets each
 * with value, unit and title, a subscription cost, a contract duration and terms, mostly as En and
 * Gr string pairs.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

/**
 * Moshi finds RemoteRenewalInfoJsonAdapter for this class by its name. Every field is a nullable
 * String, so an absent key simply gives null.
 */
@JsonClass(generateAdapter = true)
data class RemoteRenewalInfo(
    val descriptionEn: String?,
    val descriptionGr: String?,
    val dataBucketValue: String?,
    val dataBucketUnitEn: String?,
    val dataBucketUnitGr: String?,
    val dataBucketTitleEn: String?,
    val dataBucketTitleGr: String?,
    val smsBucketValue: String?,
    val smsBucketUnitEn: String?,
    val smsBucketUnitGr: String?,
    val smsBucketTitleEn: String?,
    val smsBucketTitleGr: String?,
    val callBucketValue: String?,
    val callBucketUnitEn: String?,
    val callBucketUnitGr: String?,
    val callBucketTitleEn: String?,
    val callBucketTitleGr: String?,
    val subscriptionCostValue: String?,
    val subscriptionCostUnit: String?,
    val contractDurationEn: String?,
    val contractDurationGr: String?,
    val contractDurationUnitEn: String?,
    val contractDurationUnitGr: String?,
    val termsAndConditionsEn: String?,
    val termsAndConditionsGr: String?,
    val termsAndConditionsUrlEn: String?,
    val termsAndConditionsUrlGr: String?,
)
