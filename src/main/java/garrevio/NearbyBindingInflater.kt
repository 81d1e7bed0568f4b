/*
 * Inflates the nearby-notifications layout and checks that each required child view is present
 * before building ActivityNearbyNotificationsBinding. The lookups form one nested chain in a fixed
 * order. Every hit sets id to the next child and goes one level deeper. The first miss falls out
 * of all the nesting to the code after it, which turns the last id into a resource name and
 * throws. Only the root, the appbar and nearbyToggle reach the binding's constructor. Every other
 * lookup serves as a presence check, and three content sections are also run through
 * ContentBinding.bindPrimary along the way.
 */
package garrevio

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import bindingutil.ViewFinder
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import cloud.fenvatia.notifyme.databinding.ActivityNearbyNotificationsBinding
import app.ui.binding.ContentBinding

/**
 * Acts as a function from LayoutInflater to the binding and keeps no fields, so each call inflates
 * and checks a fresh, independent view tree.
 */
internal class NearbyBindingInflater :
  (LayoutInflater) -> ActivityNearbyNotificationsBinding {
  override fun invoke(inflater: LayoutInflater): ActivityNearbyNotificationsBinding {
    // Inflated with no parent and attachToRoot false, so the returned root has no parent and no
    // layout params from one. The layout id is a raw integer, and the root is cast to
    // ConstraintLayout further down.
    val view = inflater.inflate(2131558448, null, false)
    // Each required child is looked up in order; the last id tried is reported when one is missing.
    var id = R.id.appbar
    // A null from ViewFinder.findChildView counts as missing and ends the chain; any non-null
    // value moves on to the next id.
    val appbar = ViewFinder.findChildView<NotifyMeAppbar>(view, id)
    if (appbar != null) {
      id = R.id.bluetoothContentContainer
      val bluetoothContentContainer = ViewFinder.findChildView<ConstraintLayout>(view, id)
      if (bluetoothContentContainer != null) {
        id = R.id.contentContainer
        val contentContainer = ViewFinder.findChildView<ConstraintLayout>(view, id)
        if (contentContainer != null) {
          id = R.id.contentContainer2
          val contentContainer2 = ViewFinder.findChildView<ConstraintLayout>(view, id)
          if (contentContainer2 != null) {
            id = R.id.contentContainer3
            val contentContainer3 = ViewFinder.findChildView<ConstraintLayout>(view, id)
            if (contentContainer3 != null) {
              id = R.id.detailContainer
              val detailContainer = ViewFinder.findChildView<ConstraintLayout>(view, id)
              if (detailContainer != null) {
                id = R.id.detailContainer2
                val detailContainer2 = ViewFinder.findChildView<ConstraintLayout>(view, id)
                if (detailContainer2 != null) {
                  id = R.id.detailContainer3
                  val detailContainer3 = ViewFinder.findChildView<ConstraintLayout>(view, id)
                  if (detailContainer3 != null) {
                    id = R.id.icon
                    val icon = ViewFinder.findChildView<AppCompatImageView>(view, id)
                    if (icon != null) {
                      id = R.id.icon3
                      val icon3 = ViewFinder.findChildView<AppCompatImageView>(view, id)
                      if (icon3 != null) {
                        id = R.id.location_off_content
                        val location_off_content = ViewFinder.findChildView<View>(view, id)
                        if (location_off_content != null) {
                          // bindPrimary runs as soon as its section is found, before later
                          // children are checked. So a layout missing a later view still binds
                          // this section first, and an exception from bindPrimary itself
                          // propagates as it is rather than through the missing-view message.
                          val contentBinding = ContentBinding.bindPrimary(location_off_content)
                          id = R.id.location_on_content
                          val location_on_content = ViewFinder.findChildView<View>(view, id)
                          if (location_on_content != null) {
                            val contentBinding2 = ContentBinding.bindPrimary(location_on_content)
                            id = R.id.location_request_content
                            val location_request_content = ViewFinder.findChildView<View>(view, id)
                            if (location_request_content != null) {
                              val contentBinding3 =
                                ContentBinding.bindPrimary(location_request_content)
                              id = R.id.locationProgressBar
                              val locationProgressBar = ViewFinder.findChildView<ProgressBar>(view, id)
                              if (locationProgressBar != null) {
                                id = R.id.locationProgressBar2
                                val locationProgressBar2 = ViewFinder.findChildView<ProgressBar>(view, id)
                                if (locationProgressBar2 != null) {
                                  id = R.id.locationToggle
                                  // locationToggle is checked as a RadioGroup, and its two radio
                                  // buttons are checked right after, each only for presence.
                                  val locationToggle = ViewFinder.findChildView<RadioGroup>(view, id)
                                  if (locationToggle != null) {
                                    id = R.id.locationTurnOffRB
                                    val locationTurnOffRB =
                                      ViewFinder.findChildView<AppCompatRadioButton>(view, id)
                                    if (locationTurnOffRB != null) {
                                      id = R.id.locationTurnOnRB
                                      val locationTurnOnRB =
                                        ViewFinder.findChildView<AppCompatRadioButton>(view, id)
                                      if (locationTurnOnRB != null) {
                                        // The root cast happens only after every earlier child has
                                        // been found. A root that is not a ConstraintLayout throws
                                        // ClassCastException here, not the missing-view
                                        // NullPointerException. The name layoutContacts refers to
                                        // the whole inflated root.
                                        val layoutContacts = view as ConstraintLayout
                                        id = R.id.nearbyContentContainer
                                        val nearbyContentContainer = ViewFinder.findChildView<ScrollView>(view, id)
                                        if (nearbyContentContainer != null) {
                                          // From here the ids are raw integers instead of R.id
                                          // names. The final message still resolves them with
                                          // getResourceName, so a miss is reported by name either
                                          // way.
                                          id = 2131363183
                                          // This SwitchCompat is only required to exist; the one
                                          // kept as nearbyToggle is looked up with the next id.
                                          if (ViewFinder.findChildView<SwitchCompat>(view, id) != null) {
                                            id = 2131363184
                                            val nearbyToggle = ViewFinder.findChildView<SwitchCompat>(view, id)
                                            if (nearbyToggle != null) {
                                              id = 2131363307
                                              // Eight text views follow, each needed only for
                                              // presence; none of them reach the binding.
                                              if (ViewFinder.findChildView<AppCompatTextView>(view, id) != null) {
                                                id = 2131363308
                                                if (ViewFinder.findChildView<AppCompatTextView>(view, id) != null) {
                                                  id = 2131363349
                                                  if (ViewFinder.findChildView<AppCompatTextView>(view, id) != null) {
                                                    id = 2131363401
                                                    if (ViewFinder.findChildView<AppCompatTextView>(view, id) != null) {
                                                      id = 2131363427
                                                      if (ViewFinder.findChildView<AppCompatTextView>(view, id) != null) {
                                                        id = 2131363442
                                                        if (ViewFinder.findChildView<AppCompatTextView>(view, id) != null) {
                                                          id = 2131363443
                                                          if (ViewFinder.findChildView<AppCompatTextView>(view, id) != null) {
                                                            id = 2131363444
                                                            if (ViewFinder.findChildView<AppCompatTextView>(view, id) != null) {
                                                              id = 2131363514
                                                              // The last five lookups ask only for View, so just
                                                              // presence matters, not the widget class.
                                                              if (ViewFinder.findChildView<View>(view, id) != null) {
                                                                id = 2131363521
                                                                if (ViewFinder.findChildView<View>(view, id) != null) {
                                                                  id = 2131363530
                                                                  if (ViewFinder.findChildView<View>(view, id) != null) {
                                                                    id = 2131363531
                                                                    if (ViewFinder.findChildView<View>(view, id) != null) {
                                                                      id = 2131363532
                                                                      if (ViewFinder.findChildView<View>(view, id) != null) {
                                                                        // Reached only when every lookup above returned
                                                                        // non-null. The constructor takes the root, the
                                                                        // appbar and nearbyToggle, in that order.
                                                                        return ActivityNearbyNotificationsBinding(
                                                                          layoutContacts,
                                                                          appbar,
                                                                          nearbyToggle,
                                                                        )
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id still holds the lookup that failed. For example, if locationProgressBar2 is missing, id
    // equals R.id.locationProgressBar2 and getResourceName gives its full package:type/entry name.
    // An id with no matching resource would make getResourceName throw Resources.NotFoundException
    // instead.
    val missingId = view.resources.getResourceName(id)
    // A missing view surfaces as a NullPointerException whose message names the resource, never as
    // a null return.
    throw NullPointerException("Missing required view with ID: ".plus(missingId))
  }

  companion object {
    /**
     * One shared instance is enough because invoke reads nothing but its argument and the view it
     * inflates.
     */
    internal val INFLATER = NearbyBindingInflater()
  }
}
