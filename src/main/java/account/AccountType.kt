package account

/** The kind of a notification channel of the account: the app itself (push), or a contact it is sent to. */
enum class AccountType {
    APP,
    EMAIL,
    SMS,
    AUTOMATED_CALL,
}
