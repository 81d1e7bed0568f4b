package app.auth3

import auth.api.RegisterApi

internal class RegisterRepository(
    private val createAccountService: RegisterApi
)
