package util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** List helpers the list screens' observers (LambdaDispatcher) call under this name. */
object AppExtensions {
    // The pending first-item listener of each list
    private val firstItemListeners = WeakHashMap<RecyclerView, WeakReference<RecyclerView.OnChildAttachStateChangeListener>>()

    /** Runs [callback] once the list shows its first row; a new call (null: none) replaces a pending one. */
    @JvmStatic
    fun onFirstItemDisplayed(list: RecyclerView, callback: (() -> Any?)?) {
        firstItemListeners.remove(list)?.get()?.let { list.removeOnChildAttachStateChangeListener(it) }
        if (callback == null) return
        val listener = object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                if (list.getChildAdapterPosition(view) != 0) return
                list.removeOnChildAttachStateChangeListener(this)
                firstItemListeners.remove(list)
                callback()
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        }
        firstItemListeners[list] = WeakReference(listener)
        list.addOnChildAttachStateChangeListener(listener)
    }
}
