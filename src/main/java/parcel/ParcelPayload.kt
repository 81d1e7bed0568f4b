// Invented name of android.os.Parcelable, the type a bundle's parcelable is read as.
package parcel

typealias ParcelPayload = android.os.Parcelable
