package app.feed.feedback

import android.view.View

// mode 0 handles the header click, any other mode the footer (cancel) click
class SheetClickListener(owner: MuteSettingsSheet, private val mode: Int) : View.OnClickListener {
    private val owner: MuteSettingsSheet

    init {
        this.owner = owner
    }

    override fun onClick(view: View) {
        if (mode == 0) owner.onDismiss?.invoke(owner) else owner.onCancelClick(owner)
    }

}
