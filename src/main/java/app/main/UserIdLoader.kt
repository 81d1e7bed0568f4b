package app.main

import kotlin.jvm.internal.Ref

/** Loads the user id from the profile repository and triggers downstream state. */
internal class UserIdLoader(
    private val viewModel: MainViewModel,
    private val userIdRef: Ref.IntRef
) {
    suspend fun run() = runCatching {
        viewModel.profileRepository.syncProfile(IntentFlagLambda.IGNORE_PROFILE_SECOND).collect(UserIdCollector(userIdRef, viewModel))
    }
}
