/*
 * Stores one row of the Room table membership_card, flattening a card, its place and its owner
 * into a single record keyed by id.
 */
package app.membership2

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room takes column names from these property names, and nullable properties become columns that
 * may hold NULL.
 */
@Entity(tableName = "membership_card")
data class MembershipCardEntity(
    @PrimaryKey val id: Int,
    val cardNumber: String,
    val expireDate: String,
    val status: String,
    val qrcode: String,

    val placeId: Int,
    val placeName: String,
    val placeLogo: String,

    val cardName: String,
    val cardDescription: String?,
    val cardTemplate: Int,
    val cardStatus: Int,

    val ownerId: Int,
    val ownerFirstName: String,
    val ownerLastName: String,
    val ownerCountryCode: String?,
    val ownerPhoneNumber: String?,
    val ownerAvatar: String?,
    val ownerGender: String?,
    val ownerAge: Int?,
    val ownerBirthday: String?,
    val ownerNationality: String?
)
