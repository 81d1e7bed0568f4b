/*
 * Gathers static helpers for the app. Two composables, a back button and a password form, are
 * written directly against a q_2 composer. The rest covers sRGB colour conversion and colour and
 * float blending, Android factories for density, Handler, data store, view model and map intent, a
 * parser that turns a JSON-style mapping into an event, and one-shot event dispatch. The companion
 * holds no fields, so no state is shared between calls. Both composables cast the composer to q_2,
 * so they must run inside a composition that supplies one, and each stores a restart lambda on the
 * scope returned by t(). lerpColor builds on srgbToLinear and linearToSrgb; no other helper calls
 * another.
 */
package app.ui

import r8.*
import B.I0
import B.N0_2
import B.s0_2
import G.f0_2
import G.g0_2
import G.z_2
import He.H_2
import He.L_2
import L0.j_2
import M0.G0_2
import Q1.Z_2
import T.t_2
import T2.E
import U0.N_2
import Y.A4_2
import Y.C4
import Y.U1_2
import Y.y4_2
import Z0.F_2
import Z0.x_2
import Z0.y_2
import a0.q_2
import androidx.compose.foundation.layout.c_2
import androidx.lifecycle.D0_2
import androidx.lifecycle.x0_2
import androidx.lifecycle.z0_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import backbutton.BackButtonComposables
import buttons.Buttons
import app.notify.ui.SwitchableComposeLambda
import app.core.Event
import forgotpassword.ForgotPasswordEventLambda
import h1.d_2
import h1.l
import inputs.TextFields
import io.sentry.K1_2
import io.sentry.O_2
import io.sentry.android.core.u_2
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import kotlin.reflect.KClass
import app.place2.PlaceLocation
import app.resetpassword.state.ResetActivityLambda
import app.resetpassword.state.ResetFormStateLambda
import app.resetpassword.state.ResetPasswordState
import resetui.ResetComposables
import app.ui.composables.StringSetterLambda
import screenlambdas.ScreenRestartLambda
import t0.M_2
import t0.v_2

abstract class ComposeHelpers : Z_2 {

    override fun a() {}

    override fun b() {}

