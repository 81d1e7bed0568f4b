package app.profile.usecase

/** Uploads a new profile picture from a file path. */
interface UploadPictureContract {
    suspend fun uploadPicture(picturePath: String): Result<Unit>
}
