/*
 * Builds the work behind a privacy toggle. Type 1 turns a Boolean into a Completable that writes
 * the hide-contact flag locally on subscribe. It sends the flag to the account API on the IO
 * scheduler and writes the opposite value back on error. Type 0 maps a Throwable to a snackbar
 * model and posts it to the view model's error live data.
 */
package app.privacy

import androidx.lifecycle.k
import app.action.mapping.DelegatingConsumer
import cloud.fenvatia.network.utils.toInt
import io.reactivex.schedulers.Schedulers

/**
 * [type] 0 reports an error, any other sends the contact visibility update.
 */
class ContractPrivacyUpdater(
    private val viewModel: PrivacyViewModel,
    private val type: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                viewModel.errorLiveData.k(
                    viewModel.errorViewMapper.toSnackbarModel(p1 as Throwable)
                )
                Unit
            }

            else -> {
                // The flag goes into the request through toInt, so hideContact holds the converted
                // number rather than the Boolean.
                val isShow = p1 as Boolean
                with(viewModel.reactiveStore) {
                    // An error runs the local revert first, then the outer reporter;
                    // onErrorComplete then turns it into completion.
                    userService.updateContactVisibility(
                        hideContact = isShow.toInt().let {
                            ContactVisibilityRequest(
                                hideContact = it
                            )
                        }
                    ).doOnSubscribe(
                        DelegatingConsumer(
                            PrivacyUpdateCallback(this, isShow, 0),
                            21
                        )
                    ).doOnError(
                        DelegatingConsumer(
                            PrivacyUpdateCallback(this, isShow, 1),
                            22
                        )
                    ).ignoreElement()
                }.subscribeOn(
                    Schedulers.io()
                ).doOnError(
                    DelegatingConsumer(
                        ContractPrivacyUpdater(viewModel, 0),
                        23
                    )
                ).onErrorComplete()
            }
        }
    }
}
