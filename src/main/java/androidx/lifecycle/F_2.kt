// R8 name of androidx.lifecycle.DefaultLifecycleObserver (its callbacks all default to no-ops).
package androidx.lifecycle

interface F_2 : DefaultLifecycleObserver
