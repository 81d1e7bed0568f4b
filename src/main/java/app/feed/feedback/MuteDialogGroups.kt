package app.feed.feedback

import android.widget.RadioGroup
import app.ui.binding.AlertStateBinding

// The mute dialog's radio groups in the merged AlertStateBinding (form panel): MuteDialog puts the durations in
// imageView and the scopes in titleView.
val AlertStateBinding.durationGroup: RadioGroup get() = imageView as RadioGroup
val AlertStateBinding.muteTypeGroup: RadioGroup get() = titleView as RadioGroup
