/*
 * Collects helpers for the search UI: Compose functions that draw a sort row, a chat message item,
 * a color preview and a bordered action button, plus SVG-style path parsing, PKCE code challenges,
 * drawable tinting and loading, view visibility shortcuts and a Room insert-or-update wrapped in
 * Sentry spans. The composables share one scheme: each packs a per-parameter "changed" state into
 * a dirty mask, skips drawing when every slot reports unchanged, and on exit stores a restart
 * object on the scope returned by t(). Path parsing runs in order: parsePathNodes splits the
 * string into command nodes, and createPathFromData hands them to H1.e_2.b to fill a Path. The
 * hash-table helpers work as a set: computeHashTableSize allocates the bucket array, getArrayEntry
 * and setArrayEntry read and write it whatever its element width, and removeFromHashTable unlinks
 * entries through it using selectBits.
 */
package app.ui.search

import r8.*
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.Editable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.widget.EdgeEffect
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.compose.BorderModifierNodeElement
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookException as PkceException
import com.facebook.login.CodeChallengeMethod as PkceChallengeMethod
import message.Message as Message2
import app.actions.ActionCallback
import app.actions.ActionItem
import app.events.ItemRenderer
import home.ui.MediaPlayerState
import home.ui.MessageItemState
import app.bootstrap.GlideRequestBuilder
import app.bootstrap.K
import app.bootstrap.GlideRequestManager
import app.glide.ImageLoadOptions
import app.message.UnreadMessageDaoImpl
import app.message.UnreadMessageEntity
import app.notifications.image.NotificationImageTarget
import app.prompt.ExplorerFragment
import theme.AppTheme
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.security.MessageDigest
import java.util.ArrayList
import kotlin.jvm.Volatile
import kotlinx.coroutines.suspendCancellableCoroutine

@JvmField
@Volatile
var useVectorCompat = true

@JvmField
var cachedImageVector: z0.e_2? = null

/**
 * Draws a row with a 24-unit icon and the key text in an 8-spaced group, then the value text and a
 * 16-unit icon in a 4-spaced group. Each parameter owns a 3-bit slot of changed: option masks 0xe,
 * key 0x70 and value 0x380.
 */
