package app.core

/** Same one-time value as [Event]. */
typealias ResultWrapper<T> = Event<T>
