package app.startup

/** The install's signature check, as the DI providers hand it on (AppProvider id 2 creates it). */
typealias InstallerInfoProvider = SignatureChecker
