package app.rxpermission

/** Same as [app.permissions.PermissionResult]. */
typealias PermissionResult = app.permissions.PermissionResult
