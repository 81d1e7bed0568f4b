package app.auth

// The same store as auth.AuthStore (tokens, user and sign-in flags).
typealias AuthStore = auth.AuthStore
