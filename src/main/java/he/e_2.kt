// R8 names of RxPermissions (com.tbruyelle.rxpermissions2, a stand-in in stubs/rxpermissions) and of its Permission:
// e_2.a is requestEach; b_2 is one permission's answer (a its name, b whether it is granted, c whether the app should
// explain why it asks for it).
package he

import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable

class e_2(fragment: Fragment) {
    private val permissions = RxPermissions(fragment)

    fun a(vararg names: String): Observable<b_2> =
        permissions.requestEach(*names).map { b_2(it.name, it.granted, it.shouldShowRequestPermissionRationale) }
}

data class b_2(@JvmField val a: String, @JvmField val b: Boolean, @JvmField val c: Boolean)
