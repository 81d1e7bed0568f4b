package app.notify.ui

import app.backhandler.BackHandler
import app.beacon.NavigationHelper
import app.compose.ComposeHelpers
import app.compose.Composer
import app.compose.ComposerImpl
import app.compose2.ChannelActionButton
import app.labels.PrimaryButtonContent
import app.labels.SecondaryButtonContent
import app.notify.ui2.SettingsHelper
import app.ui.actions2.ButtonComposable
import app.ui.base2.BackButton
import kotlin.Function0
import kotlin.Function2
import kotlin.jvm.internal.Lambda

class SwitchableComposeLambda(
    val flags: Int,
    val variant: Int,
    val content: Function0<Unit>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
                    val label = BrowserLabel.value
                    val buttonFlags = flags shr 3 and 14 or 196608
                    ButtonComposable.textButton(content, null, false, null, null, label, composer, buttonFlags, 30)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            1 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 1)
                BackButton.backButton(content, composer, updatedFlags)
            }
            2 -> {
                if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
                    val label = SettingsHelper.label
                    val buttonFlags = flags shr 3 and 14 or 196608
                    ButtonComposable.textButton(content, null, false, null, null, label, composer, buttonFlags, 30)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            3 -> {
                val updatedFlags = flags or 1
                BackHandler.backHandler(content, composer, updatedFlags)
            }
            4 -> {
                if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
                    val label = ChannelActionButton.label
                    val buttonFlags = flags shr 6 and 14 or 805306368
                    ButtonComposable.button(content, null, false, null, null, null, null, null, null, label, composer, buttonFlags, 510)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            5 -> {
                if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
                    val label = PrimaryButtonContent.label
                    val buttonFlags = flags and 14 or 196608
                    ButtonComposable.textButton(content, null, false, null, null, label, composer, buttonFlags, 30)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            6 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 1)
                NavigationHelper.actionEntry(content, composer, updatedFlags)
            }
            else -> {
                if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
                    val label = SecondaryButtonContent.label
                    val buttonFlags = flags shr 24 and 14 or 196608
                    ButtonComposable.textButton(content, null, false, null, null, label, composer, buttonFlags, 30)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        }
    }
}
