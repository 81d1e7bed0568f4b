package app.session

// A split install session that can't start (Play Core's SplitInstallException): errorCode as SplitInstallErrorCode.
class SessionException(@JvmField val errorCode: Int) : RuntimeException("Split Install Error($errorCode)")