fun SortOptionRow(option: m0.p_2?, key: String, value: String, composer: a0.m?, changed: Int) {
    val composer2 = composer as a0.q_2
    composer2.W(784650167)
    // A zero slot means the caller gave no change info, so the composer is asked and 4 or 2 is
    // written into that slot; otherwise the caller's bits are kept as they are.
    var dirty: Int = if ((changed and 0xe) == 0) {
        (if (composer2.f(option)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer2.f(key)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer2.f(value)) 256 else 128
    }
    // 0x2db keeps bit 0 and the low two bits of each slot; 146 is 2 + 16 + 128, meaning each of
    // the three slots holds 2 and bit 0 is clear. Only then, and only if A() agrees, is drawing
    // skipped.
    if ((dirty and 0x2db) == 146 && composer2.A()) {
        composer2.O()
    } else {
        val a6 = G.m.g
        val a2 = m0.b_2.k
        val a3 = G.f0_2.a(a6, a2, composer2, 54)
        val a5 = composer2.P
        val r0 = composer2.m()
        val a1 = m0.a_2.d(composer2, option)
        val r1 = L0.j_2.b
        composer2.Y()
        if (composer2.O) composer2.l(r1) else composer2.h0()
        val a4 = L0.j_2.f
        a0.d_2.I(composer2, a3, a4)
        val a7 = L0.j_2.e
        a0.d_2.I(composer2, r0, a7)
        val a8 = L0.j_2.i
        if (composer2.O || composer2.J() != a5) {
            N2.a_2.t(a5, composer2, a5, a8)
        }
        val a9 = L0.j_2.c
        a0.d_2.I(composer2, a1, a9)
        val a11 = G.m.g(8f)
        val modifierCompanion = m0.m.a
        val a12 = G.f0_2.a(a11, a2, composer2, 54)
        val a13 = composer2.P
        val a14 = composer2.m()
        val a15 = m0.a_2.d(composer2, modifierCompanion)
        composer2.Y()
        if (composer2.O) composer2.l(r1) else composer2.h0()
        a0.d_2.I(composer2, a12, a4)
        a0.d_2.I(composer2, a14, a7)
        if (composer2.O || composer2.J() != a13) {
            N2.a_2.t(a13, composer2, a13, a8)
        }
        a0.d_2.I(composer2, a15, a9)
        val iconModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 24f)
        Zc.u_2.b(U9.a_2.u(2131231459, composer2, 0), "Sort icon", iconModifier,
            null, null, 0.0f,
            null, composer2, 440, 120)
        val resolveSpaceSp10 = ob.g_2.w(18)
        val a19 = AppTheme.fontFamily
        val a20 = Z0.y_2.n
        // Shifting dirty right by 3 moves key's slot (bits 4 to 6) down to bits 1 to 3, so the 0xe
        // mask passes key's change state as the first parameter slot of the text call.
        Y.y4_2.b(key, null, Tc.b_2.q(composer2, 2131099887), resolveSpaceSp10, null, a20, a19, 0L, null, null, 0L, 0, false,
            0, 0, null,
            null, composer2, ((dirty shr 3) and 0xe) or 0x30c00, 0, 130962)
        composer2.r(true)
        val a24 = G.f0_2.a(G.m.g(4f), a2, composer2, 54)
        val a25 = composer2.P
        val a26 = composer2.m()
        val a27 = m0.a_2.d(composer2, modifierCompanion)
        composer2.Y()
        if (composer2.O) composer2.l(r1) else composer2.h0()
        a0.d_2.I(composer2, a24, a4)
        a0.d_2.I(composer2, a26, a7)
        if (composer2.O || composer2.J() != a25) {
            N2.a_2.t(a25, composer2, a25, a8)
        }
        a0.d_2.I(composer2, a27, a9)
        // The value text gets 2 units of bottom padding and the "Selected Sort" tag; its change
        // slot is taken from bits 7 to 9 by shifting right by 6.
        Y.y4_2.b(value, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.l(modifierCompanion,
            0.0f, 0.0f, 0.0f, 2f, 7), "Selected Sort"), 0L, 0L, null, Z0.y_2.e,
            a19, 0L, null, null, 0L, 0, false,
            0, 0, null, null,
            composer2, ((dirty shr 6) and 0xe) or 0x30030, 0, 130972)
        val a39 = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 16f)
        Zc.u_2.b(U9.a_2.u(2131231287, composer2, 0), "Sort icon", a39,
            null, null, 0.0f, null, composer2, 440, 120)
        composer2.r(true)
        composer2.r(true)
    }
    // With no scope from t() nothing is stored; otherwise the scope keeps a Z8.a_2 holding the
    // same option, key, value and changed.
    val a40 = composer2.t() ?: return
    a40.d = Z8.a_2(option, key, value, changed, 1)
}

/**
 * Unlike the other composables it builds no dirty mask, so it never skips. It lays out a
 * full-width box tagged "MessageItem" holding a 5-padded full-width card; the card's click goes to
 * a ViewModelActionLambda built from action and message, and its content receives every argument.
 */
fun ChatMessageItem(message: Message2, state: MessageItemState, mediaPlayerState: MediaPlayerState, action: ActionItem, eventAction: ActionCallback, mediaAction: ItemRenderer, composer: a0.m?, i: Int) {
    val composer2 = composer as a0.q_2
    composer2.W(1330578131)
    val modifierCompanion = m0.m.a
    val itemModifier = androidx.compose.ui.platform.a_2.a(S0.n_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), false, app.ui.lambdas.SemanticsLambda.first), "MessageItem")
    val a3 = G.q_2.e(m0.b_2.e, false)
    val a4 = composer2.P
    val a5 = composer2.m()
    val a6 = m0.a_2.d(composer2, itemModifier)
    val f = L0.j_2.b
    composer2.Y()
    if (composer2.O) composer2.l(f) else composer2.h0()
    a0.d_2.I(composer2, a3, L0.j_2.f)
    a0.d_2.I(composer2, a5, L0.j_2.e)
    val aI = L0.j_2.i
    if (composer2.O || composer2.J() != a4) {
        N2.a_2.t(a4, composer2, a4, aI)
    }
    a0.d_2.I(composer2, a6, L0.j_2.c)
    // The card's shape comes from a theme value read through composer2.k(Y.c3_2.a), so it follows
    // whatever that lookup returns.
    val a7 = com.bumptech.glide.e_2.D(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 5f), 2,
        (composer2.k(Y.c3_2.a) as Y.a3_2).c, false, 28)
    val a9 = Y.U1_2.s(t0.v_2.d, composer2, 6)
    Y.U1_2.k(app.ui.lambdas.ViewModelActionLambda(action, message, 5), a7, false, null, a9, null, null, null,
        i0.m.b(-1687807856, composer2, g9.m(message, state, action, i, eventAction, mediaPlayerState, mediaAction)), composer2, 100663296)
    composer2.r(true)
    val a10 = composer2.t() ?: return
    a10.d = U8.k_2(message,
        state, mediaPlayerState,
        action, eventAction, mediaAction, i,
        5)
}

