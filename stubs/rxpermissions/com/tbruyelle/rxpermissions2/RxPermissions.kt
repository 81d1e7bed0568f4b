// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions; the registry doesn't serve it): the runtime
// permissions of a fragment's or an activity's app as Rx streams. The stand-in asks the system for the current
// grant of each permission and shows no dialog of its own.
package com.tbruyelle.rxpermissions2

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable

class RxPermissions private constructor(private val activity: () -> Activity) {
    constructor(fragment: Fragment) : this({ fragment.requireActivity() })

    constructor(activity: Activity) : this({ activity })

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity(), permission) == PackageManager.PERMISSION_GRANTED

    /** Each permission's answer, in the order asked. */
    fun requestEach(vararg permissions: String): Observable<Permission> = Observable.fromCallable {
        permissions.map {
            Permission(it, isGranted(it), ActivityCompat.shouldShowRequestPermissionRationale(activity(), it))
        }
    }.flatMapIterable { it }

    /** Whether all the permissions are granted. */
    fun request(vararg permissions: String): Observable<Boolean> =
        requestEach(*permissions).all { it.granted }.toObservable()
}
