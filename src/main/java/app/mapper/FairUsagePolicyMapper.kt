/*
 * Only the exact value "fairUsagePolicy" yields Default; any other string, or null, yields null.
 */
package app.mapper

import app.model.FairUsagePolicy

class FairUsagePolicyMapper {
    fun parseFairUsagePolicy(value: String?): FairUsagePolicy? = when (value) {
        "fairUsagePolicy" -> FairUsagePolicy.Default
        else -> null
    }

    companion object
}
