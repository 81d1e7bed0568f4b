/*
 * Shows the hide-contact switch layout and reports the privacy view model's error messages as
 * short toasts. onCreate inflates the binding before setContentView and takes the switch from it.
 * The view model is built by vmFactory, so that field must be set before onCreate reaches
 * ViewModelProvider.
 */
package cloud.fenvatia.notifyme.profile.hidecontact

import app.ui.binding.SwitchSettingsBinding
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import app.core.SingleViewModelFactory
import app.ui.base2.BaseMenuActivity
import app.privacy.PrivacyViewModel
import alerts.observeLiveData
import javax.inject.Inject

class ProfilePrivacyActivity : BaseMenuActivity() {
    @Inject lateinit var vmFactory: SingleViewModelFactory<PrivacyViewModel>

    lateinit var switchHideContact: SwitchCompat
    lateinit var binding: SwitchSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SwitchSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        switchHideContact = binding.switchButtonHideContact

        // Passing the factory explicitly makes vmFactory build the view model; only its error
        // messages are observed in this activity.
        val v  = ViewModelProvider(this, vmFactory)[PrivacyViewModel::class.java]
        observeLiveData(v.lazyErrorMessage, this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }

    }
}
