package app.privacy

/**
 * Stores the contact visibility locally; [type] 0 runs on subscribe, any other on error.
 */
class PrivacyUpdateCallback(
    private val repository: ProfileRepository,
    private val privacyShown: Boolean,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(
        result: Any?
    ) {
        when (type) {
            0 -> {

                repository.profileDao.setHideContacts(
                    hide = privacyShown,
                )
            }

            else -> {

                repository.profileDao.setHideContacts(
                    hide = !privacyShown,
                )
            }
        }
    }
}
