package app.playback.ui

import alerts.AlertDescription
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

// The members ActionLambda's custom snackbar (its last branch) reads under other names.

/** The alert's text and action. */
internal val alerts.Snackbar.content: AlertDescription get() = alertDescription

internal val AlertDescription.message: CharSequence get() = subtitle

@Suppress("UNCHECKED_CAST")
internal val AlertDescription.onAction: () -> Unit get() = action as () -> Unit

/**
 * The bar's callbacks as BaseTransientBottomBar.addCallback (inlined by R8) fills its private list: a view of it whose
 * add registers the callback; setting it changes nothing.
 */
internal var Snackbar.callbacks: MutableList<BaseTransientBottomBar.BaseCallback<Snackbar>>
    get() = object : java.util.AbstractList<BaseTransientBottomBar.BaseCallback<Snackbar>>() {
        override val size: Int get() = 0
        override fun get(index: Int) = throw IndexOutOfBoundsException()
        override fun add(element: BaseTransientBottomBar.BaseCallback<Snackbar>): Boolean {
            addCallback(element)
            return true
        }
    }
    set(@Suppress("UNUSED_PARAMETER") value) {}
