package app.verify

/** An event of the verify-channel screen: the code was accepted (VerifySuccess) or not (VerifyError). */
abstract class CategoryEvent
