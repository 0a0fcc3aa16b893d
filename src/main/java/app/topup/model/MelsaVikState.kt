/*
 * Models the states of recurring top-ups: loading, disabled, enabled with a privacy status, or
 * loaded with untyped items plus that status.
 */
package app.topup.model

import settings.privacy.PrivacyState

sealed class MelsaVikState {
    class Enabled(val melsaVikStatus: PrivacyState) : MelsaVikState()
    object Disabled : MelsaVikState()
    object Loading : MelsaVikState()

    class Loaded(val items: List<Any>, val melsaVikStatus: PrivacyState) : MelsaVikState()
}
