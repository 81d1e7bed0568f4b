/*
 * Packs fifteen unrelated jobs into one Runnable. The constructor stores an integer index and
 * three untyped arguments, and run() casts those arguments to whatever types that index expects
 * before doing its work. The jobs cover request completion and error reporting, view and fragment
 * transitions, window draw hooks, bitmap frame capture, guarded task execution, serialization to a
 * string, trace context writing, emoji font loading, and delivery of HTTP call results. Callers
 * must pass arguments in the order and types the chosen index casts to, or run() throws
 * ClassCastException.
 */
package app.tasks

import app.callbacks.BackCallbackRunnable
import app.errors.PkceException
import app.errors.RequestErrorException
import app.fontloading.FontMetadataLoader
import app.fontloading.LoadCallbackAdapter
import app.fontloading.MetadataLoader
import app.fonts.FontConfigFactory
import app.http.HttpCallback
import app.http.HttpResponse
import app.lambdas.UiEventLambda
import app.network.HttpCall
import app.results.LoadResultCallback
import app.startup.EmojiInitializer

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.fragment.app.B0_2
import androidx.fragment.app.G0_2
import androidx.fragment.app.I0
import androidx.fragment.app.N0_2

import com.appsflyer.internal.AFa1eSDK
import com.appsflyer.internal.AFc1sSDK

import io.sentry.E0_2
import io.sentry.I1_2
import io.sentry.K1_2
import io.sentry.g1_2
import io.sentry.v1_2

import java.io.BufferedWriter
import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnable whose work is selected by the lambda index; the meaning of the three
 * arguments depends on that index.
 */
class DispatchRunnable : Runnable {

    /**
     * Selects the branch in run(). Any value outside 0 to 13, including a negative one, falls to
     * the final HTTP failure branch.
     */
    @JvmField
    val lambda: Int
    @JvmField
    val arg1: Any?
    @JvmField
    val arg2: Any?
    @JvmField
    val arg3: Any?

    constructor(
        window: Window?,
        callback: Window.Callback?,
        onFirstDraw: BackCallbackRunnable?,
        ignored: io.sentry.android.core.D_2?
    ) : this(window, callback, onFirstDraw, 7)

