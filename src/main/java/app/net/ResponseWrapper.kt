package app.net

import okhttp3.ResponseBody
import retrofit2.Response

/** A file download's retrofit2 response (UiEventLambda 10 reads its [body]). */
typealias ResponseWrapper = Response<ResponseBody>
