/*
 * Fragment-side callbacks for the settings screen, chosen by callbackType. They cover list
 * submission, the language bottom sheet, the delete-account dialog, the language chooser and
 * navigation to auth. Delete-account steps chain together: the dialog callback queues type 7,
 * which calls deleteAccount and observes the result with type 6. Type 5 observes loadSettingStatus
 * on the fragment's view lifecycle.
 */
package app.functions

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import app.core.ResultWrapper
import helpers.UiHelpers as BottomSheetUtils
import feed.click.DispatchClickListener
import app.home.MultiActionLambda
import app.main.DialogDismissListener
import app.main.ObserverFunctionAdapter
import app.prompt.InfoDialogFragment
import app.extensions.observeEvent as doObserve
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.FromDeleteAccountToAuth
import cloud.fenvatia.notifyme.features.main.setting.SettingFragment
import cloud.fenvatia.notifyme.features.main.setting.changelanguage.changelanguagechooser.ChangeLanguageChooserActivity

class SettingFragmentHandler(
    private val fragment: SettingFragment,
    private val callbackType: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (callbackType) {
            // A null state is ignored and leaves the list unchanged.
            0 -> value?.let { state ->
                fragment.settingListAdapter.submitItems((state as SettingViewState).contentItemViews)
            }

            1 -> {
                val pair = BottomSheetUtils.createDialog(R.layout.bottom_sheet_language, fragment.context)
                // If createDialog returns null, each lookup below is null and nothing is wired.
                val buttons = pair?.second

                val confirmBtn = buttons?.findViewById<AppCompatTextView>(R.id.ok_btn)
                val cancelTextBtn = buttons?.findViewById<AppCompatTextView>(R.id.cancel_btn)

                val vietnameseTextBtn = buttons?.findViewById<AppCompatTextView>(R.id.vietnamese_btn)
                val englishTextBtn = buttons?.findViewById<AppCompatTextView>(R.id.english_btn)

                vietnameseTextBtn?.text = fragment.getString(R.string.Vietnamese)
                englishTextBtn?.text = fragment.getString(R.string.English)
                confirmBtn?.text = fragment.getString(R.string.ok)
                cancelTextBtn?.text = fragment.getString(R.string.cancel)
                // Only confirm and cancel get listeners; the two language buttons are only
                // labelled.
                confirmBtn?.setOnClickListener(DispatchClickListener(28, pair, fragment))
                cancelTextBtn?.setOnClickListener(DialogDismissListener(pair, 3))
            }

            2 -> {
                val event = value as ResultWrapper<*>
                // Events without a result show no dialog.
                if (event.result != null) {
                    val dialog = InfoDialogFragment()
                    dialog.primaryText = null
                    dialog.secondaryText = R.string.warning_delete_account
                    dialog.arguments = Bundle()
                    dialog.variant = 2
                    // Receives the event, which lets the callback decide whether to stop the
                    // service and delete.
                    dialog.listener = SettingDeleteDialogCallback(event, fragment)
                    // Replaces the resource id set above with the resolved failure string.
                    dialog.secondaryText = fragment.getString(R.string.delete_account_failure)
                    dialog.primaryButtonTextRes = 2132018484
                    dialog.secondaryButtonTextRes = R.string.cancel
                    dialog.show(fragment.childFragmentManager, null)
                }
            }

            3 -> {
                val event = value as ResultWrapper<*>
                if (event.result != null) {
                    val context = fragment.context
                    // Uses fragment.context, so it runs only while the fragment still has one.
                    fragment.startActivity(Intent(context, ChangeLanguageChooserActivity::class.java))
                }
            }

            4 -> fragment.navController.navigate(FromDeleteAccountToAuth())

            5 -> {
                val settingViewModel = value as SettingsViewModel
                val liveData = settingViewModel.loadSettingStatus()
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // Bound to viewLifecycleOwner, so updates stop when the fragment's view is
                // destroyed.
                liveData.observe(
                    viewLifecycleOwner,
                    ObserverFunctionAdapter(3, MultiActionLambda(25, settingViewModel, fragment))
                )
            }

            6 -> fragment.navController.navigate(FromDeleteAccountToAuth())

            else -> {
                val viewModel = value as SettingsViewModel
                val context = fragment.context
                val liveData = viewModel.deleteAccount(context)
                // Every value this observation delivers goes to handler 6, which navigates to the
                // auth screen.
                liveData.doObserve(fragment.viewLifecycleOwner, SettingFragmentHandler(fragment, 6))
            }
        }
    }
}
