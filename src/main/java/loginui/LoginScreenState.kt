package loginui

/** The login screen's form state under the name its composables' signatures use. */
typealias LoginScreenState = LoginFormState
