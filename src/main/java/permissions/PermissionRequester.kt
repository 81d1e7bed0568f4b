// Stands for RxPermissions (com.tbruyelle.rxpermissions2, a stand-in in stubs/rxpermissions): built on a fragment or
// an activity; request(permissions) answers whether all are granted.
package permissions

typealias PermissionRequester = com.tbruyelle.rxpermissions2.RxPermissions
