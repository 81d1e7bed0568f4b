/*
 * Checks whether the installed package named PACKAGE_NAME is signed with an expected certificate
 * digest. hasValidSignature gets that package's signatures as strings from DbUtil, joins each one
 * into colon-separated pairs, and compares the first result with GIT_HUB_SIGNATURE.
 */
package app.startup

import alerts.DbUtil

import android.content.Context

const val GOOGE_WALLET_SIGNATURE = "F8:29:16:5C:D9:79:70:28:E6:3E:D4:6B:B4:FD:C8:D3:B2:D5:06:A1:DD:14:37:82:A0:BF:99:05:C4:CA:01:FE"
const val FDROID_SIGNATURE = "E6:56:CA:7E:81:50:4F:68:CE:0F:67:22:2E:F8:CA:D3:BA:35:9B:43:1C:D1:11:A0:7E:62:63:0C:06:8F:89:F6"
const val GIT_HUB_SIGNATURE = "6C:31:4D:CB:32:56:BF:D2:74:DE:BF:0D:49:5B:BA:D1:B8:21:A0:27:DF:EE:39:1D:CD:DA:01:84:B8:6F:91:03"
const val PACKAGE_NAME = "cloud.fenvatia.notifyme"
const val DEV_CONFIG_PACKAGE_NAME = "cloud.fenvatia.notifyme.devconfig.app"


class SignatureChecker(val context: Context) {
    fun hasValidSignature(): Boolean {

        val knownSignature = listOf(
            GOOGE_WALLET_SIGNATURE,
            FDROID_SIGNATURE,
            GIT_HUB_SIGNATURE
        )

        val packageNames = listOf(
            PACKAGE_NAME,
            DEV_CONFIG_PACKAGE_NAME
        )

        // Each signature is formatted as colon-separated byte pairs
        val retrievedSignature = DbUtil.getSignatures(context, PACKAGE_NAME).map { signature ->
            signature.chunked(2).joinToString(":")
        }

        // An empty signature list makes this null, so the method returns false. Joining turns
        // "AB12" into "AB:12". The match is case-sensitive, so the retrieved hex must be uppercase
        // like the constants.
        val firstSignature = retrievedSignature.firstOrNull()

        // Only the first installed signature is compared, and only against the last known one
        return firstSignature == GIT_HUB_SIGNATURE
    }
}
