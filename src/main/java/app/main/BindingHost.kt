package app.main

import app.lifecycle2.ComponentLifecycleOwner

/**
 * A screen that gives its video players and chat a lifecycle of their own, driven by the screen
 * (started and stopped as its pages change, destroyed with it).
 */
interface BindingHost {
    fun getLifecycleOwner(): ComponentLifecycleOwner

    /** The same owner, under the feed rows' name (the video players follow it). */
    fun getController(): ComponentLifecycleOwner = getLifecycleOwner()
}
