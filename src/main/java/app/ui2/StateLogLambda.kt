package app.ui2

import app.coroutines.LaunchScope
import app.log.Logger
import app.ui.screen.AuthFormModel

/**
 * Lambda that logs the current state of AuthFormModel.
 */
class StateLogLambda(val state: AuthFormModel) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        Logger.log(state.toString())
    }
}
