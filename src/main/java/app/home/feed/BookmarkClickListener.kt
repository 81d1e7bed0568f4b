/*
 * Click handlers for a bookmarked place row. The first opens the place's details screen using the
 * place's id and name. The second shares the place's name and image, along with a fixed link,
 * through ImageHelper.
 */
package app.home.feed

import android.app.Activity
import android.view.View
import app.common.ImageHelper
import app.share.model.ShareViewItem
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails

class BookmarkClickListener(private val state: PlaceBookmarkViewState) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = view.context
        val id = state.place.id
        val title = state.place.name
        // Navigation needs an Activity, so if the view's context is not one (for example a wrapped
        // context), the click does nothing.
        if (context is Activity) {
            PlaceDetails(id, title, null, false).navigate(context)
        }

    }


}

class BookmarkShareClickListener(private val state: PlaceBookmarkViewState) : View.OnClickListener {
    override fun onClick(view: View?) {
        val shareHelper = ImageHelper()
        if (view != null) {
            val place = state.place
            shareHelper.share(view, ShareViewItem(place.name, place.imageUrl, "https://share.example/features"))
        }
    }
}
