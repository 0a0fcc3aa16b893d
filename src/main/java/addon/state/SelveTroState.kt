package addon.state

sealed class SelveTroState {
    object Initial : SelveTroState()
}
