package app.search

import app.disposal.LambdaAdapter
import app.disposal.MultiCallbackAdapter
import app.dispatch.DispatchLambda
import app.dispatch.ScreenLambda
import app.messaging.socket.ConversationEvent
import app.messaging.socket.DispatchLambda as SocketDispatchLambda
import app.messaging.socket.ForgotPasswordSection
import app.messaging.socket.MessageSocketManager
import app.beacon.notilist.BeaconNotificationsViewModel
import app.feed.rx.CategoryEvent
import app.feed.rx.FeedDetailsViewModel
import app.feed.rx.InputSelector
import app.feed.ui2.FilterSelector
import app.feed.ui2.HomeViewState
import app.filter.HomeFilterState
import app.feed.query2.LongSparseMap
import category.CategoriesViewState
import cloud.fenvatia.notifyme.App
import failure.FailureHandler
import logging.Logger
import mapping.ListMapper
import responses.ResponseParser
import result.ResultCallback
import result.ResultPayload
import success.SuccessHandler
import transport.BackendRequest
import transport.BackendResponse
import transport.TransportBackend
import user.UserState
import widget.state.Refreshable
import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.encoders.EncodingException
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import io.sentry.L0_2
import io.sentry.android.core.SentryAndroidOptions
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import okhttp3.Call
import okhttp3.EventListener

/**
 * Shared callback adapter: [kind] selects which behaviour is applied to the captured [target].
 */
class CallbackDispatcher constructor(
    val target : Any, val kind : Int
)  : OnFailureListener, Predicate<Any>, OnSuccessListener<Any?>, FlowableOnSubscribe<Any?>, L0_2<SentryAndroidOptions>, Refreshable, EventListener.Factory,
        BiFunction<Any?, Any?, Any?>, ListMapper, ResultCallback<ResultPayload> {
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    override fun mapList(list: List<Any?>): Any {
        return list.map { (target as (Any?) -> Any?).invoke(it) }
    }


    override fun b(options: SentryAndroidOptions) {
        with(options) {
            environment = (target as App).getEnvRepository().currentEnvironment().name
            isReportHistoricalAnrs = true
            isAttachAnrThreadDump =  true
            setBeforeSend(MultiCallbackAdapter(5))
            profilesSampleRate = 0.0
        }
    }

    override fun apply(t1: Any?, t2: Any?): Any? {
        return when(kind) {
            5 -> (target as DispatchLambda).invoke(t1 as UserState, t2)
            25 -> (target as FilterSelector).invoke(t1, t2)
            13, 14 -> (target as DispatchLambda).invoke(t1, t2)
            18 -> (target as DispatchLambda).invoke(t1 as CategoryEvent, t2)
            11 -> (target as ScreenLambda).invoke(t1 as CategoriesViewState, t2)
            22 -> (target as ScreenLambda).invoke(t1 as HomeFilterState, t2)
            17 -> (target as InputSelector).invoke(t1, t2)
            else -> (target as ScreenLambda).invoke(t1 as HomeViewState, t2)
        }
    }

    override fun refresh() {
        when (kind) {
            0 -> (target as LambdaAdapter).invoke()
            4 -> {
                val notificationsViewModel = (target as BeaconNotificationsViewModel)
                notificationsViewModel.refreshTrigger.onNext(true)
            }
            16 -> {
                (target as FeedDetailsViewModel).reload()
            }
            else -> (target as HomeViewState).onRefresh.invoke()
        }
    }

    override fun subscribe(e: FlowableEmitter<Any?>) {
        with (target as MessageSocketManager) {
            this.emitter = e
            e.onNext(
                when (socketState.connected) {
                    true -> ConversationEvent.CONNECTED
                    else -> ConversationEvent.DISCONNECTED
                }
            )
        }
    }

    override fun test(t: Any): Boolean {
        return when(kind) {
            3 -> {
                (target as ForgotPasswordSection).invoke(t) as Boolean
            }
            else -> {
                (target as LongSparseMap).invoke(t) as Boolean
            }
        }
    }

    override fun onFailure(e: Exception) {
        (target as FailureHandler).invoke(e)
    }

    override fun onSuccess(t: Any?) {
        (target as SuccessHandler).invoke(t)
    }

    override fun onResult(t: ResultPayload) {
        (target as SocketDispatchLambda).invoke(t)
    }

    /**
     * Posts the gzipped request body; connection failures map to 500, encoding failures to 400,
     * and redirects carry the Location URL.
     */
    @Throws(IOException::class)
    fun sendRequest(obj: Any): BackendResponse {
        val backendRequest = obj as BackendRequest
        val backend = target as TransportBackend
        val url = backendRequest.url
        val logTag = "TRuntime.".concat("CctTransportBackend")
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Making request to: %s", url))
        }
        val createNewConnection = backendRequest.url.openConnection() as HttpURLConnection
        val apiKey = backendRequest.apiKey
        createNewConnection.connectTimeout = 30000
        createNewConnection.readTimeout = backend.readTimeout
        createNewConnection.doOutput = true
        createNewConnection.instanceFollowRedirects = false
        createNewConnection.requestMethod = "POST"
        createNewConnection.setRequestProperty(
            "User-Agent",
            "datatransport/3.3.0 android/"
        )
        createNewConnection.setRequestProperty("Content-Encoding", "gzip")
        createNewConnection.setRequestProperty("Content-Type", "application/json")
        createNewConnection.setRequestProperty("Accept-Encoding", "gzip")
        if (apiKey != null) {
            createNewConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            createNewConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                    backend.dataEncoder.encode(
                        backendRequest.requestBody,
                        BufferedWriter(OutputStreamWriter(gZIPOutputStream))
                    )
                }
            }
        } catch (e: ConnectException) {
            Logger.e(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return BackendResponse(500, null, 0L)
        } catch (e2: UnknownHostException) {
            Logger.e(e2, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return BackendResponse(500, null, 0L)
        } catch (e3: EncodingException) {
            Logger.e(e3, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return BackendResponse(400, null, 0L)
        } catch (e4: IOException) {
            Logger.e(e4, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return BackendResponse(400, null, 0L)
        }
        val responseCode = createNewConnection.responseCode
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Status Code: %d", responseCode))
        }
        Logger.d(
            "CctTransportBackend",
            "Content-Type: %s",
            createNewConnection.getHeaderField("Content-Type")
        )
        Logger.d(
            "CctTransportBackend",
            "Content-Encoding: %s",
            createNewConnection.getHeaderField("Content-Encoding")
        )
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return BackendResponse(
                responseCode,
                URL(createNewConnection.getHeaderField("Location")),
                0L
            )
        }
        if (responseCode != 200) {
            return BackendResponse(responseCode, null, 0L)
        }
        val inputStream = createNewConnection.inputStream
        return inputStream.use {
            val responseStream =
                if ("gzip" == createNewConnection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
            responseStream.use {
                val waitMillis =
                    ResponseParser.parse(BufferedReader(InputStreamReader(responseStream))).waitMillis
                BackendResponse(responseCode, null, waitMillis)
            }
        }
    }
}
