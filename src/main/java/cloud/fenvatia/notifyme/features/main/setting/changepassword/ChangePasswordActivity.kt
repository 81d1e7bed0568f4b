package cloud.fenvatia.notifyme.features.main.setting.changepassword

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import alerts.AlertErrorMapper
import auth.AuthStore
import app.ui.base2.BaseMenuActivity
import click.ClickCallback
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import cloud.fenvatia.notifyme.utils.ValidatedTextInput
import app.common.ResourceHolder
import common.ValidationType
import app.ui.binding.ItemBaseBinding
import javax.inject.Inject
import notify.remote.AccountApi
import app.feed.click.LocalizedStrings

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

    private lateinit var inputView: List<ValidatedTextInput>

    //re-validate every input that already has text
    private fun checkAllInput() {
        inputView.forEach {
            if (it.text.isNotEmpty()) {
                it.textChanges.onNext(it.text)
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
        currentPassword.configure(ValidationType.PASSWORD, validator::validateNotEmptyString, ::checkAllInput)

        //the new password is validated against the current one
        val newPassword = binding.tiNewPassword as ValidatedTextInput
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

        inputView = listOf(
            binding.tiCurrentPassword as ValidatedTextInput,
            binding.tiNewPassword as ValidatedTextInput,
            binding.tiConfirmPassword as ValidatedTextInput
        )
    }

}
