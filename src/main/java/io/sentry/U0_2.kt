/*
 * Keeps two untyped slots, a and b, that each constructor fills with different objects, and each
 * method casts them back to the types its own constructor stored, so a method only works on an
 * instance built for it. Depending on the constructor, an instance builds emoji spans over matched
 * text, wraps pending calls in an executor, posts a request for a received string, reports audio
 * start and end for a feed, or loads a properties file. It can also make a trace and profile
 * sampling decision from the options in a, or add an anchor array under the key in b.
 */
package io.sentry

import app.action.mapping.FeedActionPresenter
import anchor.Anchor
import android.text.Spannable
import android.text.SpannableString
import android.widget.EditText
import call.PendingCall
import call.ResponseAdapter
import callback.ValueCallback
import cloud.fenvatia.database.feed.model.Feed
import constraint.JsonArray
import constraint.JsonNumber
import constraint.JsonObject
import constraint.JsonString
import app.di.AppContainer
import dispatch.ExecutorCall
import edittext.EditTextWatcher
import edittext.WatchingEditableFactory
import emoji.EmojiGlyph
import emoji.EmojiMatchCallback
import emoji.GlyphSpan
import emoji.SpannableWrapper
import io.sentry.android.core.u_2
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryId
import listener.ResultListener
import logging.Logger
import pair.PairResult
import app.playback.ui.AudioListener
import app.playback.ui.AudioState
import app.playback.ui.AudioStatus
import request.ErrorListener
import request.RequestClientImpl
import request.RequestSpec
import app.state.SplitStore
import task.TaskCallback
import app.auth2.AppUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Type
import java.util.Properties
import java.util.concurrent.Executor

/**
 * a is mutable because onMatch creates its wrapper lazily; calling a method on an instance built
 * by another constructor throws ClassCastException at the first cast.
 */
