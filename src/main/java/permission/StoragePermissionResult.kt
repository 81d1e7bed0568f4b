package permission

/**
 * The outcome of asking for the storage permission: [Granted], [Pending] (the system would explain it again), or
 * [Denied] with the permission's name ([Denied] alone stands for a denial whose name isn't needed).
 */
sealed class StoragePermissionResult {
    data object Granted : StoragePermissionResult()

    data object Pending : StoragePermissionResult()

    open class Denied(val permission: String?) : StoragePermissionResult() {
        companion object : Denied(null)
    }
}
