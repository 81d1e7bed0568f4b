package auth.api

/** The login service's Retrofit interface under the name the use cases inject it by. */
typealias AuthService = LoginApi
