package app.playback.ui

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

// androidx.compose.ui.hapticfeedback.HapticFeedback's R8 member: perform(type) is
// performHapticFeedback(HapticFeedbackType(type)); type 0 is HapticFeedbackType.LongPress.
internal fun HapticFeedback.perform(type: Int) = performHapticFeedback(HapticFeedbackType(type))
