package cloud.fenvatia.notifyme.databinding

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar

// Binding of res/layout/activity_nearby.xml (the nearby notifications settings, GarreVioActivity), built by
// garrevio.NearbyBindingInflater with the views its users read.
class ActivityNearbyNotificationsBinding(
    private val rootView: ConstraintLayout,
    val appbar: NotifyMeAppbar,
    val nearbyToggle: SwitchCompat,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
