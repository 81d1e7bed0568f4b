/*
 * Navigation data variant carrying the username and reset code.
 */
package app.resetpassword.state

data class InitialNavData(
    val username: String,
    val code: String,
) : ResetNavData()
