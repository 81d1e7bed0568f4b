// Invented name of androidx.core.os.BundleCompat's API 33+ path: Bundle.getParcelable(key, class).
package compat

import android.os.Bundle
import androidx.core.os.BundleCompat
import parcel.ParcelPayload

object BundleApi34 {
    @JvmStatic
    fun getParcelable(bundle: Bundle, key: String): ParcelPayload? =
        BundleCompat.getParcelable(bundle, key, ParcelPayload::class.java)
}
