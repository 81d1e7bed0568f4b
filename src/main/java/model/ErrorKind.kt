package model

/** Why a passkey request failed: the dialog shown for it depends on the kind. */
enum class ErrorKind { UNAUTHORIZED, NETWORK_ERROR, API_ERROR, UNKNOWN_ERROR }
