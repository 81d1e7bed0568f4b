package actions

import androidx.compose.ui.hapticfeedback.HapticFeedback

// Stands for androidx.compose.ui.hapticfeedback.HapticFeedback (read from LocalHapticFeedback);
// ActionTargetImpl is its platform implementation. Its R8 member perform(type) is mapped in
// app/playback/ui/HapticFeedbackNames.kt, beside its caller ActionInvoker.
typealias ActionTarget = HapticFeedback
typealias ActionTargetImpl = HapticFeedback
