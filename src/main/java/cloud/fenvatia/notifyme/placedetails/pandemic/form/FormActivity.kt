/*
 * Serves as the daily status form for a place. Its state comes from the launch intent's extras.
 * When opened from a notification, it hides the symptom sections, shows a loading sheet and defers
 * to the view model through FormObserverLambda. Otherwise it shows a dialog chosen from the STATUS
 * extra. Each dialog's buttons and cancel path go to external listeners that receive this
 * activity. The fromNotification flag decides whether leaving the form also opens
 * MainNavigationActivity.
 */
package cloud.fenvatia.notifyme.placedetails.pandemic.form

import androidx.core.content.ContextCompat
import app.ui.binding.ActivityFormBinding
import app.feed.ui2.GenericClickListener
import barcode.AbstractBarcodeWriter
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.Ref
import app.feed.click.FeedActionClickListener
import feed.click.DispatchClickListener
import app.ui.actions3.DailyStatus
import app.ui.actions3.FormBindingInflater
import app.ui.actions3.FormCancelListener
import app.ui.actions3.FormObserverLambda
import app.ui.actions3.FormViewModel
import app.ui.base2.BindingViewModelFragment
import app.ui.search.hide
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FormActivity : BindingViewModelFragment<ActivityFormBinding, FormViewModel>(FormBindingInflater) {

    /**
     * When true, leaving through back or a dialog cancel also opens MainNavigationActivity.
     */
    var fromNotification = false
    // The progress sheet shown while the place's symptoms load
    var loadingDialog: DialogFragment? = null

    /**
     * Passed unchanged to the positive-button listener of the status dialog.
     */
    var update: Boolean? = null
    /**
     * The -1 value ends the form in bindViewModel. A missing PLACE extra reads as 0, so finish
     * runs only when there is no intent, reading the extras throws first, or PLACE is -1.
     */
    var placeId: Int = -1
    /**
     * Shown as the appbar subtitle by setTitle.
     */
    var date: String? = ""

    override fun bindViewModel(viewModel: FormViewModel) {
        var status = 0
        intent?.also {
            // If one read throws, the later fields keep their earlier values. For example, a
            // failure at STATUS leaves status at 0, which shows the today dialog.
            runCatching {
                placeId = it.getIntExtra("PLACE", 0)
                status = it.getIntExtra("STATUS", 0)
                fromNotification = it.getBooleanExtra("isFromNotification", false)
                it.getSerializableExtra("PANDEMIC")
                date = it.getStringExtra("DATE")
                update = it.getBooleanExtra("UPDATE", false)
            }
        }

        if (placeId != -1) {
            if (fromNotification) {
                binding.statusBackground.visibility = View.VISIBLE
                binding.statusBackground.setBackgroundColor(ContextCompat.getColor(this@FormActivity, R.color.status_color_dark))
                binding.layoutCheckSymptom.root.hide()
                binding.layoutFirstFeel.root.hide()
                // Kept so showStatusDialog can dismiss it later. It stays null on the
                // non-notification path, where that dismiss does nothing.
                loadingDialog = AbstractBarcodeWriter.showLoadingDialog(this@FormActivity)

                // The status is handed over in a mutable IntRef, so the observer gets the value
                // read from the intent.
                whenViewModelReady(
                    FormObserverLambda(this@FormActivity, Ref.IntRef().also { it.element = status })
                )
                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Dismisses the notification that opened the form.
                manager.cancel(11232)
            } else showStatusDialog(status = status, update = update)
        } else finish()
    }

    override fun getViewModelClass(): Class<FormViewModel> {
        return FormViewModel::class.java
    }

    fun showStatusDialog(status: Int, update: Boolean?) {

        // -1 means yesterday, 0 means today, anything else means nothing to report
        val dailyStatus = when (status) {
            -1 -> DailyStatus.YESTERDAY
            0 -> DailyStatus.TODAY
            else -> DailyStatus.NOTHING
        }

        // A status of 3, for example, maps to NOTHING and shows the nothing_to_report layout.
        when (dailyStatus) {
            DailyStatus.TODAY -> showDialogForStatus(
                dailyStatus = DailyStatus.TODAY,
                layoutId = R.layout.form_update_dialog,
                update = update
            )
            DailyStatus.YESTERDAY -> showDialogForStatus(
                dailyStatus = DailyStatus.YESTERDAY,
                layoutId = R.layout.form_negative_update,
                update = update
            )
            DailyStatus.NOTHING -> showDialogForStatus(
                dailyStatus = DailyStatus.NOTHING,
                layoutId = R.layout.nothing_to_report,
                update = update
            )
        }
        loadingDialog?.dismiss()
    }

    fun showDialogForStatus(dailyStatus: DailyStatus, layoutId: Int, update: Boolean?) {

        // The pair holds the dialog first and its inflated view second. If it is null, every step
        // below is skipped through safe calls.
        val customDialogAndView = AbstractBarcodeWriter.createDialog(layoutId, this)
        val tvView = customDialogAndView?.second?.findViewById<AppCompatTextView>(R.id.tv)

        when (dailyStatus) {
            DailyStatus.TODAY -> tvView?.setText(getString(R.string.form_today))
            DailyStatus.YESTERDAY -> tvView?.setText(getString(R.string.form_yesterday))
            // The nothing-to-report layout shows no day text.
            DailyStatus.NOTHING -> tvView?.hide()
        }

        val negativeButton = customDialogAndView?.second?.findViewById<AppCompatTextView>(R.id.negative)
        val positiveButton = customDialogAndView?.second?.findViewById<AppCompatTextView>(R.id.positive)

        negativeButton?.setOnClickListener(FeedActionClickListener(this, dailyStatus, customDialogAndView, 9))
        positiveButton?.setOnClickListener(GenericClickListener(2, customDialogAndView, this, dailyStatus, update))

        // The transparent window background lets the layout's own shape show.
        customDialogAndView?.first?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touches outside the dialog are ignored, so a back-key cancel is the only way out besides
        // the buttons, and FormCancelListener handles it.
        customDialogAndView?.first?.setCanceledOnTouchOutside(false)

        // Only the nothing-to-report dialog wires a yes button.
        if (dailyStatus == DailyStatus.NOTHING) {
            customDialogAndView?.second?.findViewById<AppCompatButton>(R.id.button_yes)
                ?.setOnClickListener(
                    DispatchClickListener(29, this, customDialogAndView)
                )
        }
        customDialogAndView?.first?.setOnCancelListener(FormCancelListener(this, customDialogAndView))
        setupToolbar(false)
    }

    /**
     * Writes the title and the stored date into the custom appbar, not the window title.
     * setupToolbar reaches it through setTitle.
     */
    override fun setTitle(title: CharSequence?) {
        val appbar: NotifyMeAppbar = binding.appbar
        val titleText = title.toString()
        val subtitle = date
        val appbarBinding = appbar.binding
        appbarBinding.contentView.visibility = View.VISIBLE
        appbarBinding.titleText.text = titleText
        appbarBinding.subtitleText.text = subtitle
        appbar.applyState(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        fromNotification = false
    }

    /**
     * A notification launch clears the flag and opens the main screen, so the back key does not
     * simply leave the app.
     */
    override fun onBackPressed() {
        if (!fromNotification) {
            finish()
        } else {
            fromNotification = false
            finish()
            startActivity(Intent(this@FormActivity, MainNavigationActivity::class.java))
        }
    }

    fun handleDialogCancel(dialog: AlertDialog) {
        // Acts only while the action buttons are hidden. Once they show, cancelling the dialog
        // leaves the form open. The dialog is cancelled explicitly only on the non-notification
        // path.
        if (binding.actionButtonsLayout.root.visibility != View.VISIBLE) {
            if (!fromNotification) {
                dialog.cancel()
                finish()
            } else {
                finish()
                startActivity(Intent(this@FormActivity, MainNavigationActivity::class.java))
            }
        }
    }

    /**
     * The back arrow state is passed to the appbar, which showDialogForStatus sets up without one.
     */
    fun setupToolbar(enableBack: Boolean) {
        setTitle(resources.getString(R.string.form_header))
        binding.appbar.setupToolbar(this, enableBack)
        binding.appbar.visibility = View.VISIBLE
    }
}
