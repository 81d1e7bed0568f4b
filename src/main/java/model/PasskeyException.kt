package model

/** A failed passkey request, with the [kind] of failure. */
class PasskeyException(val kind: ErrorKind, message: String) : Exception(message)
