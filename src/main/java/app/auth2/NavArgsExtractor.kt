package app.auth2

import android.os.Bundle
import androidx.core.os.BundleCompat
import deeplink.DeepLinkPlaceInvitation

/** The place id and place invitation that the auth screens hand on in their arguments (as PlaceNavigator puts them). */
object NavArgsExtractor {
    @JvmStatic
    fun getPlaceId(arguments: Bundle?): Int? = arguments?.takeIf { it.containsKey("PLACE_ID") }?.getInt("PLACE_ID")

    @JvmStatic
    fun getInvitation(arguments: Bundle?): DeepLinkPlaceInvitation? =
        arguments?.let { BundleCompat.getParcelable(it, "PLACE_INVITATION", DeepLinkPlaceInvitation::class.java) }
}
