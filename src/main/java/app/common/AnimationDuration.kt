package app.common

/** Durations of the app's view show/hide animations, in milliseconds. */
enum class AnimationDuration(val millis: Long) {
    SHORT(200L),
    LONGEST(1000L),
}
