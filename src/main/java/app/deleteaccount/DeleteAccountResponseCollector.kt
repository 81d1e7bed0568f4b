/*
 * Maps each NetworkResponse from the delete flow onto the Pair<Boolean, String> LiveData that
 * DeleteAccountLambda observes. Success writes no pair directly: it runs the logout flow and
 * forwards its values into the same LiveData through ResultForwarder. Each failure path passes a
 * false pair with a DeleteAccountError text to k.
 */
package app.deleteaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.k
import app.bootstrap.ResultForwarder
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class DeleteAccountResponseCollector(
    private val viewModel: DeleteAccountViewModel,
    private val resultLiveData: MutableLiveData<Pair<Boolean, String>>
) : FlowCollector<NetworkResponse<*, *>> {

    override suspend fun emit(value: NetworkResponse<*, *>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(result: NetworkResponse<*, *>) {
        when (result) {
            is NetworkResponse.Success -> {
                viewModel.deleteAccountRepository.logoutRepository.logout()
                    .collect(ResultForwarder(this.resultLiveData as MutableLiveData<Any?>, 9))
            }

            is NetworkResponse.ApiError -> {
                // Only a 404 whose ErrorResponse detail code is 619 is checked further. For
                // example, a 500, or a 404 with any other detail code, yields UNKNOWN_ERROR. The
                // body cast throws if a 404 carries a different body type.
                if (result.code == 404 && (result.body as ErrorResponse).details.code == 619) {

                    if ((result.body as ErrorResponse).details.message == DeleteAccountError.WRONG_PASSWORD.error) {
                        this.resultLiveData.k(Pair(false, DeleteAccountError.WRONG_PASSWORD.error))
                    } else {
                        this.resultLiveData.k(Pair(false, DeleteAccountError.UNKNOWN_ERROR.error))
                    }
                } else {
                    this.resultLiveData.k(Pair(false, DeleteAccountError.UNKNOWN_ERROR.error))
                }
            }

            is NetworkResponse.NetworkError -> {
                this.resultLiveData.k(Pair(false, DeleteAccountError.NETWORK_ERROR.error))
            }

            is NetworkResponse.UnknownError -> {
                this.resultLiveData.k(Pair(false, DeleteAccountError.UNKNOWN_ERROR.error))
            }
        }
    }
}
