// App code that R8 merged under a lifecycle name: o0_2(kind) holds the app's small factories (each user picks
// its [kind]); its static v is the forms' email check.
package androidx.lifecycle

import android.util.Patterns

class o0_2(@JvmField val kind: Int) {
    companion object {
        /** Whether [email] is a well-formed email address. */
        @JvmStatic
        fun v(email: String?): Boolean = email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
