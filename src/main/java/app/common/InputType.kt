package app.common

/** What a ValidatedTextInput holds: sets its keyboard, password toggle and whether it is typed into. */
enum class InputType { USERNAME, NAME, EMAIL, PHONE, PASSWORD, GENDER, BIRTHDAY }
