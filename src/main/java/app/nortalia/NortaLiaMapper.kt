/*
 * Maps a nullable remote response into a free-app list state: code "200" produces Loaded, and a
 * null response or any other code produces Failure.
 */
package app.nortalia

import app.nortalia.item.FreeAppItem
import app.nortalia.item.NortaLiaState
import net.landevan.meltalix.data.settings.nortalia.model.RemoteNortaLiaResponse

class NortaLiaMapper {
    fun mapResponse(response: RemoteNortaLiaResponse?): NortaLiaState {
        return when (response?.code) {
            "200" -> {
                // A null app list becomes an empty list, and a null entry or field gives empty
                // strings or false, so entries are kept rather than dropped.
                NortaLiaState.Loaded(
                    nortaLia = response.nortaLia?.map { nortaLia ->
                        FreeAppItem(
                            name = nortaLia?.name ?: "",
                            androidPackageName = nortaLia?.androidPackageName ?: "",
                            androidStoreUrl = nortaLia?.androidStoreUrl ?: "",
                            isAppInstalled = nortaLia?.isAppInstalled ?: false,
                            iconUrl = nortaLia?.iconUrl ?: ""
                        )
                    } ?: emptyList(),
                )
            }
            else -> NortaLiaState.Failure
        }
    }
}
