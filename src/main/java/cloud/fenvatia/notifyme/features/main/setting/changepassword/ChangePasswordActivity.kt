/*
 * Lets a user change their password through three validated fields and a submit button. The
 * current, new and confirmation inputs get validators from the injected ResourceHolder. The new
 * password is checked against the current field and the confirmation against the new field. Each
 * field is given checkAllInput, which re-sends the text of every non-empty field so dependent
 * checks can run again. Submitting validates all three fields and stops on any failure. Otherwise
 * it calls AccountApi on an IO thread with the stored bearer token and handles the reply on the
 * main thread. The request's subscription is kept in a CompositeDisposable that is cleared when
 * the activity is destroyed.
 */
package cloud.fenvatia.notifyme.features.main.setting.changepassword

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import alerts.AlertErrorMapper
import auth.AuthStore
import app.ui.base2.BaseMenuActivity
import app.click.ClickCallback
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import cloud.fenvatia.notifyme.utils.ValidatedTextInput
import app.common.ResourceHolder
import app.common.SnackViewModel
import app.common.InputType as ValidationType
import app.ui.binding.ActivityChangePasswordBinding as ItemBaseBinding
import javax.inject.Inject
import notify.remote.AccountApi
import app.feed.click.LocalizedStrings
import app.actions.ActionConsumer
import app.auth2.AppUtils
import barcode.AbstractBarcodeWriter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ChangePasswordActivity : BaseMenuActivity() {
    private lateinit var binding: ItemBaseBinding

    companion object {
        const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var resProvider: LocalizedStrings
    @Inject
    lateinit var accountApi: AccountApi
    @Inject
    lateinit var authStore: AuthStore
    @Inject
    lateinit var errorMapper: AlertErrorMapper//util to parse error
    @Inject
    lateinit var validator: ResourceHolder

    /**
     * Order matters: submitPasswordChange treats index 0 as the current password and index 1 as
     * the new one.
     */
    private lateinit var inputView: List<ValidatedTextInput>

    //re-validate every input that already has text
    private fun checkAllInput() {
        // Empty fields are skipped, so a field the user has not typed in is not re-checked;
        // non-empty text is pushed back into the field's textChanges stream.
        inputView.forEach {
            if (it.getText().isNotEmpty()) {
                it.textChanges.onNext(it.getText())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)//create activity
        binding = ItemBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //add toolbar
        (binding.headerView as NotifyMeAppbar).setupToolbar(this, true)
        //set title
        (binding.headerView as NotifyMeAppbar).setTitle(resProvider.getString2(R.string.text_change_password))

        //set click listener
        (binding.contentView as AppCompatButton).setOnClickListener(ClickCallback(this, 22))

        //set up with valid format
        val currentPassword = binding.tiCurrentPassword as ValidatedTextInput
        // The current password only has to be non-empty; checkAllInput is handed over so this
        // field can trigger re-checking of the others.
        currentPassword.configure(ValidationType.PASSWORD, validator::validateNotEmptyString, ::checkAllInput)

        //the new password is validated against the current one
        val newPassword = binding.tiNewPassword as ValidatedTextInput
        // The lambda passes the whole currentPassword field, not a snapshot of its text, so each
        // check uses whatever that field holds at the time.
        val validateNewPassword = validator::validateNewPassword
        newPassword.configure(
            ValidationType.PASSWORD,
            { text, strict -> validateNewPassword(currentPassword, text, strict) },
            ::checkAllInput
        )

        //the confirmation is validated against the new password
        val confirmPassword = binding.tiConfirmPassword as ValidatedTextInput
        val validateConfirmPassword = validator::validateConfirmPassword
        confirmPassword.configure(
            ValidationType.PASSWORD,
            { text, strict -> validateConfirmPassword(newPassword, text, strict) },
            ::checkAllInput
        )

        // These are the same instances as the local fields above; the list is assigned last, so
        // checkAllInput needs it initialised before any callback reaches it.
        inputView = listOf(
            binding.tiCurrentPassword as ValidatedTextInput,
            binding.tiNewPassword as ValidatedTextInput,
            binding.tiConfirmPassword as ValidatedTextInput
        )
    }

    private val disposables = CompositeDisposable()

    /**
     * The change button (ClickCallback 22): once the three fields pass their checks, the current and the new password go
     * to the server; success shows the done dialog (ActionConsumer 7), a failure the error snackbar.
     */
    fun submitPasswordChange() {
        // Every field is validated for display first, so all errors can show at once rather than
        // stopping at the first.
        inputView.forEach { it.validate(it.validator) }
        // A null validator or a null result counts as invalid, because the comparison is against
        // true. For example, a confirmation that passes but a new password that fails still stops
        // the request.
        if (inputView.any { it.validator?.invoke(it.getText())?.isValid != true }) return
        // Only the current and new passwords are sent; the confirmation is used solely for the
        // local check.
        val body = mapOf("currentPassword" to inputView[0].getText(), "newPassword" to inputView[1].getText())
        // The token is read at submit time and prefixed with "Bearer ". The work runs on an IO
        // thread, and both outcome handlers run on the main thread.
        AppUtils.addToComposite(
            accountApi.changePassword("application/json", "Bearer ${authStore.getToken()}", body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActionConsumer(this, 7)) { error ->
                    val model = errorMapper.toErrorViewState(error)
                    // The error is mapped to a view state, and only its message appears under the
                    // alert title.
                    AbstractBarcodeWriter.showSnackbar(this, SnackViewModel(getString(R.string.alert), model.message, true))
                },
            disposables
        )
    }

    override fun onDestroy() {
        // Disposes any request still in flight, so its handlers do not run against a destroyed
        // activity.
        disposables.clear()
        super.onDestroy()
    }
}
