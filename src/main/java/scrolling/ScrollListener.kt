package scrolling

import androidx.recyclerview.widget.RecyclerView

/** Stands for androidx.recyclerview's RecyclerView.OnScrollListener. */
typealias ScrollListener = RecyclerView.OnScrollListener
