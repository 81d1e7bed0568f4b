// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions; the registry doesn't serve it): one permission's
// answer, its name, whether it is granted, and whether the app should explain why it asks for it.
package com.tbruyelle.rxpermissions2

data class Permission(
    @JvmField val name: String,
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRequestPermissionRationale: Boolean = false,
)
