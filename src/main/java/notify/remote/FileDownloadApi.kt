/*
 * Downloads any absolute or relative URL as an unbuffered stream. HTTP errors stay inside the
 * Response, and the reader must close the body.
 */
package notify.remote

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadApi {
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Observable<Response<ResponseBody>>
}