    companion object {

        /**
         * dirty starts as changed and only gains bits from h(onBackClicked) when changed has no
         * bits under mask 14. For example, changed 0 with h returning false gives dirty 2, and
         * then U1_2.g is skipped (O() runs instead) only if A() is true; any other dirty value
         * always calls U1_2.g.
         */
        @JvmStatic
        fun BackButton(
            onBackClicked: () -> Unit,
            composer: a0.m?,
            changed: Int
        ) {
            val composerImpl = composer as q_2
            composerImpl.W(1497753010)
            var dirty = changed
            if (changed and 14 == 0) {
                dirty = changed or (if (composerImpl.h(onBackClicked)) 4 else 2)
            }
            if ((dirty and 11 != 2 || !composerImpl.A())) {
                U1_2.g(
                    onBackClicked,
                    null,
                    false,
                    null,
                    null,
                    BackButtonComposables.icon,
                    composerImpl,
                    (dirty and 14) or 196608,
                    30
                )
            } else {
                composerImpl.O()
            }
            // When t() returns null, no restart lambda is stored. Otherwise the scope's d field
            // receives a SwitchableComposeLambda built from the original changed (not dirty), the
            // integer 1 and the callback.
            composerImpl.t()?.let { recomposeScope ->
                recomposeScope.d = SwitchableComposeLambda(
                    changed,
                    1,
                    onBackClicked
                )
            }
        }

        /**
         * Both values come from the same Context's resources, so they match that context's
         * configuration. The third argument is i1.b_2.a(fontScale), and l(fontScale) is used only
         * when that returns null.
         */
        @JvmStatic
        fun createDensity(context: Context): d_2 {
            val scaledDensity =
                context.getResources().getConfiguration().fontScale
            return d_2(
                context.getResources().getDisplayMetrics().density, scaledDensity,
                i1.b_2.a(scaledDensity) ?: l(scaledDensity)
            )
        }

        /**
         * This is the sRGB decoding curve for a channel in 0..1: a straight division below 0.04045
         * and a 2.4 power above it. For example, 0.5 becomes ((0.555)/1.055)^2.4 ≈ 0.214.
         */
        @JvmStatic
        fun srgbToLinear(component: Float) =
            if (component <= 0.04045f) component / 12.92f else Math.pow(
                ((component + 0.055f) / 1.055f).toDouble(),
                2.4000000953674316
            ).toFloat()

        /**
         * Forwards resId, weight and style unchanged to F_2, adding a new x_2() and 0. No argument
         * is checked here.
         */
        @JvmStatic
        fun createMeasureContext(
            resId: Int,
            weight: y_2,
            style: Int
        ): F_2 {
            return F_2(resId, weight, style, x_2(), 0)
        }

        /**
         * This inverts srgbToLinear; the exponent is about 1/2.4. For example, 0.214 becomes
         * 0.214^(1/2.4)·1.055 − 0.055 ≈ 0.5. The threshold 0.0031308 times 12.92 gives 0.04045,
         * the cut point of the decoding curve.
         */
        @JvmStatic
        fun linearToSrgb(component: Float) =
            if (component <= 0.0031308f) component * 12.92f else (Math.pow(
                component.toDouble(),
                0.4166666567325592
            ) * 1.0549999475479126 - 0.054999999701976776).toFloat()

        /**
         * Builds three nested layout nodes by hand: a root, a row holding only the back button,
         * and a form column. The form column holds the header, the email description, two labelled
         * password fields and the primary button. Each node follows the same sequence: build its
         * policy, read P and m(), open with Y(), then set the policy, locals, key hash and
         * modifier.
         */
        @JvmStatic
        fun SubmitScreen(
            state: ResetPasswordState,
            onBack: ResetActivityLambda,
            onSubmit: ForgotPasswordEventLambda,
            composer: a0.m?,
            changed: Int
        ) {
            val composed = composer as q_2
            composed.W(-1031830879)

            val columnModifier = m0.m.a
            val rootModifier = androidx.compose.foundation.layout.a_2.h(
                androidx.compose.foundation.a_2.b(c_2.c, v_2.d, M_2.a),
                8f
            )
            val verticalArrangement = G.m.c
            val horizontalAlignment = m0.b_2.m
            // The root and form policies share verticalArrangement and horizontalAlignment, so
            // changing either value affects both columns.
            val rootPolicy: z_2 = G.x_2.a(verticalArrangement, horizontalAlignment, composed, 0)
            val rootKeyHash = composed.P
            val rootLocals = composed.m()
            val rootNodeModifier = m0.a_2.d(composed, rootModifier)
            val nodeFactory = j_2.b
            // Each of the three Y() calls is matched by an r(true): one after the back-button row,
            // and two at the end for the form and the root. Adding or removing a node means
            // keeping these counts equal.
            composed.Y()
            if (composed.O) {
                composed.l(nodeFactory)
            } else {
                composed.h0()
            }
            val setMeasurePolicy = j_2.f
            a0.d_2.I(composed, rootPolicy, setMeasurePolicy)
            val setLocals = j_2.e
            a0.d_2.I(composed, rootLocals, setLocals)
            val setKeyHash = j_2.i
            if (composed.O || composed.J() != rootKeyHash) {
                N2.a_2.t(rootKeyHash, composed, rootKeyHash, setKeyHash)
            }
            val setModifier = j_2.c
            a0.d_2.I(composed, rootNodeModifier, setModifier)
            G.e_2.b(composed, c_2.d(columnModifier, 14f))

            // top row with the back button
            val allInRow = c_2.c(columnModifier, 1.0f)
            val alignTop = m0.b_2.j
            val rowPolicy: g0_2 = f0_2.a(G.m.b, alignTop, composed, 6)
            val rowKeyHash = composed.P
            val rowLocals = composed.m()
            val rowNodeModifier = m0.a_2.d(composed, allInRow)
            composed.Y()
            if (composed.O) {
                composed.l(nodeFactory)
            } else {
                composed.h0()
            }
            a0.d_2.I(composed, rowPolicy, setMeasurePolicy)
            a0.d_2.I(composed, rowLocals, setLocals)
            if (composed.O || composed.J() != rowKeyHash) {
                N2.a_2.t(rowKeyHash, composed, rowKeyHash, setKeyHash)
            }
            a0.d_2.I(composed, rowNodeModifier, setModifier)
            // The flag bits come from changed shifted right by 3 and masked with 14, not from a
            // locally computed dirty value. So unlike BackButton, h() is never consulted for
            // onBack.
            U1_2.g(
                onBack,
                null,
                false,
                null,
                null,
                ResetComposables.backIcon,
                composed,
                ((changed shr 3) and 14) or 196608,
                30
            )
            // Closes the row, so every call after this point is placed in the form column.
            composed.r(true)

            // form column
            val innerColumn = c_2.c(columnModifier, 1.0f)
            val horizontalPadding = 28f
            val verticalPadding = 16f
            // The padding values are passed as four edges, alternating 28 horizontal and 16
            // vertical.
            val innerRow = androidx.compose.foundation.layout.a_2.k(
                innerColumn,
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
            val formPolicy: z_2 = G.x_2.a(verticalArrangement, horizontalAlignment, composed, 0)
            val formKeyHash = composed.P
            val formLocals = composed.m()
            val formNodeModifier = m0.a_2.d(composed, innerRow)
            composed.Y()
            if (composed.O) {
                composed.l(nodeFactory)
            } else {
                composed.h0()
            }
            a0.d_2.I(composed, formPolicy, setMeasurePolicy)
            a0.d_2.I(composed, formLocals, setLocals)
            if (composed.O || composed.J() != formKeyHash) {
                N2.a_2.t(formKeyHash, composed, formKeyHash, setKeyHash)
            }
            a0.d_2.I(composed, formNodeModifier, setModifier)

            val headerModifier = c_2.c(columnModifier, 1.0f)
            val headerText = Zc.q_2.L(
                composed,
                R.string.auth_password_reset_request_header
            )
            val typographyLocal = C4.a
            y4_2.b(
                headerText, headerModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                N_2.a(
                    (composed.k(typographyLocal) as A4_2).d, Tc.b_2.q(composed, 2131099769),
                    0L, null, null, 0L, 0, 0L, null, null, 16777214
                ),
                composed, 48, 0, 65532
            )
            val smallGap = 12f
            G.e_2.b(composed, c_2.d(columnModifier, smallGap))
            val descriptionModifier = c_2.c(columnModifier, 1.0f)
            // The description string takes state.email.value as its only format argument. It reads
            // the value present when this composition runs.
            y4_2.b(
                Zc.q_2.K(2132018510, arrayOf<Any?>(state.email.value), composed),
                descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composed.k(typographyLocal) as A4_2).k,
                composed, 48, 0, 65532
            )
            // Spacing follows a fixed pattern: 12 between a label and its field, 18 between
            // sections, and 35 before the button.
            val sectionGap = 18f
            G.e_2.b(composed, c_2.d(columnModifier, sectionGap))

            val firstLabelModifier = c_2.c(columnModifier, 1.0f)
            y4_2.b(
                Zc.q_2.L(composed, 2132017231), firstLabelModifier,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                N_2.a(
                    (composed.k(typographyLocal) as A4_2).k, Tc.b_2.q(composed, 2131099816),
                    0L, null, null, 0L, 0, 0L, null, null, 16777214
                ),
                composed, 48, 0, 65532
            )
            G.e_2.b(composed, c_2.d(columnModifier, smallGap))
            val firstHint = Zc.q_2.L(composed, 2132018520)
            val borderWidth = 1f
            // The two password fields get handlers of the same classes, differing only in their
            // integer arguments: 0 and 4 for the first field, 1 and 5 for the second. Swapping
            // these integers would hand each field the other's handlers.
            val onNewPasswordChange = StringSetterLambda(state, 0)
            val onNewPasswordAction = ResetFormStateLambda(state, 4)
            TextFields.LabeledTextField(
                "", firstHint, state.newPassword, state.newPasswordVisible, state.newPasswordError,
                borderWidth, onNewPasswordChange, onNewPasswordAction, composed, 196614, 0
            )
            G.e_2.b(composed, c_2.d(columnModifier, sectionGap))

            val secondLabelModifier = c_2.c(columnModifier, 1.0f)
            y4_2.b(
                Zc.q_2.L(composed, 2132017229), secondLabelModifier,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                N_2.a(
                    (composed.k(typographyLocal) as A4_2).k, Tc.b_2.q(composed, 2131099816),
                    0L, null, null, 0L, 0, 0L, null, null, 16777214
                ),
                composed, 48, 0, 65532
            )
            G.e_2.b(composed, c_2.d(columnModifier, smallGap))
            val secondHint = Zc.q_2.L(composed, 2132017514)
            val onConfirmPasswordChange = StringSetterLambda(state, 1)
            val onConfirmPasswordAction = ResetFormStateLambda(state, 5)
            TextFields.LabeledTextField(
                "", secondHint, state.confirmPassword, state.confirmPasswordVisible, state.confirmPasswordError,
                borderWidth, onConfirmPasswordChange, onConfirmPasswordAction, composed, 196614, 0
            )
            G.e_2.b(composed, c_2.d(columnModifier, 35f))
            // The loading flag is cast to Boolean from state.isLoading.value. The flag bits are
            // changed shifted left by 3 and masked with 0x1c00.
            Buttons.PrimaryButton(
                2132017187,
                state.isLoading.value as Boolean,
                0L,
                onSubmit,
                composed,
                (changed shl 3) and 0x1c00,
                4
            )
            // These two closes end the form column, then the root, in that order.
            composed.r(true)
            composed.r(true)
            // The restart lambda captures the same state, onBack and onSubmit this call received,
            // plus the original changed and the integer 13.
            composed.t()?.let { recomposeScope ->
                recomposeScope.d = ScreenRestartLambda(state, onBack, onSubmit, changed, 13)
            }
        }

        /**
         * Runs two callables against dispatcherHolder.database through E.f, in order: first
         * ClearChannelsCallable, then ChannelIdCallable carrying timeMillis. Swapping them changes
         * which work E.f runs first.
         */
        @JvmStatic
        suspend fun suspendWithDelay(
            dispatcherHolder: app.data.channel.ChannelDaoImpl,
            timeMillis: Int
        ) {
            E.f(dispatcherHolder.database, app.data.channel.ClearChannelsCallable(dispatcherHolder, 1))
            E.f(dispatcherHolder.database, app.data.channel.ChannelIdCallable(dispatcherHolder, timeMillis, 1))
        }

        /**
         * From API 28 on, the Handler comes from C1.a_2.a. Below that, the three-argument Handler
         * constructor is looked up by reflection and called with a null callback and true.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun createHandler(looper: Looper): Handler {

            if (Build.VERSION.SDK_INT >= 28) {
                return C1.a_2.a(looper)
            }
            // A missing, inaccessible or non-instantiable constructor does not fail the call. Each
            // of these cases passes a "HandlerCompat" message and the exception to u_2.v, then
            // returns a plain Handler(looper).
            return try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                ).newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                u_2.v(
                    "HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                    e
                )
                Handler(looper)
            } catch (e: InstantiationException) {
                u_2.v(
                    "HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                    e
                )
                Handler(looper)
            } catch (e: NoSuchMethodException) {
                u_2.v(
                    "HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                    e
                )
                Handler(looper)
            } catch (e: InvocationTargetException) {
                // An InvocationTargetException means the constructor itself threw. A
                // RuntimeException or Error cause is rethrown as is, and any other cause is
                // wrapped in RuntimeException, so callers never see a checked exception.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                } else if (cause is Error) {
                    throw cause
                } else {
                    throw RuntimeException(cause)
                }
            }
        }

        /**
         * equalInts and sameInts have identical bodies; both compare the two ints by value.
         */
        @JvmStatic
        fun equalInts(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun sameInts(a: Int, b: Int): Boolean = a == b

        /**
         * The colours are packed ARGB ints. Alpha is combined on its plain 0..1 scale, while red,
         * green and blue are converted to linear light with srgbToLinear, combined, and converted
         * back with linearToSrgb. Each channel goes through r4.d_2.a with its end value, start
         * value, fraction and start value again.
         */
        @JvmStatic
        fun lerpColor(fraction: Float, startColor: Int, endColor: Int): Int {
            // Equal colours return startColor for any fraction, including values outside 0..1, and
            // the conversions are skipped.
            if (startColor == endColor) {
                return startColor
            }
            val startAlpha: Float = (startColor shr 24 and 255).toFloat() / 255.0f
            val startRed: Float = srgbToLinear((startColor shr 16 and 255).toFloat() / 255.0f)
            val startGreen: Float = srgbToLinear((startColor shr 8 and 255).toFloat() / 255.0f)
            val startBlue: Float = srgbToLinear((startColor and 255).toFloat() / 255.0f)
            val endRed: Float = srgbToLinear((endColor shr 16 and 255).toFloat() / 255.0f)
            val endGreen: Float = srgbToLinear((endColor shr 8 and 255).toFloat() / 255.0f)
            val endBlue: Float = srgbToLinear((endColor and 255).toFloat() / 255.0f)
            val alpha: Float = r4.d_2.a((endColor shr 24 and 255).toFloat() / 255.0f, startAlpha, fraction, startAlpha)
            val red: Float = r4.d_2.a(endRed, startRed, fraction, startRed)
            val green: Float = r4.d_2.a(endGreen, startGreen, fraction, startGreen)
            val blue: Float = r4.d_2.a(endBlue, startBlue, fraction, startBlue)
            val redOut: Float = linearToSrgb(red) * 255.0f
            val greenOut: Float = linearToSrgb(green) * 255.0f
            // Each channel is rounded to an int and shifted into its own byte: blue at 0, green at
            // 8, red at 16, alpha at 24. For example, alpha 1.0 becomes 255 shl 24.
            return (Math.round(linearToSrgb(blue) * 255.0f) shl 0) or (Math.round(alpha * 255.0f) shl 24) or (Math.round(redOut) shl 16) or (Math.round(greenOut) shl 8)
        }

        /**
         * Returns index unchanged when value is null or emptyOf.b() is 0. Otherwise index is kept
         * if it is below b() and c(index) equals value. Failing that, a(value) is returned unless
         * it is -1, in which case the result falls back to index.
         */
        @JvmStatic
        fun indexOfKey(
            index: Int,
            emptyOf: J.E,
            value: Any?
        ): Int {
            if (value != null && emptyOf.b() != 0) {
                if (index < emptyOf.b() && value == emptyOf.c(index)) {
                    return index
                }
                val found: Int = emptyOf.a(value)
                if (found != -1) {
                    return found
                }
            }
            return index
        }

        /**
         * An explicit factory always wins and is used with the passed extras. Otherwise a receiver
         * that is a p_2 supplies its defaultViewModelProviderFactory, still with the passed
         * extras.
         */
        @JvmStatic
        fun D0_2.getViewModel(
            modelClass: KClass<*>,
            key: String?,
            factory: z0_2?,
            extras: x2.c_2
        ): x0_2 {
            val provider: S2.c_2
            if (factory != null) {
                provider = S2.c_2(viewModelStore, factory, extras)
            } else {
                val hasDefaults = this is androidx.lifecycle.p_2
                if (hasDefaults) {
                    provider = S2.c_2(
                        viewModelStore,
                        (this as androidx.lifecycle.p_2).defaultViewModelProviderFactory,
                        extras
                    )
                } else {
                    // Inside this branch hasDefaults is always false. So z2.b_2.a and x2.a_2.b are
                    // used, and the extras argument is not passed to the provider.
                    val defaultFactory: z0_2 = if (hasDefaults) {
                        (this as androidx.lifecycle.p_2).defaultViewModelProviderFactory
                    } else {
                        z2.b_2.a
                    }
                    val defaultExtras: x2.c_2 = if (hasDefaults) {
                        (this as androidx.lifecycle.p_2).defaultViewModelCreationExtras
                    } else {
                        x2.a_2.b
                    }
                    provider = S2.c_2(viewModelStore, defaultFactory, defaultExtras)
                }
            }
            val impl = provider.b as L5.e_2
            // Without a key, the default key is "androidx.lifecycle.ViewModelProvider.DefaultKey:"
            // plus the name from ob.i_2.t. That name is the key ViewModelProvider uses for keyless
            // lookups, so keyless callers share one instance per class. A null name throws
            // IllegalArgumentException.
            return if (key != null) {
                impl.t(modelClass, key)
            } else {
                val canonicalName = ob.i_2.t(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                impl.t(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName)
            }
        }

        /**
         * The fields event_name, method, event_type, app_version and path are read with getString
         * or getJSONArray. The remaining fields use opt variants, so only they may be absent.
         */
        @JvmStatic
        @Throws(cf.b_2::class)
        fun parseEvent(mapping: cf.c_2): sb.c_2 {
            val eventName = mapping.getString("event_name")
            // Uppercasing with Locale.ENGLISH keeps valueOf matching regardless of the device
            // locale; in Turkish, "i" would otherwise become a dotted capital. Enum valueOf throws
            // IllegalArgumentException for an unknown name.
            val requestMethod = mapping.getString("method").uppercase(Locale.ENGLISH)
            val method = sb.b_2.valueOf(requestMethod)
            val eventType =
                mapping.getString("event_type").uppercase(Locale.ENGLISH)
            val eventT = sb.a_2.valueOf(eventType)
            val version = mapping.getString("app_version")
            val pathArray = mapping.getJSONArray("path")
            val path = mutableListOf<sb.f_2>()
            var i = 0
            val length = pathArray.a.size
            // The loop checks its bound after the body, so length > 0 guards the add. With length
            // 0, nothing is added, i becomes 1 and the loop breaks. With length 2, d(0) and d(1)
            // are added, then i reaches 2 and the loop stops.
            while (true) {
                if (length > 0)
                    path.add(sb.f_2(pathArray.d(i)))
                i++
                if (i >= length)
                    break
            }
            // path_type defaults to "absolute". A missing parameters array yields an empty params
            // list rather than null.
            val pathType = mapping.optString("path_type", "absolute")
            val parameters = mapping.optJSONArray("parameters")
            val params = mutableListOf<sb.d_2>()
            if (parameters != null) {
                var j = 0
                val length = parameters.a.size
                while (true) {
                    if (length > 0)
                        params.add(
                            sb.d_2(
                                parameters.d(
                                    j
                                )
                            )
                        )
                    j++
                    if (j >= length)
                        break
                }
            }
            val componentId = mapping.optString("component_id")
            val message = mapping.optString("activity_name")
            return sb.c_2(
                eventName, method, eventT,
                version, path, params,
                componentId, pathType,
                message
            )
        }

        /**
         * A null location puts the text "null,null" in the query, because string templates print
         * null values.
         */
        @JvmStatic
        fun Context.openMap(location: PlaceLocation?) {
            val lat = location?.placeLatitude
            val lng = location?.placeLongitude
            val uri = Uri.parse("https://www.google.com/maps/search/?api=1&query=$lat,$lng")
            val mapIntent = Intent(Intent.ACTION_VIEW, uri)
            // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a Context that
            // is not an Activity.
            mapIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(mapIntent)
        }

        @JvmStatic
        fun <T> handleIfNotHandled(
            event: Event<T>?,
            onNeedToHandler: (T) -> Unit
        ) {
            // an event that was already handled is left alone
            if (event != null && !event.hasBeenHandled) {
                // onNeedToHandler runs only when getContentIfNotHandled returns non-null content.
                event.getContentIfNotHandled()?.let { onNeedToHandler(it) }
            }
        }

        /**
         * For t = 0 the result is a, for t = 1 it is b, and for a = 0, b = 8, t = 0.25 it is 2. t
         * is not clamped, so values outside 0..1 extrapolate past a or b.
         */
        @JvmStatic
        fun lerpFloat(a: Float, b: Float, t: Float): Float {
            return (1.0f - t) * a + t * b
        }

        /**
         * The scope is built from Qe.e_2.b combined with L_2.c() through H_2.a. It is passed to
         * l2.b_2 along with fileName, the possibly null serializer and l2.a_2.a.
         */
        @JvmStatic
        fun createDataStore(
            fileName: String,
            serializer: h8.s_2?
        ): l2.b_2 {
            val coroutineScope = H_2.a(Qe.e_2.b.plus(L_2.c()))
            return l2.b_2(fileName, serializer,
                l2.a_2.a, coroutineScope)
        }

        @JvmStatic
        fun rememberGlideContext(composer: a0.m): N0_2 {
            val keys = emptyArray<Any>()
            val saver = N0_2.Saver
            val changed = (composer as q_2).d(0)
            val composerImpl = composer
            var factory = composerImpl.J()
            // The slot value from J() is replaced with I0(0) and stored through e0 when d(0) is
            // true or the slot holds exactly a0.l.a. Otherwise the earlier factory is reused
            // across compositions.
            if (changed || factory === a0.l.a) {
                factory = I0(0)
                composerImpl.e0(factory)
            }
            return com.bumptech.glide.c_2.E(
                keys,
                saver, null,
                factory as Function0<*>, composerImpl, 0, 4
            ) as N0_2
        }

        /**
         * m0.a_2.b combines the incoming modifier with G0_2.a and a foundation.f_2 built from
         * scrollState, false, null and true. The result is the combined modifier, not the
         * original.
         */
        @JvmStatic
        fun applyScroll(modifier: m0.p_2, scrollState: N0_2): m0.p_2 {
            return m0.a_2.b(
                modifier, G0_2.a,
                androidx.compose.foundation.f_2(
                    scrollState,
                    false, null, true
                )
            )
        }
    }
}
