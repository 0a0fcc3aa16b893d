/*
 * Any response other than code "200", including a null response, counts as still in progress.
 */
package app.products.mapping

import app.model.ProgressState
import net.landevan.meltalix.data.products.model.RemoteProductAliasesResponse

class AliasesStatusMapper {
    fun mapStatus(response: RemoteProductAliasesResponse?): ProgressState =
        if (response?.code == "200") ProgressState.Completed else ProgressState.InProgress
}
