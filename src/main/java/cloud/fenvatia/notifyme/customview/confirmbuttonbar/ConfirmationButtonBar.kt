/*
 * Builds a card holding cancel and confirm buttons. The constructor inflates a layout into the
 * card, looks both buttons up by id, and wraps them in a binding that every other method uses. If
 * either button is missing, construction fails with an exception naming the absent id, so later
 * methods never see a partial binding. Changing the confirm button's enabled state also sets its
 * text color.
 */
package cloud.fenvatia.notifyme.customview.confirmbuttonbar

import core.ContextCompat
import app.ui.binding.SearchBarBinding
import bindingutils.ViewLookup
import app.pelnolix.ui.CallbackClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import cloud.fenvatia.notifyme.R

class ConfirmationButtonBar: CardView {
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_searchbar_view, this)
        // Id reported when a required child view is missing
        var missingId = 2131362085
        var inflatedBinding: SearchBarBinding? = null
        // Each lookup runs only if the previous one succeeded, and missingId is updated just
        // before each lookup. A failed lookup therefore leaves its own id for the exception: with
        // the first button found and the second absent, the message names the second id.
        val firstButton = ViewLookup.findChildViewById(this, 2131362085) as AppCompatButton?
        if (firstButton != null) {
            missingId = 2131362088
            val secondButton = ViewLookup.findChildViewById(this, 2131362088) as AppCompatButton?
            if (secondButton != null) {
                // The last argument selects this layout's variant of the binding
                inflatedBinding = SearchBarBinding(this, firstButton, secondButton, 4)
            }
        }
        binding = inflatedBinding
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    private val binding: SearchBarBinding

    fun setOnCancelClickListener(callback: () -> Unit){
        (binding.searchClearBtn as AppCompatButton).setOnClickListener(CallbackClickListener(callback, 4))
    }
    fun setOnConfirmClickListener(callback: () -> Unit){
        (binding.searchInput as AppCompatButton).setOnClickListener(CallbackClickListener(callback, 3))
    }
    fun setConfirmEnabled(enabled: Boolean){
        (binding.searchInput as AppCompatButton).isEnabled = enabled
        // Reading isEnabled back after setting it picks orange for enabled and black for disabled.
        if ((binding.searchInput as AppCompatButton).isEnabled){
            (binding.searchInput as AppCompatButton).setTextColor(ContextCompat.getColor(getContext(), R.color.orange))
        }else{
            (binding.searchInput as AppCompatButton).setTextColor(ContextCompat.getColor(getContext(), R.color.black))
        }



    }
    fun setClearLabel(label: CharSequence?){
        (binding.searchInput as AppCompatButton).text = label
    }
}
