// The app's members injectors that R8 merged into io.sentry.internal.debugmeta.c_2 (the holder of b and c besides):
// kind selects the class injected (19: EntryActivity).
package io.sentry.internal.debugmeta

import app.di.AppComponentImpl
import cloud.fenvatia.notifyme.features.entry.EntryActivity
import injector.Observer2

class c_2 : Observer2 {
    @JvmField
    val kind: Int

    @JvmField
    var component: AppComponentImpl? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    constructor(component: AppComponentImpl, kind: Int) {
        this.kind = kind
        this.component = component
    }

    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    override fun inject(instance: Any) {
        val component = component!!
        when (kind) {
            19 -> (instance as EntryActivity).viewModelProvider = component.entryViewModelProvider
        }
    }
}