/**
 * Only the single preview modifier is tracked, in the 0xe slot; the skip test (i and 0xb) == 2
 * means that slot holds 2 and bit 0 is clear.
 */
fun ColorPalettePreview(colorPalettePreview: m0.p_2?, composer: a0.m?, index: Int) {
    val composer2 = composer as a0.q_2
    composer2.W(-156383585)
    val i: Int = if ((index and 0xe) == 0) {
        (if (composer2.f(colorPalettePreview)) 4 else 2) or index
    } else {
        index
    }
    if ((i and 0xb) == 2 && composer2.A()) {
        composer2.O()
    } else {
        // The first and third colors are the same value, so the list forms a symmetric three-stop
        // sequence around the middle color.
        val a = listOf(
            t0.v_2(t0.M_2.d(4293585642L)),
            t0.v_2(t0.M_2.d(4294375158L)),
            t0.v_2(t0.M_2.d(4293585642L))
        )
        // The remembered state starts as an empty string and is handed with the colors and the
        // modifier to the E4.y_2 content lambda.
        val rememberedState = A.e_2.j("", composer2, 0)
        val b = i0.m.b(882729481, composer2, E4.y_2(rememberedState, a, colorPalettePreview, 0))
        G.e_2.a(null, null, false, b, composer2, 3072, 7)
    }
    val a5 = composer2.t() ?: return
    a5.d = B9.n_2(colorPalettePreview, index, 1)
}

/**
 * Eight parameters each get a 3-bit slot from bit 1 upward; defaults is a separate mask where 0x40
 * marks borderColor and 0x80 marks colorFilter as not given by the caller.
 */
