/*
 * Captures seven arguments of one composable call and replays that call each time the lambda is
 * invoked with a Composer.
 */
package app.ui.composables

import androidx.compose.runtime.Composer
import runtime.ComposeHelpers.updateChangedFlags
import app.disposal.AudioStatusListener
import app.disposal.MediaEvent
import forgotpassword.ForgotPasswordEventLambda
import kotlin.Function2
import kotlin.jvm.internal.Lambda

/**
 * Fields are forwarded positionally in declaration order, so reordering them changes which
 * parameter each value reaches.
 */
class MediaSessionLambda(
    @JvmField val enabled: Boolean,
    @JvmField val modifier: ForgotPasswordEventLambda,
    @JvmField val shape: A.S_2,
    @JvmField val color: Long,
    @JvmField val first: AudioStatusListener,
    @JvmField val second: AudioStatusListener,
    @JvmField val value: MediaEvent,
    @JvmField val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The changed argument is unused; stored flags 6 become 7 before updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        android.support.v4.media.session.a_2.i(
            enabled, modifier, shape, color, first, second, value, composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
