/*
 * Holds the account API instance, exposed as userService.
 */
package app.auth2

import notify.remote.AccountApi

class UserServiceHolder(val userService: AccountApi)
