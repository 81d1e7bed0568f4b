package app.prompt

/** What an [AgreementDialogFragment] asks the user to agree to. */
enum class AgreementType { BEACON_AGREEMENT }
