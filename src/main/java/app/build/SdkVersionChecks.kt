/*
 * Reports whether the running Android build is at least a given release, by API level or by
 * preview codename. Its init block runs once at class initialization and, on SDK 30 or above,
 * calls C1.b_2.e with four arguments.
 */
package app.build

import android.os.Build
import java.util.Locale

abstract class SdkVersionChecks {
    companion object {
        @JvmField
        val BASE_SDK: Int = 0

        init {
            // The returned values are not used.
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                C1.b_2.e(30)
            }
            if (sdk >= 30) {
                C1.b_2.e(31)
            }
            if (sdk >= 30) {
                C1.b_2.e(33)
            }
            if (sdk >= 30) {
                C1.b_2.e(1000000)
            }
        }

        @JvmStatic
        fun isAtLeastCodename(codename: String, buildCodename: String): Boolean {
            // A released build reports REL, so it never counts as a preview.
            if ("REL" == buildCodename) {
                return false
            }
            // Compares the uppercased names lexicographically, so VANILLAICECREAM against
            // VanillaIceCream gives true. Locale.ROOT keeps the case mapping independent of the
            // device locale.
            return buildCodename.uppercase(Locale.ROOT) >= codename.uppercase(Locale.ROOT)
        }

        @JvmStatic
        fun isAndroidVanillaIceCreamOrLater(): Boolean {
            if (Build.VERSION.SDK_INT >= 35) {
                return true
            }
            // On API 34, only a preview build whose codename sorts at or after VanillaIceCream
            // qualifies.
            return Build.VERSION.SDK_INT >= 34 && isAtLeastCodename(
                "VanillaIceCream",
                Build.VERSION.CODENAME
            )
        }
    }
}
