/*
 * A TextInputLayout that inflates its own EditText, feeds each typed string into a debounced
 * stream, and shows a validator's message as the layout error. Screens call configure to set the
 * keyboard class, focusability and end icon, and to hook the text and focus listeners. After that,
 * losing focus runs validate. Typed text is debounced for 800 ms on the computation scheduler and
 * delivered on the main thread to the subscriber built in init. Child views are skipped by the
 * normal state dispatch, and their states travel in SavedState.viewStates instead.
 */
package cloud.fenvatia.notifyme.utils

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.support.v4.media.session.a_2
import android.text.InputType as AndroidInputType
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.EditText
import app.common.InputType
import app.common.NotificationsRefreshAction
import app.common.SavedState
import app.common.ValidationResult
import app.logging.Logger
import app.util.BitUtils
import cloud.fenvatia.notifyme.R
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ValidatedTextInput(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {

    var inputType: InputType? = null
    /**
     * Set by configure; validate is called with it when the field loses focus.
     */
    var validator: ((String) -> ValidationResult)? = null
    /**
     * When true, validate clears the error instead of running the validator; configure resets it
     * to false.
     */
    var skipValidation = false
    private val disposables = CompositeDisposable()
    /**
     * Receives each text change once configure has hooked the EditText.
     */
    val textChanges = PublishProcessor.create<String>()
    private val editText: EditText? = LayoutInflater.from(context)
        .inflate(R.layout.layout_validated_input, this, true).findViewById(R.id.validated_input)

    /**
     * Restores only this view's own state; child states come back through viewStates in
     * onRestoreInstanceState.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Subscribes once at construction: typing "a", "ab", "abc" within 800 ms delivers only "abc"
     * on the main thread.
     */
    init {
        disposables.add(textChanges
            .debounce(800, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(NotificationsRefreshAction(this))
        )
    }

    fun getCustomEditText() = editText

    fun getText() = editText?.text.toString()

    fun setText(text: String?) {
        editText?.setText(text)
    }

    /** [Companion.configure] on this field, as the screens call it. */
    fun configure(type: InputType, validator: (String, Boolean) -> ValidationResult, onValidationChange: (() -> Unit)? = null) =
        configure(this, type, validator, onValidationChange)

    companion object {

        @JvmOverloads
        fun configure(
            input: ValidatedTextInput,
            type: InputType,
            validator: Function2<*, *, *>,
            onValidationChange: Function0<*>? = null
        ) {
            input.inputType = type
            // Turns the two-argument validator into the single-argument form that validate
            // expects.
            input.validator = BitUtils.wrapValidator(validator, true)
            input.skipValidation = false
            // For example, EMAIL gets the text class with the email-address variation, while
            // unlisted types such as GENDER fall back to plain text.
            input.editText?.inputType = when (input.inputType) {
                InputType.USERNAME, InputType.NAME ->
                    AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_PERSON_NAME
                InputType.EMAIL ->
                    AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                InputType.PHONE -> AndroidInputType.TYPE_CLASS_PHONE
                InputType.PASSWORD ->
                    AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_PASSWORD
                else -> AndroidInputType.TYPE_CLASS_TEXT
            }
            // Runs after the input type is set, so the password variation cannot override this
            // typeface.
            if (input.inputType == InputType.PASSWORD) {
                input.editText?.typeface = Typeface.DEFAULT
            }
            // onValidationChange fires at once on each change, not debounced like the stream.
            input.editText?.onTextChange {
                input.textChanges.onNext(it)
                onValidationChange?.invoke()
            }
            // GENDER and BIRTHDAY fields cannot take focus, so the focus-loss validation below
            // does not fire for them.
            input.editText?.isFocusable = when (input.inputType) {
                InputType.GENDER, InputType.BIRTHDAY -> false
                else -> true
            }
            // Every type except PHONE shows the end icon only while focused with text; a focused
            // but empty field hides it.
            if (input.inputType != InputType.PHONE) {
                input.editText?.let { field ->
                    // Shows or hides the end icon of the field
                    val showIcon: (Boolean) -> Unit = { visible -> field.showEndIcon(R.drawable.avatar, visible) }
                    showIcon(false)
                    field.setOnFocusChangeListener { _, hasFocus ->
                        showIcon(hasFocus && field.text.isNotEmpty())
                    }
                    field.onTextChange {
                        showIcon(field.hasFocus() && it.isNotEmpty())
                    }
                }
            }
            // Keeps any listener already set, such as the icon one above, and calls it first,
            // because setting a new listener replaces the old one.
            val onFocusChangeListener = input.editText?.onFocusChangeListener
            input.editText?.setOnFocusChangeListener { v, hasFocus ->
                onFocusChangeListener?.onFocusChange(v, hasFocus)
                if (!hasFocus) {
                    input.validate(input.validator)
                }
            }
            Logger.log("setup validated text")
        }

        const val DEFAULT_VALUE = 0
    }

    override fun onDetachedFromWindow() {
        // Drops the debounce subscription so no further text reaches the init subscriber.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a SavedState made by onSaveInstanceState carries viewStates; any other state goes
        // to the superclass unchanged.
        if (state is SavedState) {
            // Reset the password visibility toggle before restoring state
            isPasswordVisibilityToggleEnabled = false
            isPasswordVisibilityToggleEnabled = true
            super.onRestoreInstanceState(state.superState)
            state.viewStates?.let { a_2.I(this, it) }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Wraps the superclass state and adds viewStates, the pair that onRestoreInstanceState
        // unpacks.
        return SavedState(super.onSaveInstanceState()).apply {
            viewStates = a_2.J(this@ValidatedTextInput)
        }
    }

    fun validate(validator: ((String) -> ValidationResult)?) {
        // The error becomes the result's message only when the result is invalid; a valid result,
        // a null validator or skipValidation all clear it.
        error = if (validator != null && !skipValidation) {
            val result = validator(getText())
            if (result.isValid) null else result.message
        } else {
            null
        }
    }
}
