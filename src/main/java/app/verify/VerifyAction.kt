package app.verify

/** An action of the verify-channel screen's store (idle, loading, ...), sent through its ActionStore. */
abstract class VerifyAction
