package app.account

/** What the edit-profile state store tells its screen to show. */
abstract class EditProfileUiEvent
