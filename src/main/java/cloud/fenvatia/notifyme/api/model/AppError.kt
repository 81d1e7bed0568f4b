/*
 * Defines a sealed hierarchy of failures the app can surface: connectivity failures that carry an
 * optional callback and Int title, API errors whose HttpErrorCode is derived from a status or
 * given directly, WebView errors, wrapped throwables and fixed stateless conditions. Some variants
 * implement Parcelable, and each of those reads fields back in its Parcel constructor in the same
 * order writeToParcel wrote them.
 */
package cloud.fenvatia.notifyme.api.model

import android.os.Parcel
import android.os.Parcelable
import android.webkit.WebResourceError
import android.webkit.WebView
import cloud.fenvatia.notifyme.api.error.HttpErrorCode
import cloud.fenvatia.notifyme.api.error.parseFromCode

sealed class AppError {

    /**
     * The connectivity variants use vars so a callback and title can be attached after creation;
     * as data classes, equality compares the lambda by reference.
     */
    data class UnknownHost(var action: (() -> Unit)? = null, var actionTitle: Int? = null) :
        AppError()

    data class NetworkUnAvailable(var action: (() -> Unit)? = null, var actionTitle: Int? = null) :
        AppError()

    data class RequestTimeOut(var action: (() -> Unit)? = null, var actionTitle: Int? = null) :
        AppError()

    /**
     * errorContent is nullable here because Standard derives it from its status, while Http
     * narrows it to a non-null value passed in directly.
     */
    sealed class Api(open val errorContent: HttpErrorCode?) : AppError() {

        data class Standard(val status: Int, val details: Details) :
            Api(status.parseFromCode()), Parcelable {
            /**
             * Status is read before the nested Details, matching writeToParcel; reordering either
             * side alone shifts every later read.
             */
            constructor(parcel: Parcel) : this(parcel.readInt(), Details.CREATOR.createFromParcel(parcel)) {
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(status)
                // Details is written inline instead of as a separate Parcelable entry, so the
                // constructor reads it back through Details.CREATOR without a class name.
                details.writeToParcel(parcel, flags)
            }

            companion object CREATOR : Parcelable.Creator<Standard> {
                override fun createFromParcel(parcel: Parcel): Standard {
                    return Standard(parcel)
                }

                override fun newArray(size: Int): Array<Standard?> {
                    return arrayOfNulls(size)
                }
            }

            data class Details(
                val code: Int, val message: String
            ) : Parcelable {
                /**
                 * message is a non-null String, so writeToParcel never writes the null that the !!
                 * would reject.
                 */
                constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!) {
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(code)
                    parcel.writeString(message)
                }

                companion object CREATOR : Parcelable.Creator<Details> {
                    override fun createFromParcel(parcel: Parcel): Details {
                        return Details(parcel)
                    }

                    override fun newArray(size: Int): Array<Details?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        data class Http(override val errorContent: HttpErrorCode) : Api(errorContent)
    }

    /**
     * Not Parcelable, and it holds the WebView itself.
     */
    data class WebViewError(val errorContent: WebResourceError?, val webView: WebView) : AppError()

    data class UnRecognize(val throwable: Throwable) : AppError(), Parcelable {
        /**
         * writeSerializable stores the whole throwable, so the cast restores the same type, and
         * writing fails if anything it holds is not serializable.
         */
        constructor(parcel: Parcel) : this(parcel.readSerializable() as Throwable) {
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(throwable)
        }

        companion object CREATOR : Parcelable.Creator<UnRecognize> {
            override fun createFromParcel(parcel: Parcel): UnRecognize {
                return UnRecognize(parcel)
            }

            override fun newArray(size: Int): Array<UnRecognize?> {
                return arrayOfNulls(size)
            }
        }

    }


    data class ChangePasswordError(val errorContent: ApiErrorContent) : AppError()

    object ParseNetworkResponse : AppError(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<ParseNetworkResponse> = Creator()

        // Writes a single marker value; the singleton carries no state
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ParseNetworkResponse> {
            override fun createFromParcel(parcel: Parcel): ParseNetworkResponse {
                // The marker is read and discarded to advance past what writeToParcel wrote; the
                // singleton is returned so identity checks still match.
                parcel.readInt()
                return ParseNetworkResponse
            }

            override fun newArray(size: Int): Array<ParseNetworkResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * These singletons carry no data and do not implement Parcelable.
     */
    object NotificationIsUnavailable : AppError()
    object PlaceNotFound : AppError()
    object EmptyDatabase : AppError()
    object InvitationNotFound : AppError()
    object InvitationExpired : AppError()
}