class U0_2(
        @JvmField var a: Any?,
        @JvmField val b: Any?,
) : EmojiMatchCallback, ResponseAdapter, ValueCallback, AudioListener {

        /**
         * Null options are rejected before being stored in a; b gets a new io.sentry.util.g_2,
         * whose b() the sampling method k compares rates against.
         */
        constructor(options: SentryOptions?) : this(
                options.also { AppUtils.checkNotNullOrThrow(it, "options are required") },
                io.sentry.util.g_2())

        /**
         * Puts a new io.sentry.compose.a_2 in a and the result in b, the pairing f relies on when
         * it fills a's fields and returns b.
         */
        constructor(result: PairResult?) : this(io.sentry.compose.a_2(), result)

        // checks the header and the items before storing them
        constructor(
                header: SentryEnvelopeHeader?,
                collection: Collection<*>?
        ) : this(
                header.also { AppUtils.checkNotNullOrThrow(it, "SentryEnvelopeHeader is required.") },
                collection.also { AppUtils.checkNotNullOrThrow(it, "SentryEnvelope items are required.") }
        )

        // builds the header and wraps the single item into a list
        constructor(eventId: SentryId?, sdkVersion: SdkVersion?, item: SentryEnvelopeItem?) : this(
                SentryEnvelopeHeader(eventId, sdkVersion, null),
                ArrayList<SentryEnvelopeItem?>(1).apply { add(item) }
        )

        // stores the object together with the anchor name for the vertical index
        constructor(index: Int, obj: JsonObject?) : this(
                obj,
                when (index) {
                        -1 -> "end"
                        1 -> "right"
                        -2 -> "start"
                        0 -> "left"
                        else -> {
                                // Any index outside -2..1, e.g. 5, is passed to u_2.c with a
                                // message and falls back to "start".
                                u_2.c("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                                "start"
                        }
                }
        )

        // EditText: set listener via EditTextWatcher and editable factory
        constructor(editText: EditText) : this(editText, EditTextWatcher(editText)) {
                // b holds the EditTextWatcher built in the delegating call, so the same instance
                // is both stored and registered.
                editText.addTextChangedListener((b as EditTextWatcher))

                // The outer null check skips the lock once the shared factory exists, and the
                // inner check under the lock stops two threads from each creating one.
                if (WatchingEditableFactory.instance == null) {
                        val lock = WatchingEditableFactory.lock
                        synchronized(lock) {
                                if (WatchingEditableFactory.instance == null) {
                                        val factory = WatchingEditableFactory()
                                        try {
                                                // The class is looked up without initializing it; if
                                                // the lookup throws, the factory is still published,
                                                // with watcherClass unchanged.
                                                WatchingEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, WatchingEditableFactory::class.java.classLoader)
                                        } catch (e: Throwable) {
                                                // watcher class not available
                                        }
                                        WatchingEditableFactory.instance = factory
                                }
                        }
                }

                // Every EditText passed to this constructor gets the same factory instance.
                editText.setEditableFactory(WatchingEditableFactory.instance)
        }

        override fun responseType(): Type? {
                return a as Type?
        }

        override fun onMatch(sequence: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
                val flags = glyph.flags
                // Flag bit 4 makes the match return true without creating or touching a: flags 6
                // gives 6 and 4 = 4, skipped, while flags 3 gives 0, so a span is added.
                if ((flags and 4) > 0) return true

                // Only the first match that gets past the flag check creates the wrapper, copying
                // a non-Spannable sequence into a SpannableString; later matches add spans to the
                // same wrapper, and result() returns null if no match got that far.
                if (a == null) {
                        a = SpannableWrapper(if (sequence is Spannable) sequence else SpannableString(sequence))
                }

                // the span factory has to be present
                (b as androidx.lifecycle.o0_2).javaClass
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted exactly at start or end outside the
                // span.
                val span = GlyphSpan(glyph)
                (a as SpannableWrapper).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                return true
        }

        override fun result(): Any? {
                return a as SpannableWrapper?
        }

        override fun adapt(call: PendingCall?): Any? {
                // With no executor in b the call is returned unchanged; otherwise it is wrapped in
                // an ExecutorCall with that executor.
                val executor = b as Executor?
                return if (executor != null) ExecutorCall(executor, call) else call
        }

        override fun onEnd() {
                // END is sent only if the feed's status differs from AudioState.END's, so it is
                // not sent twice; the log line runs in both cases.
                if ((a as Feed).audioStatus != AudioState.END.status)
                        (b as FeedActionPresenter).sendTtsStatus((a as Feed).id, AudioStatus.END)
                Logger.log("ending audio")
        }

        override fun onStart() {
                // START is sent only while the feed's status equals AudioState.ZERO's, so playback
                // of a feed with any other status sends nothing.
                if ((a as Feed).audioStatus == AudioState.ZERO.status)
                        (b as FeedActionPresenter).sendTtsStatus((a as Feed).id, AudioStatus.START)
                Logger.log("playing audio")
        }

        fun f(first: Any?, second: Any?): Any? {
                // Each call overwrites both fields of the holder in a, and the PairResult from b
                // is returned as stored, which may be null.
                val holder = a as io.sentry.compose.a_2
                holder.a = first
                holder.b = second
                return b as PairResult?
        }

        override fun onValue(value: Any?) {
                val tittle = value as String?
                val client = a as RequestClientImpl
                val spec = RequestSpec()
                spec.method = "POST"
                // The received value becomes the target of the POST request.
                spec.target = tittle
                val request = client.prepare(spec)
                // Both handlers are registered on the prepared request before send() is called.
                request.on("success", ResultListener(b as TaskCallback?, 2))
                request.on("error", ErrorListener(client, 2))
                request.send()
        }

        fun k(samplingContext: AppContainer): SplitStore {
                val context: Q1_2 = samplingContext.context
                // A decision already held in the context's d is returned before any options are
                // read.
                var samplingDecision: SplitStore? = context.d
                if (samplingDecision != null) {
                        return samplingDecision
                }

                val options = a as SentryOptions
                options.profilesSampler
                val profilesSampleRate = options.profilesSampleRate
                var profilesSampled = false
                if (profilesSampleRate != null) {
                        // Profiling is sampled when the rate is not below the value from b's b():
                        // a rate of 0.3 against 0.2 gives true, and against 0.5 gives false.
                        profilesSampled = !(profilesSampleRate < (b as io.sentry.util.g_2).b())
                }
                options.tracesSampler
                // A decision in the context's v is returned as is, which drops the profile result
                // computed just above.
                samplingDecision = context.v
                if (samplingDecision != null) {
                        return samplingDecision
                } else {
                        var tracesSampleRate: Double? = options.tracesSampleRate
                        val enableTracing = options.enableTracing
                        if (tracesSampleRate == null) {
                                // With no explicit traces rate, enableTracing == true means 1.0;
                                // false or null leaves no rate and leads to the all-false decision
                                // below.
                                tracesSampleRate = if (enableTracing == true) 1.0 else null
                        }

                        // The rate is divided by 2 raised to backpressureMonitor.a(): a rate of
                        // 0.8 with a() of 2 gives pow 4 and a threshold of 0.2, so the trace is
                        // sampled only when b's b() is at most 0.2.
                        val pow = Math.pow(2.0, options.backpressureMonitor.a().toDouble())
                        val tracesSampleThreshold = tracesSampleRate?.div(pow)
                        return if (tracesSampleThreshold != null) {
                                SplitStore(!(tracesSampleThreshold < (b as io.sentry.util.g_2).b()), tracesSampleThreshold, profilesSampled, profilesSampleRate)
                        } else {
                                SplitStore(false, null, false, null)
                        }
                }
        }

        fun i(): Properties? {
                val filename = a as String
                val properties = Properties()
                try {
                        val file = File(filename)
                        // A missing, non-regular or unreadable file returns null without logging;
                        // only an IOException while opening or reading the file is logged through
                        // the ILogger in b.
                        if (file.isFile && file.canRead()) {
                                // use closes the stream even when load throws.
                                BufferedInputStream(FileInputStream(file)).use {
                                        inputStream -> properties.load(inputStream)
                                }
                        } else {
                                return null
                        }
                } catch (e: IOException) {
                        val logger = b as ILogger
                        val errorMessage = "Failed to load Sentry configuration from file: %s"
                        logger.log(SentryLevel.ERROR, e, errorMessage, filename)
                        return null
                }
                return properties
        }

        companion object {
                // adds the anchor id, its name, the margin and a zero gap to the holder's object
                @JvmStatic
                fun h(holder: U0_2, anchor: Anchor, margin: Float) {
                        // Same index-to-name mapping as the constructor: index -1 gives "end", and
                        // an unknown index is passed to u_2.c and gives "start".
                        val verticalAnchorName = when (anchor.index) {
                                -1 -> "end"
                                1 -> "right"
                                -2 -> "start"
                                0 -> "left"
                                else -> {
                                        u_2.c("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                                        "start"
                                }
                        }
                        // Elements are added in a fixed order, so anchor id 7, index 1 and margin
                        // 8f give "7", "right", 8f, 0f, put into a's object under the key in b.
                        val array = JsonArray(CharArray(0))
                        array.add(JsonString.of(anchor.id.toString()))
                        array.add(JsonString.of(verticalAnchorName))
                        array.add(JsonNumber(margin))
                        array.add(JsonNumber(0f))
                        ((holder.a as JsonObject).put(holder.b as String?, array))
                }
        }
}
