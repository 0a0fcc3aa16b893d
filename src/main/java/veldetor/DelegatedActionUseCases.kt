package veldetor

import app.veldetor.bridge.VeldetorManager

/** Whether Veldetor holds an action (from a push or inbox message) that waits for the app to open it. */
class HasDelegatedActionUseCase(private val veldetorManager: VeldetorManager) {
    operator fun invoke(): Boolean = veldetorManager.hasDelegatedAction
}

/** Has Veldetor's delegated actions opened as they arrive. */
class SubscribeToVeldetorActionsUseCase(private val veldetorManager: VeldetorManager) {
    operator fun invoke() = veldetorManager.registerDelegatedActionListener()
}
