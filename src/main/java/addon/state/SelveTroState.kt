package addon.state

sealed class SelveTroState {
    object Initial : SelveTroState()
}

/** An add-on's status as the backend reported it. */
class ResponseSuccess(val addonStatus: AddonStatus) : SelveTroState()

class AddonStatus(val isActive: Boolean)
