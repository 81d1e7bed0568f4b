/*
 * Page position and image path that ImagePagerAdapter puts into each ImageFragment's arguments.
 */
package imageviewer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageData(val position: Int, val url: String) : Parcelable
