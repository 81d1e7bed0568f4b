// Invented name of Play Core's StateUpdatedListener<StateT> (onStateUpdate(state)), the listener of install sessions.
package listener

typealias StateUpdateListener<T> = com.google.android.play.core.listener.StateUpdatedListener<T>
