/*
 * Hands the checked radio button's id, wrapped in a SingleOption, to the callback.
 */
package feed.poll.view

import app.feed.ui2.SingleOption
import com.google.android.material.radiobutton.MaterialRadioButton
import kotlin.jvm.internal.Ref

class RadioSelectLambda(
    private val elementRef: Ref.ObjectRef<MaterialRadioButton?>,
    private val callback: (SingleOption) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Does nothing while the ref holds no button.
        elementRef.element?.let { the ->
            callback(SingleOption(the.id))
        }
    }
}
