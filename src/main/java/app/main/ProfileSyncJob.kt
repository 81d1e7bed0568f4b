package app.main

/** Collects the profile and stores its id in the auth store. */
internal class ProfileSyncJob(
    private val viewModel: MainViewModel
) {
    suspend fun run() = runCatching {
        viewModel.profileRepository.syncProfile(IntentFlagLambda.IGNORE_PROFILE_FIRST).collect(AuthIdCollector(viewModel))
    }
}
