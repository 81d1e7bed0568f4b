/*
 * Language endpoints: list the languages in one page, read the profile's language as a suspend
 * call, and post a new one as a string map.
 */
package notify.remote

import cloud.fenvatia.component.share.model.data.paging.OnePageContent
import cloud.fenvatia.notifyme.api.model.LanguageResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LanguageApi {
    @GET("languages")
    fun getLanguages(): Single<OnePageContent<LanguageResponse>>

    @GET("profile/language")
    suspend fun getLanguage(): LanguageResponse

    @POST("profile/language")
    fun updateLanguage(@Body queryMap: Map<String, String>): Single<Any>
}
