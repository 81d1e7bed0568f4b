// The nearby notifications screen's binding as GarreVioActivity and its helpers name it; nearbySwitch = nearbyToggle.
package app.ui.binding

import cloud.fenvatia.notifyme.databinding.ActivityNearbyNotificationsBinding

typealias GarreVioBinding = ActivityNearbyNotificationsBinding

val GarreVioBinding.nearbySwitch get() = nearbyToggle
