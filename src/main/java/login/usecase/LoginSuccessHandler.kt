/*
 * Keeps four injected collaborators as private constructor properties and declares no methods or
 * behaviour of its own.
 */
package login.usecase

import login.destination.SuccessLoginDestinationUiMapper
import userinfo.LookupUserInfoUseCase
import whatsnew.GetWhatsNewStatusUseCase

class LoginSuccessHandler(
    private val getUserPermissionsStatusUseCase: LookupUserInfoUseCase,
    private val getWhatsNewStatusUseCase: GetWhatsNewStatusUseCase,
    private val getUserInfoSubUseCase: GetUserIdUseCase,
    private val successLoginDestinationUiMapper: SuccessLoginDestinationUiMapper,
)
