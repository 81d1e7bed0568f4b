/*
 * Performs one step of the screen's flow against a GarreVioViewModel, chosen by kind, and is
 * handed to activity.withViewModel, as kind 0 does with kind 6. The steps cover: showing the
 * beacon agreement dialog; enabling the service once permissions, agreement and nearbyToggle all
 * allow it; checking device location settings; requesting runtime permissions; wiring the toggle's
 * click; and feeding a coroutine-filled LiveData back into the toggle.
 */
package garrevio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.actions.ActionConsumer
import app.actions.MappingFunction
import app.core.BaseViewModel
import app.home.feed.CallbackAdapter
import app.main.ObserverFunctionAdapter
import app.placedetails.ClickAction
import app.prefs.SharedBooleanPref
import app.prompt.AgreementDialogFragment
import app.prompt.AgreementType
import app.ui.actions3.ActionClickListener
import cloud.fenvatia.notifyme.databinding.ActivityNearbyNotificationsBinding
import cloud.fenvatia.notifyme.features.main.setting.nearbynotifications.GarreVioActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import device.connectivity.requiredPermissions
import io.reactivex.BackpressureStrategy
import io.reactivex.schedulers.Schedulers
import launcher.CoroutineLauncher
import permissions.PermissionRequester
import rxutil.addToComposite

internal class GarreVioAction(
  private val activity: GarreVioActivity,
  private val kind: Int,
) : (GarreVioViewModel) -> Unit {
  override fun invoke(vm: GarreVioViewModel) {
    // Re-reads the activity's binding on every call, so the dialog callbacks below use whatever
    // binding the activity holds when they fire.
    fun binding() = activity.getBinding() as ActivityNearbyNotificationsBinding

    when (kind) {
      0 -> {
        // Only an unset agreement opens the dialog. Kind 6 falls to the else branch, as does any
        // kind above 5.
        if (!(vm.authStore.beaconAgreement.value as SharedBooleanPref).getEnabled()) {
          activity.withViewModel(GarreVioAction(activity, 6))
        }
      }
      1 -> {
        when {
          // All three checks must pass before the service is enabled. If any one fails, this
          // branch does nothing and prompts for nothing.
          vm.permissionService.hasAllPermissions() -> {
            when {
              (vm.authStore.beaconAgreement.value as SharedBooleanPref).getEnabled() -> {
                when {
                  binding().nearbyToggle.isChecked -> {
                    vm.setServiceEnabled(true)
                  }
                }
              }
            }
          }
        }
      }
      2 -> {
        // Intervals are in milliseconds: updates every 10 s, never faster than 5 s, at high
        // accuracy.
        val periodicLocationReq = LocationRequest().apply {
          interval = 10000
          fastestInterval = 5000
          priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // Success reaches NearbyLocationSettingsCallback kind 0, which enables the service.
        // Failure goes to the activity through CallbackAdapter kind 16.
        LocationServices.getSettingsClient(activity)
          .checkLocationSettings(
            LocationSettingsRequest.Builder()
              .addLocationRequest(periodicLocationReq)
              .build()
          )
          .addOnSuccessListener(
            CallbackAdapter(
              NearbyLocationSettingsCallback(vm, 0),
              15
            )
          )
          .addOnFailureListener(CallbackAdapter(activity, 16))
      }
      3 -> {
        val vm2: BaseViewModel = vm

        // The permission result is mapped on the io scheduler, and LATEST keeps only the newest
        // result if the consumer lags. Errors go to ThrowableLogFunction, and the subscription is
        // added to the view model's compositeDisposable.
        PermissionRequester(activity)
          .request(*requiredPermissions)
          .toFlowable(BackpressureStrategy.LATEST)
          .subscribeOn(Schedulers.io())
          .map(MappingFunction(ClickAction(20, vm2, activity), 18))
          .subscribe(
            ActionConsumer(activity, 10),
            ActionConsumer(ThrowableLogFunction, 11)
          )
          .addToComposite(vm2.compositeDisposable)
      }
      4 -> {
        binding().nearbyToggle.setOnClickListener(
          ActionClickListener(7, activity, vm)
        )
      }
      5 -> {
        // ActionKey fills liveData from a coroutine in viewModelScope. Because the activity is the
        // lifecycle owner, toggle updates through ActionObserver kind 0 arrive only while the
        // activity is at least started.
        val liveData = MutableLiveData<Boolean>()
        CoroutineLauncher.launch(
          vm.viewModelScope,
          null,
          null,
          ActionKey(liveData, vm, null),
          3
        )
        val mappingFunction = ClickAction(
          19, ActionObserver(activity, 0), liveData)
        liveData.observe(
          activity,
          ObserverFunctionAdapter(10, mappingFunction)
        )
      }
      else -> {
        // Decline only unchecks the switch and leaves the service state as it was.
        val dialog = AgreementDialogFragment.Companion.newInstance(
          resourceProvider = activity.resourceProvider,
          type = AgreementType.BEACON_AGREEMENT,
          onAccept = {
            // the switch shows the service that accepting turns on; the agreement is stored (NearbyToggleLambda 0)
            binding().nearbyToggle.isChecked = true
            NearbyToggleLambda(0, vm, activity)()
            vm.setServiceEnabled(true)
          },
          onDecline = {
            binding().nearbyToggle.isChecked = false
          },
        )
        if (!dialog.isVisible) {
          dialog.show(activity.getSupportFragmentManager(), "BEACON_AGREEMENT_TAG")
        }
      }
    }
  }
}
