/*
 * Holds two captured values plus a kind number and serves as both a country-selection callback and
 * a pull-to-refresh listener. Each entry point casts target and argument to the types that its
 * call site expects. A value of the wrong type fails the cast with ClassCastException. The country
 * callback ignores kind, while onRefresh switches on it.
 */
package app.notify.ui2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cloud.fenvatia.notifyme.features.main.setting.changelanguage.notilanguage.ChangeNotificationLanguageActivity
import cloud.fenvatia.notifyme.profile.events.ui.EventsFragment
import com.hbb20.CountryCodePicker
import com.hbb20.u_2
import databinding.ChangeLanguageBinding as ActivityChangeNotificationLanguageBinding
import J5.ItemBaseBinding as FragmentEventsBinding
import views.ViewExtensions
import kotlin.Function2
import place.PlaceDetailsAction
import app.placedetails.PlaceDetailsFragment
import refresh.RefreshListener
import app.ui.changelanguage.ChangeLanguageViewModel as NotificationLanguageViewModel

/**
 * Callback object shared by several call sites. [target] and [argument] hold the captured
 * values; where one method serves more than one call site, [kind] selects the behaviour.
 */
class MultiPurposeTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : u_2, RefreshListener {

    /**
     * Reads the picker's selected name code and its code with a leading plus, then passes them in
     * that order to the captured two-argument function.
     */
    override fun e() {
        val onCountrySelected = target as Function2<String, String, Any?>
        val countryCodePicker = argument as CountryCodePicker
        val selectedCountryNameCode: String = countryCodePicker.getSelectedCountryNameCode()
        val countryCodeWithPlus: String = countryCodePicker.getSelectedCountryCodeWithPlus()
        onCountrySelected.invoke(selectedCountryNameCode, countryCodeWithPlus)
    }

    override fun onRefresh() {
        val captured = argument
        val receiver = target
        // Only kinds 4 and 9 have their own branches; every other kind falls through to the events
        // refresh.
        when (kind) {
            4 -> {
                val placeDetailsFragment = receiver as PlaceDetailsFragment
                val action =
                    PlaceDetailsAction(0, captured as Int?, placeDetailsFragment)
                // The captured argument may be null here, since it is cast to Int?.
                placeDetailsFragment.perform(action)
            }
            9 -> {
                val viewModel = receiver as NotificationLanguageViewModel
                val activity = captured as ChangeNotificationLanguageActivity
                viewModel.dispatchEvent()
                // The binding is read again for each view: first the alert view is hidden, then
                // the refresh spinner is stopped.
                val fullpageAlertView = (activity.getBinding() as ActivityChangeNotificationLanguageBinding).alertChangeNotiLanguage
                ViewExtensions.hide(fullpageAlertView)
                (activity.getBinding() as ActivityChangeNotificationLanguageBinding).swipeRefreshLayout.setRefreshing(false)
            }
            else -> {
                // The adapter is refreshed before the spinner is turned off, so the indicator
                // stops only after the reload request has been made.
                val fragment = receiver as EventsFragment
                val binding = captured as FragmentEventsBinding
                fragment.eventsAdapter.refresh()
                (binding.swipeRefreshLayout as SwipeRefreshLayout).setRefreshing(false)
            }
        }
    }
}
