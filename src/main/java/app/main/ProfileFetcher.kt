package app.main

/** Fetches the user's notification language and keeps it in the preferences (LanguageSaver). */
internal class ProfileFetcher(private val viewModel: MainViewModel) {
    suspend fun run() = runCatching { viewModel.getNotificationLanguage.fetchAndStoreLanguage() }
}
