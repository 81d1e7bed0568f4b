/*
 * By mode, either opens a feed's body text or shares its title, description and public link.
 * useOriginal picks original over translated content.
 */
package feed.poll.view

import android.view.View
import app.common.ImageHelper
import app.feed.ui2.FeedViewState
import app.share.model.ShareViewItem

class ViewStateClickListener : View.OnClickListener {
    private val viewState: FeedViewState
    private val useOriginal: Boolean
    private val mode: Int

    /**
     * The two constructors differ only in parameter order, and the order selects the mode:
     * (viewState, Boolean) shares, while (Boolean, viewState) opens the body.
     */
    constructor(viewState: FeedViewState, useOriginal: Boolean) {
        this.viewState = viewState
        this.useOriginal = useOriginal
        this.mode = 1
    }

    constructor(useOriginal: Boolean, viewState: FeedViewState) {
        this.viewState = viewState
        this.useOriginal = useOriginal
        this.mode = 0
    }

    override fun onClick(view: View?) {
        if (this.mode == 0) {
            // A null body becomes an empty string.
            this.viewState.navToAdditionalDetail(if (useOriginal) this.viewState.feed.originalBody.orEmpty() else this.viewState.feed.body.orEmpty())
            return
        }
        val imageHelper = ImageHelper()
        // With no view, nothing is shared.
        if (view != null) {
            imageHelper.shareText(
                view, ShareViewItem(
                    this.viewState.feed.title,
                    this.viewState.feed.description,
                    if (useOriginal) this.viewState.feed.publicLinkOriginal else this.viewState.feed.publicLinkTranslated
                )
            )
        }
    }
}
