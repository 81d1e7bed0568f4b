// Stands for RxPermissions (com.tbruyelle.rxpermissions2, the stand-in in stubs/rxpermissions) under the name the
// profile-export screen imports; see permissions.PermissionRequester.
package runtime

typealias PermissionRequester = com.tbruyelle.rxpermissions2.RxPermissions
