package app.widget

import android.content.Context
import android.widget.RadioGroup
import app.ui.options.MediaBinder

/** The mute sheet's option groups (AlertStateBinding holds them untyped): one radio button per option. */
fun Any.addRadioButtons(options: List<String>, context: Context) =
    MediaBinder.setOptions(this as RadioGroup, options, context)
