package app.auth3

import android.content.res.Resources
import app.autherror.AuthErrorType
import app.autherror.AuthFailure
import app.authrepo.LoginRepository
import auth.api.LoginApi
import cloud.fenvatia.component.auth.data.remote.model.login.ChallengeResponse
import cloud.fenvatia.network.NetworkResponse
import java.util.Locale

internal class LoginRepositoryImpl(
    private val authService: LoginApi
) : LoginRepository {
    private val locale: Locale = Resources.getSystem().configuration.locales[0]

    override suspend fun fetchChallenge(): ChallengeResponse {
        return when (val response = authService.requestLoginChallenge()) {
            is NetworkResponse.Success -> response.body ?: throw AuthFailure(AuthErrorType.ApiError, null)
            is NetworkResponse.ApiError -> throw AuthFailure(AuthErrorType.ApiError, null)
            is NetworkResponse.UnknownError -> throw AuthFailure(AuthErrorType.UnknownError, null)
            is NetworkResponse.NetworkError -> throw AuthFailure(AuthErrorType.NetworkError, null)
        }
    }
}
