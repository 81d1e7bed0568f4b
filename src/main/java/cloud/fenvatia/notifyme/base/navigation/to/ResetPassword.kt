/*
 * Describes a move to the password-reset screen, carrying the reset code and username as a
 * Parcelable. navigate passes the object to NavigationHelper. finishCurrentActivity decides by the
 * caller's type, and the launch uses CLEAR_TOP with MULTIPLE_TASK instead of NEW_TASK.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.beacon.NavigationHelper
import cloud.fenvatia.notifyme.features.entry.EntryActivity
import cloud.fenvatia.presentation.auth.ui.resetpassword.ResetPasswordActivity
import navigation.FinishingDestination

data class ResetPassword(
    val code: String,
    val username: String
) : Parcelable, FinishingDestination {
    override fun navigate(activity: Activity) {
        NavigationHelper.navigateTo(this, activity)
    }

    override fun finishCurrentActivity(fromActivity: Activity): Boolean {
        // Returns true only when the caller is an EntryActivity; from any other activity the
        // answer is false.
        return fromActivity is EntryActivity
    }

    override fun getDestinationClass(): Class<*> {
        return ResetPasswordActivity::class.java
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getFlag(): Int {
        // The bitwise or sets both flags together. Unlike most destinations here, the return type
        // is non-null.
        return Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    }

    class Creator : Parcelable.Creator<ResetPassword> {
        override fun createFromParcel(parcel: Parcel): ResetPassword {
            // Both strings are read in the order code, then username, matching writeToParcel. A
            // null for either one throws.
            return ResetPassword(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ResetPassword?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResetPassword> = Creator()
    }
}
