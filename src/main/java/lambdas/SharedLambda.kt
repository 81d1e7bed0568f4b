package lambdas

import android.widget.Toast
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.placedetails.pandemic.form.FormActivity

/**
 * One-argument lambdas that R8 gave one class; [kind] is the one it gave each. 4 and 5: a lazy list's contentType by index,
 * the [first] contentType lambda applied to that item of the [second] list (NavigationLambda 5 and 9). 26: the daily form's
 * save result (NavigationLambda 7): the loading dialog and the [second] dialog close, then the form closes on success
 * and an error shows on failure.
 */
class SharedLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            4, 5 -> return (first as (Any?) -> Any?)((second as List<*>)[(p1 as Number).toInt()])
            else -> {
                val activity = first as FormActivity
                activity.loadingDialog?.dismiss()
                (second as Pair<*, *>?)?.let { (it.first as android.app.Dialog).dismiss() }
                if ((p1 as Result<*>).isSuccess) activity.finish()
                else Toast.makeText(activity, R.string.common_error, Toast.LENGTH_SHORT).show()
            }
        }
        return Unit
    }
}
