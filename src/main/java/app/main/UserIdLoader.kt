package app.main

import kotlin.jvm.internal.Ref

/** Loads the user id from the profile repository and triggers downstream state. */
internal class UserIdLoader(
    private val viewModel: MainViewModel,
    private val userIdRef: Ref.IntRef
) {
    suspend fun run() = runCatching {
        viewModel.profileRepository.syncProfile(IntentFlagLambda.PROFILE_REQUEST_USER_ID).collect(UserIdCollector(userIdRef, viewModel))
    }
}
