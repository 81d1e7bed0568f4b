package loadstate

import android.view.View
import app.delegate.BaseViewHolder

// Holds the list footer that shows the paging load state (progress, or the error to tap for a retry).
class LoadStateViewHolder(view: View) : BaseViewHolder(view)