fun TextActionButton(onClick: () -> Unit, icon: Int, text: String, color1: Long, color2: Long, color3: Long, borderColor: t0.v_2?, colorFilter: t0.m?, composer: a0.m?, changed: Int, defaults: Int) {
    val composer2 = composer as a0.q_2
    composer2.W(304377237)
    var dirty: Int = if ((changed and 0xe) == 0) {
        (if (composer2.h(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer2.d(icon)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer2.f(text)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composer2.e(color1)) 2048 else 1024
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or if (composer2.e(color2)) 16384 else 8192
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or if (composer2.e(color3)) 131072 else 65536
    }
    // For a defaulted parameter both low bits of its slot are set (0x180000, 0xc00000) without
    // asking the composer, because the value used will be null whatever was passed.
    val borderDefault = defaults and 0x40
    if (borderDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or if (composer2.f(borderColor)) 1048576 else 524288
    }
    val filterDefault = defaults and 0x80
    if (filterDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or if (composer2.f(colorFilter)) 8388608 else 4194304
    }
    val resolvedBorder: t0.v_2?
    val resolvedFilter: t0.m?
    if ((dirty and 0x16db6db) == 4793490 && composer2.A()) {
        composer2.O()
        resolvedBorder = borderColor
        resolvedFilter = colorFilter
    } else {
        // A defaulted parameter resolves to null even if a non-null argument was passed, so
        // callers must clear the defaults bit to supply a value.
        resolvedBorder = if (borderDefault != 0) null else borderColor
        resolvedFilter = if (filterDefault != 0) null else colorFilter
        val sizeModifier = androidx.compose.foundation.layout.c_2.d(m0.m.a, W4.l.k(composer2, 2131165292))
        // The border falls back to the container color when no border color is given
        val borderTint = if (resolvedBorder != null) resolvedBorder.a else color2
        val cornerRadius = 5f
        val shape = M.g_2.a(cornerRadius)
        val brush = t0.U(borderTint)
        // The button gets a 1-unit border and a 5-unit rounded shape; only onClick's slot (dirty
        // and 0xe) is forwarded, and the content lambda receives the full dirty mask to check its
        // own parameters.
        Y.U1_2.a(onClick, sizeModifier.p(BorderModifierNodeElement(1f, brush, shape)), false, M.g_2.a(cornerRadius), Y.U.a(color2, composer2),
            null, null, null, null,
            i0.m.b(665871269, composer2, W8.g_2(icon, dirty, resolvedFilter, color1, color3, text)),
            composer2, (dirty and 0xe) or 0x30000000, 484)
    }
    val scope = composer2.t() ?: return
    // The restart object stores the resolved values together with the original changed and
    // defaults, so a restart repeats the same default handling.
    scope.d = W8.h_2(onClick, icon, text, color1, color2, color3, resolvedBorder, resolvedFilter, changed, defaults)
}

/**
 * Suspends through repeated a(F0.k_2.Main) calls until one event passes the check, then returns
 * that event's first change. Events whose c field shares no bit with 0x42 are read and dropped.
 */
suspend fun F0.K_2.awaitFirstSettled(): Any? {
    while (true) {
        val event = a(F0.k_2.Main) as F0.j_2
        if ((event.c and 0x42) != 0) {
            val changes = event.a
            val size = changes.size
            var complete = true
            // An event counts as settled only if no change has b() true, none has h set, and every
            // change has d set; a single failing change sends the loop back to wait for the next
            // event.
            for (i in 0 until size) {
                val change = changes[i] as F0.w_2
                if (change.b() || change.h || !change.d) {
                    complete = false
                    break
                }
            }
            if (complete) {
                return changes[0]
            }
        }
    }
}

/**
 * Suspends until the continuation handed to NotificationImageTarget is resumed; this function
 * itself never resumes it, so the result and any cancellation handling depend on that target.
 */
suspend fun loadImage(context: Context, url: String, centerCrop: Boolean): android.graphics.Bitmap? =
    suspendCancellableCoroutine { continuation ->
        val applicationContext = context.applicationContext
        yf.a_2.f("start load: " + url)
        val options = if (centerCrop) ImageLoadOptions.centerCrop else ImageLoadOptions.standard
        val request = ((Glide.with(applicationContext) as GlideRequestManager).asBitmap()
            .load(url) as GlideRequestBuilder).apply(options)
        request.K(NotificationImageTarget(url, continuation), request)
    }

/**
 * Returns null only when the key is absent; a present key still goes through getString, which may
 * throw cf.b_2.
 */
@Throws(cf.b_2::class)
fun cf.c_2.optStringOrNull(name: String): String? = if (has(name)) getString(name) else null

/**
 * Produces a PKCE challenge: with PLAIN the verifier is returned as is, otherwise it is the
 * SHA-256 of the verifier's ASCII bytes.
 */
fun createCodeChallenge(codeVerifier: String, codeChallengeMethod: PkceChallengeMethod): String {
    if (!isValidCodeVerifier(codeVerifier)) {
        throw PkceException("Invalid Code Verifier.")
    }
    if (codeChallengeMethod == PkceChallengeMethod.PLAIN) {
        return codeVerifier
    }
    try {
        val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
        val md2: MessageDigest = MessageDigest.getInstance("SHA-256")
        md2.update(bytes, 0, bytes.size)
        // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, so a 32-byte digest becomes 43
        // characters of URL-safe Base64 with no '=' and no line break.
        return Base64.encodeToString(md2.digest(), 11)
    } catch (ex: Exception) {
        // Any failure, including an unavailable digest algorithm, is rethrown as PkceException
        // with the original as its cause.
        throw PkceException(ex)
    }
}

/**
 * Splits path data at each command letter and parses that segment's numbers. Example "M1,2L3,4z"
 * gives M[1,2], L[3,4] and z[], the last being added after the loop as a single trailing letter.
 */
fun parsePathNodes(pathDef: String): Array<H1.e_2> {
    val list = ArrayList<H1.e_2>()
    var i = 0
    var j = 1
    while (j < pathDef.length) {
        // Advance to the next command letter; 'e'/'E' belong to exponents
        while (j < pathDef.length) {
            val ra = pathDef[j]
            // (c - 90) * (c - 65) <= 0 holds only for 'A'..'Z', and the same test with 122 and 97
            // covers 'a'..'z'.
            if (((ra.code - 90) * (ra.code - 65) <= 0 || (ra.code - 122) * (ra.code - 97) <= 0) && ra != 'e' && ra != 'E') {
                break
            }
            j++
        }
        val str = pathDef.substring(i, j).trim()
        if (str.isNotEmpty()) {
            val values: FloatArray = if (str[0] == 'z' || str[0] == 'Z') {
                FloatArray(0)
            } else {
                try {
                    // A segment cannot hold more numbers than characters, so str.length is a safe
                    // upper bound; copyOfFloats trims the array to the count actually read.
                    val f = FloatArray(str.length)
                    var current = 1
                    val kar = str.length
                    var index = 0
                    while (current < kar) {
                        var inExponent = false
                        var hasDot = false
                        var foundEnd = false
                        var nextStartsAtEnd = false
                        var ws = current
                        // Scans one number: a space or comma ends it and is skipped, while a minus
                        // or second dot ends it and starts the next number at that same character.
                        while (ws < str.length) {
                            val ra2 = str[ws]
                            if (ra2 != ' ') {
                                if (ra2 != 'E' && ra2 != 'e') {
                                    when (ra2) {
                                        ',' -> {
                                            inExponent = false
                                            foundEnd = true
                                        }
                                        '-' -> {
                                            // A minus sign starts a new number unless it follows an exponent
                                            if (ws != current && !inExponent) {
                                                foundEnd = true
                                                nextStartsAtEnd = true
                                            }
                                            inExponent = false
                                        }
                                        '.' -> {
                                            // A second dot starts a new number
                                            if (!hasDot) {
                                                hasDot = true
                                            } else {
                                                foundEnd = true
                                                nextStartsAtEnd = true
                                            }
                                            inExponent = false
                                        }
                                        else -> inExponent = false
                                    }
                                } else {
                                    inExponent = true
                                }
                            } else {
                                inExponent = false
                                foundEnd = true
                            }
                            if (foundEnd) {
                                break
                            }
                            ws++
                        }
                        // Two separators in a row leave current equal to ws, so no empty number is
                        // parsed or stored.
                        if (current < ws) {
                            f[index] = str.substring(current, ws).toFloat()
                            index++
                        }
                        current = if (nextStartsAtEnd) ws else ws + 1
                    }
                    copyOfFloats(f, index)
                } catch (e: NumberFormatException) {
                    throw RuntimeException("error in parsing \"" + str + "\"", e)
                }
            }
            list.add(H1.e_2(str[0], values))
        }
        i = j
        j += 1
    }
    // A command letter in the last position, such as a closing 'z', never forms a segment inside
    // the loop, so it is added here with no values.
    if (j - i == 1 && i < pathDef.length) {
        list.add(H1.e_2(pathDef[i], FloatArray(0)))
    }
    return list.toTypedArray()
}

/**
 * Parse errors raised by parsePathNodes occur before the try and keep only the failing segment in
 * their message; errors from H1.e_2.b are wrapped with the whole path string.
 */
fun createPathFromData(pathData: String): Path {
    val path = Path()
    val nodes = parsePathNodes(pathData)
    try {
        H1.e_2.b(nodes, path)
        return path
    } catch (ex: RuntimeException) {
        throw RuntimeException("Error in parsing " + pathData, ex)
    }
}

/**
 * Builds a new H1.e_2 from each element, so the returned array has the same length as nodes but is
 * not the same array object.
 */
fun deepCopyPathNodes(nodes: Array<H1.e_2>): Array<H1.e_2> =
    Array(nodes.size) { i -> H1.e_2(nodes[i]) }

fun isValidCodeVerifier(codeVerifier: String?): Boolean {
    // A verifier must be 43 to 128 characters, all letters, digits, '-', '.', '_' or '~'; null or
    // out-of-range lengths return false before the regex runs.
    if (codeVerifier != null && codeVerifier.length != 0 && codeVerifier.length >= 43 && codeVerifier.length <= 128) {
        return Regex("^[-._~A-Za-z0-9]+$").matches(codeVerifier)
    }
    return false
}

object DrawableUtils {
    /**
     * Tints the icon of a text input: a stateful tint list is resolved to one color against the
     * combined states of the layout and the button, otherwise the list is applied as is.
     */
    fun applyIconTint(
        inputLayout: TextInputLayout,
        iconView: CheckableImageButton,
        tintList: ColorStateList?,
        tintMode: PorterDuff.Mode?
    ) {
        var mutateIcon: Drawable? = iconView.drawable
        if (mutateIcon != null) {
            // mutate() keeps the tint change from affecting other users of the same drawable
            // source.
            mutateIcon = mutateIcon.mutate()
            if (tintList != null && tintList.isStateful) {
                val inputLayoutState = inputLayout.drawableState
                val buttonState = iconView.drawableState
                // copyOf leaves room after the layout's states, and arraycopy fills it with the
                // button's states, so one lookup sees both.
                val merged = inputLayoutState.copyOf(inputLayoutState.size + buttonState.size)
                System.arraycopy(buttonState, 0, merged, inputLayoutState.size, buttonState.size)
                val iconColor = tintList.getColorForState(merged, tintList.defaultColor)
                mutateIcon.setTintList(ColorStateList.valueOf(iconColor))
            } else {
                mutateIcon.setTintList(tintList)
            }
            if (tintMode != null) {
                mutateIcon.setTintMode(tintMode)
            }
        }
        // The drawable is set again only if mutate() returned a different object, which avoids a
        // redundant set when it is the same instance.
        if (iconView.drawable != mutateIcon) {
            iconView.setImageDrawable(mutateIcon)
        }
    }

    /**
     * Does nothing for a missing icon or a null or non-stateful tint list; otherwise it fixes the
     * icon to the single color that matches the current merged state, so it must be called again
     * after either state changes.
     */
    fun applyStatefulIconTint(
        inputLayout: TextInputLayout,
        iconView: CheckableImageButton,
        tintList: ColorStateList?
    ) {
        val icon = iconView.drawable
        if (iconView.drawable == null || tintList == null || !tintList.isStateful) {
            return
        }
        val inputLayoutState: IntArray = inputLayout.drawableState
        val buttonState: IntArray = iconView.drawableState
        val merged = IntArray(inputLayoutState.size + buttonState.size)
        System.arraycopy(inputLayoutState, 0, merged, 0, inputLayoutState.size)
        System.arraycopy(buttonState, 0, merged, inputLayoutState.size, buttonState.size)
        val iconColor: Int = tintList.getColorForState(merged, tintList.defaultColor)

        val mutateIcon: Drawable = icon.mutate()
        mutateIcon.setTintList(ColorStateList.valueOf(iconColor))
        iconView.setImageDrawable(mutateIcon)
    }

    /**
     * Focusability and accessibility importance follow either kind of listener, while clickable
     * and pressable follow only click listeners and long-clickable only the given long-click
     * listener.
     */
    fun updateClickableState(
        view: CheckableImageButton,
        onLongClickListener: View.OnLongClickListener?
    ) {
        val hasOnClickListeners = view.hasOnClickListeners()
        val hasLongClick = onLongClickListener != null
        val clickable = hasOnClickListeners || hasLongClick
        view.isFocusable = clickable
        view.isClickable = hasOnClickListeners
        view.isPressable = hasOnClickListeners
        view.isLongClickable = hasLongClick
        val importantForAccessibility = if (clickable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        view.importantForAccessibility = importantForAccessibility
    }
}

fun AppCompatTextView.applyDefaultTextColor() {
    setTextColor(C1.c_2.getColor(context.applicationContext, 2131099726))
}

/**
 * A null argument leaves the current text untouched; LinkMovementMethod lets links in the parsed
 * HTML respond to taps.
 */
fun AppCompatTextView.setHtmlText(content: String?) {
    if (content == null) return
    text = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Values 4, 7 and above, and negatives all map to CENTER.
 */
fun toScaleType(scaleMode: Int) = when (scaleMode) {
    0 -> ImageView.ScaleType.FIT_XY
    1 -> ImageView.ScaleType.FIT_START
    2 -> ImageView.ScaleType.FIT_CENTER
    3 -> ImageView.ScaleType.FIT_END
    5 -> ImageView.ScaleType.CENTER_CROP
    6 -> ImageView.ScaleType.CENTER_INSIDE
    else -> ImageView.ScaleType.CENTER
}

/**
 * Each call adds another watcher and none is removed here, so calling it twice runs both callbacks
 * on every change.
 */
fun EditText.addAfterTextChangedListener(afterTextChanged: (Editable?) -> Unit) {
    addTextChangedListener(AfterTextWatcher(afterTextChanged))
}

fun LottieAnimationView.setLottieHalfProgress(targeted: Boolean) {
    progress = if (targeted) 0.5f else 0.0f
}

/**
 * reversed plays the first half of the animation, otherwise the second half, starting from
 * wherever the current progress is.
 */
fun LottieAnimationView.playLottieInOut(reversed: Boolean) {
    if (reversed) setMinAndMaxProgress(0.0f, 0.5f) else setMinAndMaxProgress(0.5f, 1.0f)
    playAnimation()
}

/**
 * Only visibility changes; the text is not set. Null, empty or whitespace-only text hides the view
 * with GONE, which removes it from layout.
 */
fun TextView.setVisibleIfNotBlank(text: CharSequence?) {
    val isValid = text != null && !text.isBlank()
    visibility = if (isValid) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun ConstraintLayout.setSelectableBackground(clickable: Boolean) {
    if (clickable) {
        val typedValue = TypedValue()
        // resolveRefs is true, so resourceId holds the final drawable resource rather than another
        // attribute reference.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        setBackgroundResource(typedValue.resourceId)
    } else {
        background = null
    }
}

fun RecyclerView.setupLinearAdapter(
    context: Context?,
    adapter: Any?,
    defaults: Int = 0
) {
    // Bit 8 of the defaults mask turns on fixed size
    val hasFixedSize = (defaults and 8) != 0
    if (context != null) {
        layoutManager = LinearLayoutManager(context, 1, false)
        setAdapter(adapter as RecyclerView.Adapter<*>)
        setHasFixedSize(hasFixedSize)
        isNestedScrollingEnabled = false
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.showOrHide(shouldShow: Boolean) {
    if (shouldShow) {
        show()
    } else {
        hide()
    }
}

/**
 * Sets every passed view in one pass; hidden views use GONE, not INVISIBLE.
 */
fun setVisibilityForAll(visible: Boolean, vararg viewList: View) {
    for (view in viewList) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/**
 * The fragment is shown with a null tag, so lookups by tag cannot find it later.
 */
fun showExplorerDialog(manager: FragmentManager) {
    val fragment = ExplorerFragment()
    val bundle = Bundle()
    bundle.putInt("locationLayout", 2131558608)
    bundle.putBoolean("fromExplorer", false)
    fragment.arguments = bundle
    fragment.show(manager, null)
}

/**
 * low is masked to 32 bits so a negative value does not sign-extend into the high half:
 * packInts(1, -1) is 0x00000001FFFFFFFF.
 */
fun packInts(high: Int, low: Int): Long {
    return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
}

/**
 * Splits packed into its high and low 32-bit halves, the same layout packInts builds, and passes
 * them to W4.l.d.
 */
fun repackIntPair(packed: Long): Long {
    return W4.l.d((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
}

/**
 * Below API 31 the edge effect has no readable distance, so 0 is returned.
 */
fun getEdgeEffectDistance(edgeEffectCompat: EdgeEffect): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return androidx.core.widget.EdgeEffectCompat.getDistance(edgeEffectCompat)
    }
    return 0.0f
}

/**
 * Before API 31 the pull is applied with onPull and the whole deltaDistance is reported as
 * consumed; from API 31 the consumed amount comes from onPullDistance.
 */
fun pullEdgeEffect(edgeEffectCompat: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return androidx.core.widget.EdgeEffectCompat.onPullDistance(edgeEffectCompat, deltaDistance, displacement)
    }
    edgeEffectCompat.onPull(deltaDistance, displacement)
    return deltaDistance
}

/**
 * Inserts the row and, when the insert reports -1, runs the update statement with conversationId
 * bound at index 1 and count at index 2. Each step runs under its own Sentry child span, and the
 * spans are skipped when no span is active.
 */
fun insertUnreadMessage(dao: UnreadMessageDaoImpl, unreadMessage: UnreadMessageEntity) {
    val span = Sentry.getSpan()
    val childSpan = span?.startChild("db.sql.room", "cloud.fenvatia.notifyme.features.conversation.data.UnreadMessageDao")
    val database = dao.database
    database.b()
    database.c()
    // The finally block runs m() and finishes the span even when the insert throws, so the call
    // pairs with the earlier c() on every path.
    val rowId = try {
        val id = dao.insertAdapter.m(unreadMessage)
        database.q()
        childSpan?.setStatus(SpanStatus.OK)
        id
    } finally {
        database.m()
        childSpan?.finish()
    }
    // The insert was ignored, so update the existing row instead
    if (rowId == -1L) {
        val updateSpan = Sentry.getSpan()?.startChild("db.sql.room", "cloud.fenvatia.notifyme.features.conversation.data.UnreadMessageDao")
        database.b()
        val updateStatement = dao.updateStatement
        val statement = updateStatement.a()
        statement.F(1, unreadMessage.conversationId)
        statement.o(2, unreadMessage.count)
        database.c()
        try {
            statement.s()
            database.q()
            updateSpan?.setStatus(SpanStatus.OK)
        } finally {
            database.m()
            updateSpan?.finish()
            // The statement goes back to updateStatement through g() in the finally block, whether
            // or not the update succeeded.
            updateStatement.g(statement)
        }
    }
}

/**
 * Tries Zc.q_2.u first, wrapping resourceContext in o.d_2 when a theme is given, and falls back to
 * Resources.getDrawable with the given theme or resourceContext's own theme.
 */
fun getDrawableCompat(context: Context, resourceContext: Context, resId: Int, theme: Resources.Theme?): Drawable? {
    try {
        if (useVectorCompat) {
            val themedContext: Context
            if (theme != null) {
                val wrapper = o.d_2(resourceContext)
                themedContext = wrapper
                wrapper.b = theme
            } else {
                themedContext = resourceContext
            }
            return Zc.q_2.u(themedContext, resId)
        }
    } catch (e: NoClassDefFoundError) {
        // After this the flag stays false, so every later call goes straight to the framework
        // loader.
        useVectorCompat = false
    } catch (e: IllegalStateException) {
        // The error is rethrown when both contexts share a package name; for another package it is
        // retried once with C1.c_2.getDrawable, and that result is returned.
        if (context.packageName == resourceContext.packageName) {
            throw e
        }
        return C1.c_2.getDrawable(resourceContext, resId)
    } catch (e: Resources.NotFoundException) {
        // fall back to the framework loader below
    }
    val wrapped: Resources.Theme? = theme ?: resourceContext.theme
    val r = resourceContext.resources
    return r.getDrawable(resId, wrapped)
}

// Keeps the bits of value outside mask and takes the bits of newBits inside it
fun selectBits(value: Int, newBits: Int, mask: Int): Int {
    return (value and mask.inv()) or (newBits and mask)
}

/**
 * Entries keep the hash bits outside mask and the next link inside it; table slots and links store
 * index + 1, so 0 means end of chain. Returns the removed index or -1. With mask 7 and hash 0x2B,
 * the chain starts at slot 3 and matches prefix 0x28.
 */
fun removeFromHashTable(key: Any?, value: Any?, mask: Int, table: Any, entries: IntArray, keys: Array<Any?>, values: Array<Any?>?): Int {
    val hash: Int = ob.g_2.J(key)
    val tableIndex = hash and mask
    var i: Int = getArrayEntry(tableIndex, table)
    if (i == 0) {
        return -1
    }
    val hashPrefixMask = mask.inv()
    val hashPrefix = hash and hashPrefixMask
    var prev = -1
    do {
        i--
        val entry = entries[i]
        // The values check is skipped when values is null, so only the key decides the match.
        if (entry and hashPrefixMask == hashPrefix && key == keys[i] && (values == null || value == values[i])) {
            val newNext = entry and mask
            if (prev == -1) {
                // Removing the chain head rewrites the table slot; a later entry is removed by
                // copying its link into the previous entry and keeping that entry's hash bits.
                setArrayEntry(tableIndex, newNext, table)
            } else {
                entries[prev] = selectBits(entries[prev], newNext, mask)
            }
            return i
        }
        val nextNext = entry and mask
        if (nextNext != 0) {
            prev = i
            i = nextNext
        } else {
            return -1
        }
    } while (true)
}

/**
 * Picks the narrowest array that can hold the slot values: 256 slots or fewer use bytes, up to
 * 65536 use shorts. 1024 gives a ShortArray, while 100 is rejected as not a power of two.
 */
fun computeHashTableSize(tableSize: Int): Any {
    if (tableSize >= 2 && tableSize <= 1073741824 && Integer.highestOneBit(tableSize) == tableSize) {
        return if (tableSize <= 256) {
            ByteArray(tableSize)
        } else {
            if (tableSize <= 65536) {
                ShortArray(tableSize)
            } else {
                IntArray(tableSize)
            }
        }
    } else {
        throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + tableSize)
    }
}

fun setArrayEntry(index: Int, value: Int, table: Any) {
    if (table is ByteArray) {
        table[index] = value.toByte()
    } else if (table is ShortArray) {
        table[index] = value.toShort()
    } else {
        (table as IntArray)[index] = value
    }
}

/**
 * Masking reads byte and short slots as unsigned, so a stored 255 comes back as 255 rather than
 * -1.
 */
fun getArrayEntry(index: Int, table: Any): Int =
    when (table) {
        is ByteArray -> table[index].toInt() and 0xFF
        is ShortArray -> table[index].toInt() and 0xFFFF
        else -> (table as IntArray)[index]
    }

/**
 * Returns a new array of newLength: longer than the source means zero padding, shorter means
 * truncation. A negative length throws IllegalArgumentException.
 */
fun copyOfFloats(of: FloatArray, newLength: Int): FloatArray {
    if (newLength < 0) {
        throw IllegalArgumentException()
    }
    val copySize = of.size
    if (copySize < 0) {
        throw ArrayIndexOutOfBoundsException()
    }
    var copyLength = newLength
    if (copySize < newLength) {
        copyLength = copySize
    }
    val newFl = FloatArray(newLength)
    System.arraycopy(of, 0, newFl, 0, copyLength)
    return newFl
}

fun hasPermission(context: Context, permission: String): Boolean {
    W4.l.I(context, "The application context is required.")
    // Checks against this process's own pid and uid, so the result reflects this app's grant, not
    // a caller's.
    return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED
}
