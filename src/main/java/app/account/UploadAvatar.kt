/*
 * Profile event that wraps a single path string for the avatar upload.
 */
package app.account

data class UploadAvatar(val path: String) : ProfileEvent()
