package app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/** Hands each value the live data takes to [block] while [owner] is active (the image viewer's one-off events). */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, block: (T) -> Any?) = observe(owner) { block(it) }
