package profile.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// The signed-in user's profile row (table profile, columns in the schema's order)
@Entity(tableName = "profile")
data class ProfileEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "firstName") val firstname: String,
    @ColumnInfo(name = "lastName") val lastname: String,
    val email: String,
    val countryCode: String,
    @ColumnInfo(name = "phoneNumber") val phone: String,
    val birthday: String,
    val gender: String,
    val hideContacts: Boolean,
    @ColumnInfo(name = "profilePicture") val profileImage: String,
    val createdAt: String,
    val hasSubscribe: Boolean,
    val isoCountryCode: String?
) {
    // The names the profile's readers use for the same columns
    val firstName: String get() = firstname
    val lastName: String get() = lastname
    val phoneNumber: String get() = phone

    /** The picture's stored path or address; null when the profile has none. */
    val imagePath: String? get() = profileImage.ifEmpty { null }
    val avatarUrl: String? get() = imagePath // the membership screen's name for it
}
