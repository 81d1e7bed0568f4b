/*
 * Returns an object chosen by kind: 0 gives the audio system service, 1 builds an I_2 with request
 * and response interceptors added through v.a, and any other kind gives private shared
 * preferences.
 */
package app.playback.ui

import android.content.Context
import android.media.AudioManager
import D2.*
import app.flow.ChuckerRequestInterceptor
import app.flow.ChuckerResponseInterceptor

class LazyServiceFactory(
	private val kind: Int,
	private val context: Context
) : kotlin.jvm.functions.Function0<Any> {
	override fun invoke(): Any =
		when (kind) {
			0 -> context.getSystemService("audio") as AudioManager
			1 -> {
				val controller = I_2(context)
				controller.v.a(ChuckerRequestInterceptor())
				controller.v.a(ChuckerResponseInterceptor())
				controller
			}
			else -> context.getSharedPreferences("chucker_preferences", Context.MODE_PRIVATE)
		}
}
