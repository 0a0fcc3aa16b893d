/*
 * Decides which kind of details result a backend add-on response becomes, then hands the add-on
 * and the language to the one mapper that builds that result.
 */
package addon.details.mapper

import addon.domain.AddonDetailsResult
import net.landevan.meltalix.data.addons.details.model.RemoteDalviNexResponse

/**
 * An add-on with an order still running shows that order; one the backend offers no action on is
 * managed through call support; any other is shown in its template.
 */
class DalviNexResultMapper(
    private val dalviNexMapper: DalviNexMapper,
    private val dalviNexInProcessMapper: DalviNexInProcessMapper,
    private val dalviNexCallSupportMapper: DalviNexCallSupportMapper,
) {
    fun map(response: RemoteDalviNexResponse, language: String): AddonDetailsResult {
        val addon = response.addon
        return when {
            // The branches are tried in order, so a non-200 code or a missing add-on gives Empty
            // before any field is read, and an order in process wins even when buttonTypes is
            // empty.
            response.code != "200" || addon == null -> AddonDetailsResult.Empty
            !addon.optionInProcess.isNullOrEmpty() -> AddonDetailsResult.InProcess(dalviNexInProcessMapper.map(addon, language))
            // Null and an empty list both land here; the last branch's mapper returns an
            // AddonDetailsResult itself, unlike the wrapped branches above.
            addon.buttonTypes.isNullOrEmpty() -> AddonDetailsResult.CallSupport(dalviNexCallSupportMapper.map(addon, language))
            else -> dalviNexMapper.map(addon, language)
        }
    }
}
