/*
 * Runs the passkey list screen's operations: each suspend method calls PasskeyRepository, converts
 * the response with toResult and writes the outcome into the shared PasskeyListViewUIState fields.
 * Creation spans two calls: createPasskey emits server options on optionsChannel, and addPasskey
 * later takes a credential Result with a name and appends the attested entry. Every failure goes
 * through handleError, which turns known errors into a title and message string resource pair in
 * dialogState for the screen to show.
 */
package passkey.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import beacon.BeaconError
import cloud.fenvatia.credentialservice.models.PublicKeyCredentialCreationOptionJSON
import com.fenvatia.component.passkey.data.remote.model.PublicKeyAttestationRequest
import com.fenvatia.component.passkey.data.remote.model.PublicKeyDeletionRequest
import data.PasskeyRepository
import dates.humanizeDate
import failures.CacheWarning
import failures.CancelledError
import kotlinx.coroutines.flow.MutableSharedFlow
import model.EntryInfo
import model.ErrorKind
import model.PasskeyException
import model.PasskeyListEntry
import results.runSuspendCatching

class PasskeyViewModel(
    private val passkeyRepository: PasskeyRepository
) : ViewModel() {
    val state = PasskeyListViewUIState()
    /**
     * Same instance as state, under a second name.
     */
    val uiState: PasskeyListViewUIState get() = state

    /**
     * Holds the visible flag, the title resource and the message resource in that order; null
     * means no dialog is pending.
     */
    val dialogState = mutableStateOf<Triple<Boolean, Int, Int>?>(null)

    /** The pending dialog as the screen's effect key reads it. */
    val events get() = dialogState

    /**
     * Has no replay or buffer, so emit waits for current collectors, and options emitted while
     * nothing collects are dropped.
     */
    val optionsChannel = MutableSharedFlow<PublicKeyCredentialCreationOptionJSON>()

    suspend fun loadPasskeys() {
        // Cleared on both branches below, so a refresh indicator never stays on after a result.
        state.refreshing.value = true
        passkeyRepository.listCredentials().toResult().onSuccess { response ->
            state.refreshing.value = false
            // Only success moves the scene to DISPLAY; a failure leaves the previous scene,
            // initially LOADING.
            state.scene.value = ConsumerAction.DISPLAY
            state.items.value = response.map {
                // Both halves of the returned pair go into EntryInfo in order.
                val humanizedDate = it.createdAt.humanizeDate()
                PasskeyListEntry(
                    id = it.id,
                    name = it.name,
                    info = EntryInfo(humanizedDate.first, humanizedDate.second),
                    credentialId = it.credentialId
                )
            }
        }.onFailure {
            state.refreshing.value = false
            handleError(it)
        }
    }

    suspend fun addPasskey(credential: Result<Any>, name: String) {
        // map keeps a failed credential Result as a failure, so no request is built from it.
        credential.map {
            PublicKeyAttestationRequest(name, it)
        }.runSuspendCatching {
            passkeyRepository.attestPublicKey(it).toResult()
        }.fold(
            onSuccess = { result ->
                val humanizedDate = result.createdAt.humanizeDate()
                state.items.value = state.items.value.toMutableList().apply {
                    add(
                        PasskeyListEntry(
                            id = result.id,
                            name = result.name,
                            info = EntryInfo(humanizedDate.first, humanizedDate.second),
                            credentialId = result.credentialId
                        )
                    )
                }
                state.isCreating.value = false
            },
            onFailure = {
                handleError(it)
                state.isCreating.value = false
            }
        )
    }

    suspend fun createPasskey() {
        // On success this stays true until addPasskey finishes; only a failure to fetch options
        // clears it here.
        state.isCreating.value = true
        passkeyRepository.getCreationOptions().toResult().onSuccess {
            optionsChannel.emit(it)
        }.onFailure {
            state.isCreating.value = false
            handleError(it)
        }
    }

    suspend fun deletePasskey(credentialId: String) {
        state.alertDialogState.value = null
        state.isRevoking.value = true
        // The credentialId must be in the list: indexOfFirst returns -1 otherwise, and indexing
        // with it throws.
        state.items.value.toMutableList().let {
            it[
                it.indexOfFirst { dev -> dev.credentialId == credentialId }
            ].isRevoking = true
            // toMutableList copies only the list, so the entry is changed in place and the copy is
            // assigned to publish the flag.
            state.items.value = it
        }
        passkeyRepository.deleteCredential(PublicKeyDeletionRequest(credentialId)).toResult()
            .onSuccess {
                state.isRevoking.value = false
                state.items.value = state.items.value.toMutableList().apply {
                    // Removes every entry with this id, not just the first.
                    removeAll { it.credentialId == credentialId }
                }
            }
            .onFailure {
                state.isRevoking.value = false
                state.items.value = state.items.value.toMutableList().apply {
                    // find clears the flag on the first match only; the list is reassigned so
                    // readers see the reset.
                    find { dev -> dev.credentialId == credentialId }?.isRevoking = false
                }
                handleError(it)
            }
    }

    /**
     * Errors no branch matches, such as other ErrorKind values, CancelledError, CacheWarning or
     * other throwable types, leave dialogState unchanged, so no dialog appears.
     */
    private fun handleError(error: Throwable) {
        when (error) {
            is PasskeyException -> {
                when (error.kind) {
                    ErrorKind.UNAUTHORIZED -> {
                        dialogState.value = Triple(
                            true,
                            R.string.unauthorized,
                            R.string.unauthorized_message
                        )
                    }
                    ErrorKind.NETWORK_ERROR -> {
                        dialogState.value = Triple(
                            true,
                            R.string.none_no_connection_title,
                            R.string.none_no_connection_description
                        )
                    }
                    // API_ERROR and UNKNOWN_ERROR show the same title and message.
                    ErrorKind.API_ERROR -> {
                        dialogState.value = Triple(
                            true,
                            R.string.unknown_error,
                            R.string.unknown_error_message
                        )
                    }
                    ErrorKind.UNKNOWN_ERROR -> {
                        dialogState.value = Triple(
                            true,
                            R.string.unknown_error,
                            R.string.unknown_error_message
                        )
                    }
                    else -> {}
                }
            }
            is BeaconError -> {
                // Beacon errors are told apart by exact message text; the sync-account message and
                // any unlisted message show nothing.
                when (error.message) {
                    "Unable to get sync account" -> {
                    }
                    "One of the excluded credentials exists on the local device" -> {
                        // Only the excluded-credential message gets a dialog, reusing the
                        // unknown-error title with a local-device message.
                        dialogState.value = Triple(
                            true,
                            R.string.unknown_error,
                            R.string.unknown_error_local_device_message
                        )
                    }
                    else -> {}
                }
            }
            is CancelledError -> {
            }
            is CacheWarning -> {
            }
        }
    }
}
