// A library callback merged by R8 into the app's PlaceApiMapper, named app.delegate.SessionCallback.
package app.delegate

import java.io.Serializable

interface SessionCallback {
    fun onEvent(code: Int, data: Serializable?)
}
