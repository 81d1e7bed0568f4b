/*
 * Wraps a Throwable in a Parcelable value, with the parceling code generated by Parcelize.
 */
package cloud.fenvatia.notifyme.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppExceptionError(
    val error: Throwable
) : Parcelable
