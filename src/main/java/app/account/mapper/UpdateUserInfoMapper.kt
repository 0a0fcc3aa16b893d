/*
 * Maps a user-info update response to a UserInfoResult. Plain success and plain error are returned
 * as their INSTANCE values, and only "FUSION_ERROR" builds a new result carrying details.
 */
package app.account.mapper

import app.sync.model.UserInfoResult
import app.language2.LocalizedStringMapper
import mapper.TagResultMapper
import net.landevan.meltalix.data.settings.account.model.RemoteUpdateUserInfoResponse

internal class UpdateUserInfoMapper(
    private val businessErrorActionsMapper: TagResultMapper,
    private val localizedStringMapper: LocalizedStringMapper,
) {

    fun map(response: RemoteUpdateUserInfoResponse, language: String): UserInfoResult {
        return when (response.code) {
            "200" -> UserInfoResult.SuccessUpdateUserInfoResult.INSTANCE
            "FUSION_ERROR" -> {
                UserInfoResult.UpdateUserInfoFieldsResult(
                    localizedStringMapper.map(
                        language,
                        response.errorMessageGr,
                        response.errorMessageEn
                    ),
                    businessErrorActionsMapper.mapTags(response.errorActions)
                )
            }
            else -> UserInfoResult.ErrorUpdateUserInfoResult.INSTANCE
        }
    }

    companion object
}
