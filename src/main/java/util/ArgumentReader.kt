package util

import android.os.Bundle
import app.auth2.NavArgsExtractor
import deeplink.DeepLinkPlaceInvitation

/** The place id and place invitation that an auth screen's arguments hand on (the tree's [NavArgsExtractor]). */
object ArgumentReader {
    @JvmStatic
    fun readInt(arguments: Bundle?): Int? = NavArgsExtractor.getPlaceId(arguments)

    @JvmStatic
    fun readPayload(arguments: Bundle?): DeepLinkPlaceInvitation? = NavArgsExtractor.getInvitation(arguments)
}
