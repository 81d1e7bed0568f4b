// R8 name of androidx.core's BuildCompat.Extensions30Impl: e = android.os.ext.SdkExtensions.getExtensionVersion
// (API 30+, the callers check the SDK level first).
package C1

import android.os.ext.SdkExtensions

object b_2 {
    @JvmStatic
    fun e(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)
}
