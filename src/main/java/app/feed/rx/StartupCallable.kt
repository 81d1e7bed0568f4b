package app.feed.rx

import audio.player.ui.AudioPlaybackManager
import io.reactivex.Completable
import io.sentry.android.core.u_2
import java.net.InetAddress
import java.util.concurrent.Callable
import nb.v_2
import nb.I_2
import nb.L_2
import Cb.P_2
import androidx.fragment.app.f0_2
import androidx.lifecycle.o0_2
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

class StartupCallable(val taskIndex: Int) : Callable<Any?> {
    override fun call(): Any? {
        when (taskIndex) {
            0 -> { AudioPlaybackManager.releaseAll(-1); return Unit }
            1 -> return InetAddress.getLocalHost()
            3 -> return arrayListOf<Any?>()
            4 -> return io.sentry.android.core.internal.util.c_2.b.a()
            5 -> {
                val context: Context = v_2.h
                    ?: throw UninitializedPropertyAccessException("lateinit property applicationContext has not been initialized")
                return context.cacheDir
            }
            6 -> {
                // Restores the cached access token and profile, then runs the SDK's startup event logging
                val tokenManager = nb.e_2.f.s()
                val sharedPreferences = tokenManager.b.a
                val accessToken: nb.b_2? = if (sharedPreferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                    val string = sharedPreferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null)
                    if (string != null) {
                        try {
                            io.sentry.config.a_2.u(cf.c_2(string))
                        } catch (unused: cf.b_2) {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (accessToken != null) {
                    tokenManager.c(accessToken, false)
                }
                val profileManagerHolder: f0_2 = nb.l.f
                val profileManager = profileManagerHolder.s()
                val string2 = (profileManager.b as nb.i_2).a.getString("com.facebook.ProfileManager.CachedProfile", null)
                val profile: I_2? = if (string2 != null) {
                    try {
                        I_2(cf.c_2(string2))
                    } catch (unused2: cf.b_2) {
                        null
                    }
                } else {
                    null
                }
                if (profile != null) {
                    profileManager.a(profile, false)
                }
                if (io.sentry.config.a_2.C() && profileManagerHolder.s().c == null) {
                    val accessToken2 = io.sentry.config.a_2.y()
                    if (accessToken2 != null) {
                        if (!io.sentry.config.a_2.C()) {
                            profileManagerHolder.s().a(null, true)
                        } else {
                            P_2.p(o0_2(15), accessToken2.e)
                        }
                    }
                }
                val context = v_2.a()
                val appId = v_2.d
                if (L_2.b()) {
                    val initLogger = ob.k_2(context, appId)
                    val executor = checkNotNull(ob.k_2.b())
                    executor.execute(io.sentry.cache.e_2(12, context, initLogger))
                }
                if (!Hb.a_2.b(L_2::class.java)) {
                    try {
                        val appContext = v_2.a()
                        val applicationInfo = appContext.packageManager.getApplicationInfo(appContext.packageName, 128)
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                            val newLogger = ob.k_2(appContext, null)
                            val b = Bundle()
                            if (!P_2.y()) {
                                b.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest")
                                u_2.u("nb.L", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest")
                            }
                            if (L_2.b()) { newLogger.d("fb_auto_applink", b) }
                        }
                    }
                    catch (unused3: PackageManager.NameNotFoundException) { }
                    catch (th: Throwable) { Hb.a_2.a(th, L_2::class.java) }
                }
                val applicationContext = v_2.a().applicationContext
                val b2 = ob.k_2(applicationContext, null)
                if (!Hb.a_2.b(b2)) {
                    try {
                        ob.h_2.c(ob.n_2.EXPLICIT)
                    } catch (th2: Throwable) { Hb.a_2.a(th2, b2) }
                }
                return null
            }
            0x7, 0x8, 0x9, 0xA -> return Completable.complete()
            0x2 -> return null
        }
        return Completable.complete()
    }
}
