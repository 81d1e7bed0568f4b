/*
 * Names PDFViewerActivity as the target for a possibly null url, a PdfUrlType and an optional file
 * name, launched through NavigationHelper. Unlike the auth destinations, it calls
 * keepCurrentActivity and answers false from finishCurrentActivity.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.beacon.NavigationHelper
import cloud.fenvatia.notifyme.features.pdfviewer.PDFViewerActivity
import navigation.FinishingDestination

data class ToPdfDetails(
    val url: String?,
    val type: PdfUrlType,
    val fileName: String? = null,
) : FinishingDestination {
    override fun getDestinationClass(): Class<*> = PDFViewerActivity::class.java

    override fun getFlag(): Int? = Intent.FLAG_ACTIVITY_NEW_TASK

    /**
     * Calls keepCurrentActivity on the given activity before answering false.
     */
    override fun finishCurrentActivity(activity: Activity): Boolean {
        NavigationHelper.keepCurrentActivity(activity = activity)
        return false
    }

    override fun navigate(activity: Activity) {
        NavigationHelper.navigate(direction = this, activity = activity)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so a null url or fileName reads back as null.
        dest.writeString(url)
        // The enum is stored by its name, so renaming a constant makes parcels written earlier
        // fail in valueOf with IllegalArgumentException.
        dest.writeString(type.name)
        dest.writeString(fileName)
    }

    companion object CREATOR : Parcelable.Creator<ToPdfDetails> {
        override fun createFromParcel(parcel: Parcel): ToPdfDetails {
            return ToPdfDetails(
                url = parcel.readString(),
                type = PdfUrlType.valueOf(parcel.readString()!!),
                fileName = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ToPdfDetails?> {
            return arrayOfNulls(size)
        }
    }
}
