package app.result

/** A load's outcome as a screen shows it (loading / content / error): [ContentResult] or [ErrorResult]. */
sealed class LceResult
