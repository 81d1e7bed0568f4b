package alerts

import android.graphics.drawable.Drawable
import com.bumptech.glide.AlertViewState

data class FullPage(
    val alertDescription: AlertDescription,
    val image: Drawable?,
    val imageWidthId: Int = 2131165832,
    val imageHeightId: Int = 2131165831,
    val imageTopMargin: Int? = null
) : AlertViewState()
