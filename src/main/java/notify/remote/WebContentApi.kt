/*
 * Fetches the about, privacy-policy and help articles. Each is a parameterless Single of the same
 * WebContentResponse shape.
 */
package notify.remote

import cloud.fenvatia.notifyme.api.model.WebContentResponse
import io.reactivex.Single
import retrofit2.http.GET

interface WebContentApi {
    @GET("articles/about")
    fun getAboutArticle(): Single<WebContentResponse>

    @GET("articles/privacy-policy")
    fun getPrivacyPolicyArticle(): Single<WebContentResponse>

    @GET("articles/help")
    fun getHelpArticle(): Single<WebContentResponse>
}
