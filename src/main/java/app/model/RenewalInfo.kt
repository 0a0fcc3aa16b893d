/*
 * Carries renewal details as plain strings: a required description, terms text and terms link,
 * plus nullable value, unit and title for data, SMS and call buckets, cost and contract duration.
 */
package app.model

data class RenewalInfo(
    val description: String,
    val dataBucketValue: String?,
    val dataBucketUnit: String?,
    val dataBucketTitle: String?,
    val smsBucketValue: String?,
    val smsBucketUnit: String?,
    val smsBucketTitle: String?,
    val callBucketValue: String?,
    val callBucketUnit: String?,
    val callBucketTitle: String?,
    val subscriptionCostValue: String?,
    val subscriptionCostUnit: String?,
    val contractDuration: String?,
    val contractDurationUnit: String?,
    val termsAndConditions: String,
    val termsAndConditionsUrl: String,
)
