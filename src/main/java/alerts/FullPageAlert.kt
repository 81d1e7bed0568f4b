package alerts

import android.graphics.drawable.Drawable
import com.bumptech.glide.AlertViewState

data class FullPage(
    val alertDescription: AlertDescription,
    val image: Drawable?,
    val imageWidthId: Int = 2131165832,
    val imageHeightId: Int = 2131165831,
    val imageTopMargin: Int? = null
) : AlertViewState() {
    /** The form ErrorViewStateMapper calls: [errorContent] is the [alertDescription], [icon] the [image]. */
    constructor(errorContent: AlertDescription, icon: Drawable?) : this(alertDescription = errorContent, image = icon)

    /** Runs the alert's action: the alert views call it when their button is clicked. */
    fun clicked() = alertDescription.action()
}
