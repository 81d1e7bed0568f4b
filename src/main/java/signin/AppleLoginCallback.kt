package signin

import socialsignin.AppleLoginData

/** Where a Sign in with Apple hands its result (the user id, id token, name and email it shared). */
typealias AppleLoginCallback = (AppleLoginData) -> Unit
