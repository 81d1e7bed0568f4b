package app.permissions

/** The answer to one runtime permission request: the permission's [name], whether it was granted, and whether the system would still explain it. */
data class PermissionResult(
    val name: String,
    val isGranted: Boolean,
    val shouldShowRationale: Boolean,
) {
    /** Denied with "don't ask again": only the app settings can grant it now. */
    val isPermanentlyDenied: Boolean get() = !isGranted && !shouldShowRationale

    /** Denied this time, but the system would still explain it and ask again. */
    val isDenied: Boolean get() = !isGranted && shouldShowRationale
}