    /**
     * The arguments are stored unchecked, so a type mismatch only shows up when run() executes.
     * The four-argument Window constructor drops its last argument and fixes the index at 7.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, lambda: Int) {
        this.lambda = lambda
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    override fun run() {
        when (lambda) {
            // Exactly one of extras or error reaches onComplete. Success passes the extras with a
            // null error, and a PkceException passes null extras with the exception. Other
            // exceptions propagate out of run().
            0 -> {
                val self = arg1 as IndexedClickListener
                val request = arg2 as Request
                val extras = arg3 as Bundle
                try {
                    self.processValues(request, extras)
                    self.onComplete(request, extras, null)
                } catch (e: PkceException) {
                    self.onComplete(request, null, e)
                }
            }
            // A RequestErrorException supplies type, message and numeric code, with the code
            // converted to a string. A plain PkceException carries only a message, so type and
            // code are passed as null.
            1 -> {
                val self = arg1 as RequestBase
                val request = arg2 as Request
                val extras = arg3 as Bundle
                try {
                    self.processExtras(request, extras)
                    self.handleSuccess(request, extras)
                } catch (e: RequestErrorException) {
                    val error = e.error
                    self.handleError(request, error.errorType, error.errorMessage(), error.errorCode.toString())
                } catch (e: PkceException) {
                    self.handleError(request, null, e.message, null)
                }
            }
            // The transition on the container is ended first, and only then is the fragment passed
            // on through c.a.c.
            2 -> {
                val self = arg1 as android.view.ViewGroup
                val anim = arg2 as View?
                val fragment = arg3 as androidx.fragment.app.f_2
                self.endViewTransition(anim)
                fragment.c.a.c(fragment)
            }
            // When the pop flag is set, the outgoing fragment's enter transition callback is
            // requested; otherwise the incoming fragment's is.
            3 -> {
                val transitionSet = arg3 as androidx.fragment.app.p_2
                val inFragment = (arg1 as N0_2).c
                val outFragment = (arg2 as N0_2).c
                val isPop = transitionSet.o
                val sharedElement = transitionSet.n

                val setFragment: androidx.fragment.app.K_2
                val adapter: G0_2
                if (isPop) {
                    adapter = B0_2.a
                    setFragment = outFragment
                } else {
                    adapter = B0_2.a
                    setFragment = inFragment
                }
                setFragment.getEnterTransitionCallback()
            }
            4 -> {
                val self = arg1 as I0
                val targetRect = arg3 as Rect
                I0.j(targetRect, arg2 as View?)
            }
            // Cases 5 and 6 only forward their nullable arguments to static helpers, so handling
            // of null inputs is left to those helpers.
            5 -> {
                val self = arg1 as AFa1eSDK?
                val context = arg2 as Context?
                val intent = arg3 as Intent?
                AFa1eSDK.f(self, context, intent)
            }
            6 -> {
                val self = arg1 as AFc1sSDK?
                val throwable = arg2 as Throwable?
                val request = arg3 as String?
                AFc1sSDK.c(self, throwable, request)
            }
            // Does nothing while the window has no decor view. Once one exists, it installs the
            // given callback and registers a draw listener on that decor view that carries the
            // supplied runnable.
            7 -> {
                val self = arg1 as android.view.Window
                val bitmap = self.peekDecorView()
                if (bitmap != null) {
                    self.setCallback(arg2 as Window.Callback?)
                    val replay = arg3 as BackCallbackRunnable?
                    val uploader = io.sentry.android.core.internal.util.f_2(bitmap, replay)
                    bitmap.viewTreeObserver.addOnDrawListener(uploader)
                }
            }
            // Draws over the source bitmap with the recorder's matrix and hands a drawing callback
            // to the hierarchy node. It then keeps an immutable ARGB_8888 copy. The copy is taken
            // before the source is recycled, because copying a recycled bitmap would fail. The
            // previous copy in w is recycled before w is replaced, and flag u is cleared
            // afterwards.
            8 -> {
                val self = arg1 as Bitmap
                val frameRecorder = arg2 as io.sentry.android.replay.q_2
                val canvas = arg3 as io.sentry.android.replay.viewhierarchy.d_2
                val composeCanvas = Canvas(self)
                composeCanvas.setMatrix(frameRecorder.t.value as Matrix)
                canvas.a(UiEventLambda(frameRecorder, self, composeCanvas, 2))
                val overrideConfig = self.copy(Bitmap.Config.ARGB_8888, false)
                frameRecorder.d.i(overrideConfig)
                frameRecorder.w?.recycle()
                frameRecorder.w = overrideConfig
                frameRecorder.u.set(false)
                self.recycle()
            }
            // Catches every Throwable, errors included, and logs it at ERROR level with the method
            // name, so a failing task never escapes the executing thread.
            9 -> {
                val self = arg1 as Runnable
                val options = arg2 as v1_2
                val methodName = arg3 as String
                try {
                    self.run()
                } catch (e: Throwable) {
                    options.logger.e(g1_2.ERROR, "Failed to execute task $methodName", e)
                }
            }
            // Serializes the key into an in-memory StringWriter, then passes writer.a and the
            // resulting text to the event.
            10 -> {
                val writer = arg1 as io.sentry.android.replay.util.a_2
                val replayKey = arg2 as E0_2
                val event = arg3 as io.sentry.android.replay.i_2
                val stringOutputStream = StringWriter()
                writer.b.serializer.f(replayKey, BufferedWriter(stringOutputStream))
                event.h(writer.a, stringOutputStream.toString())
            }
            // When no transaction is supplied, a trace context is built from the scope's pair,
            // with first as trace id and second as span id, the literal "default", and n set to
            // "auto". Either way, the result is written under the name trace.json.
            11 -> {
                val self = arg1 as io.sentry.cache.f_2
                val transaction = arg2 as I1_2?
                if (transaction == null) {
                    val scope = (arg3 as io.sentry.G0_2).q
                    val traceId = scope.first
                    val spanId = scope.second
                    val traceContext = I1_2(traceId as io.sentry.protocol.t_2?, spanId as K1_2?, "default", null, null)
                    traceContext.n = "auto"
                    self.i(traceContext, "trace.json")
                } else {
                    self.i(transaction, "trace.json")
                }
            }
            // Any failure, including a missing font provider, is reported through onFailed and
            // shuts down the executor so it is not left running.
            12 -> {
                val self = arg1 as EmojiInitializer
                val metadataLoader = arg2 as LoadResultCallback
                val executor = arg3 as ThreadPoolExecutor
                try {
                    val fontRequest = (FontConfigFactory.createConfig(self.context)
                            ?: throw RuntimeException("EmojiCompat font provider not available on this device."))
                    val spanSetting = fontRequest.loader as MetadataLoader
                    val preloaderFactory = spanSetting as FontMetadataLoader
                    val lock = preloaderFactory.lock
                    // Assigned under the loader's own lock before load is called, so loader code
                    // that reads executor under that lock sees this executor.
                    synchronized(lock) { preloaderFactory.executor = executor }
                    spanSetting.load(LoadCallbackAdapter(metadataLoader, executor))
                } catch (t: Throwable) {
                    metadataLoader.onFailed(t)
                    executor.shutdown()
                }
            }
            // A call canceled before delivery is reported as a failure with
            // IOException("Canceled"), and its response is discarded.
            13 -> {
                val call = (arg1 as io.sentry.android.core.internal.debugmeta.a_2).b as HttpCall
                if (call.rawCall.isCanceled) {
                    (arg2 as HttpCallback).onFailure(call, IOException("Canceled"))
                } else {
                    (arg2 as HttpCallback).onResponse(call, arg3 as HttpResponse?)
                }
            }
            else -> {
                // Here arg3 is delivered as the failure cause for the same call.
                val call = (arg1 as io.sentry.android.core.internal.debugmeta.a_2).b as HttpCall
                (arg2 as HttpCallback).onFailure(call, arg3 as Throwable?)
            }
        }
    }
}
