package app.main

/** Collects the profile and stores its id in the auth store. */
internal class ProfileSyncJob(
    private val viewModel: MainViewModel
) {
    suspend fun run() = runCatching {
        viewModel.profileRepository.syncProfile(IntentFlagLambda.PROFILE_REQUEST_AUTH_ID).collect(AuthIdCollector(viewModel))
    }
}
