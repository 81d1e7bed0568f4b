/*
 * Drives account deletion from the delete-account screen through one callable class whose role is
 * chosen by kind. A non-zero kind reads the password from the fragment's search input and launches
 * the repository's deleteProfile flow in the view model scope, feeding it to a
 * DeleteAccountResponseCollector. It then registers a kind-0 instance on the result LiveData
 * through DbUtil.observe. That instance dismisses the loading dialog and either navigates or shows
 * a snackbar.
 */
package app.deleteaccount

import alerts.DbUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bootstrap.DeleteAccountParams
import app.common.SnackViewModel
import barcode.AbstractBarcodeWriter.Companion.showSnackbarForFragment
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.FromDeleteAccountToAuth
import cloud.fenvatia.notifyme.features.deleteaccount.DeleteAccountFragment
import kotlinx.coroutines.launch

// kind 0 handles the delete result, any other kind starts the deletion for the given view model
class DeleteAccountLambda(
    private val kind: Int,
    val fragment: DeleteAccountFragment,
    val loadingDialog: DeleteAccountParams,
) : (Any?) -> Unit {
    /** The deletion itself, as the warning dialog starts it (DialogButtonListener 2). */
    constructor(fragment: DeleteAccountFragment, loadingDialog: DeleteAccountParams) : this(1, fragment, loadingDialog)

    /**
     * The type of p1 must match kind: a Pair<Boolean, String> for kind 0 and a
     * DeleteAccountViewModel otherwise, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val pair = p1 as Pair<Boolean, String>
                loadingDialog.dismiss()
                val fragment = fragment
                // Only a true result with an empty message navigates away. Any pair matching none
                // of these branches just leaves the dialog dismissed.
                if (pair.first && pair.second == "") {
                    fragment.navigationController.navigate(FromDeleteAccountToAuth())
                } else if (!pair.first && pair.second == DeleteAccountError.WRONG_PASSWORD.error) {
                    // This clears the entered password before the snackbar, and is skipped when
                    // binding is null.
                    fragment.binding?.searchInput?.setText("")
                    showSnackbarForFragment(
                        fragment,
                        SnackViewModel(
                            fragment.getString(R.string.alert),
                            fragment.getString(R.string.alert_deleteAccount_wrongPassword),
                            true,
                        ),
                    )
                } else if (!pair.first && pair.second == DeleteAccountError.NETWORK_ERROR.error) {
                    fragment.binding?.searchInput?.setText("")
                    loadingDialog.dismiss()
                    showSnackbarForFragment(
                        fragment,
                        SnackViewModel(
                            fragment.getString(R.string.alert),
                            fragment.getString(R.string.error_connection),
                            true,
                        ),
                    )
                } else if (!pair.first && pair.second == DeleteAccountError.UNKNOWN_ERROR.error) {
                    fragment.binding?.searchInput?.setText("")
                    loadingDialog.dismiss()
                    showSnackbarForFragment(
                        fragment,
                        SnackViewModel(
                            fragment.getString(R.string.alert),
                            fragment.getString(R.string.error_other),
                            true
                        ),
                    )
                }
            }

            else -> {
                val vm = p1 as DeleteAccountViewModel
                val fragment = fragment
                // When binding is null, calling toString on null gives the text "null", and that
                // text is sent as the password.
                val searchInput = fragment.binding?.let { it.searchInput.text }.toString()
                // Each call gets a fresh LiveData, so only this request's collector reaches this
                // observer.
                val resultLiveData = MutableLiveData<Pair<Boolean, String>>()
                vm.viewModelScope.launch {
                    vm.deleteAccountRepository.deleteProfile(searchInput).collect(
                        DeleteAccountResponseCollector(vm, resultLiveData)
                    )
                }
                // The kind-0 instance reuses the same fragment and loading dialog, which lets it
                // dismiss the dialog once a result arrives.
                DbUtil.observe(resultLiveData, fragment, DeleteAccountLambda(0, fragment, loadingDialog))

            }
        }
    }
}
