// R8 name of coil's ImageRequest.Builder as the inlined callers fill it: c is the data, d(view) the target, b() the reset
// of resolved values (nothing to keep here), f the transformations, a() build().
package N9

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest
import coil.transform.Transformation

class h_2(private val context: Context) {
    @JvmField var c: Any? = null
    @JvmField var f: List<Transformation> = emptyList()
    private var target: ImageView? = null

    fun d(view: ImageView) {
        target = view
    }

    fun b() {}

    // The readable names the event details screen uses.
    var data: Any? get() = c; set(value) { c = value }
    var transformations: List<Transformation> get() = f; set(value) { f = value }
    fun target(view: ImageView) = d(view)
    fun useDefaults() = b()
    fun build(): ImageRequest = a()

    fun a(): ImageRequest = ImageRequest.Builder(context).data(c).transformations(f)
        .apply { target?.let { target(it) } }.build()
}
