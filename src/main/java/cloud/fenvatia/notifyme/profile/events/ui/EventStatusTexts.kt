package cloud.fenvatia.notifyme.profile.events.ui

import android.widget.TextView
import app.ui.binding.MainToolbarBinding
import app.ui.binding.PelnoLixCanceledBinding
import cloud.fenvatia.notifyme.R

// The texts of the event's status views that the event details screen fills and their bindings don't keep.

/** The cancelled view's reason line (text_detail). */
val PelnoLixCanceledBinding.description: TextView get() = rootView.findViewById(R.id.text_detail)

/** The ended view's message (text_ended, the binding's content view). */
val MainToolbarBinding.messageText: TextView get() = contentView as TextView
