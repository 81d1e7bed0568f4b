/*
 * Shows the user's profile as a PDF once write-storage permission is granted, and downloads it
 * through the account API only when no copy of profile.pdf is cached in the app's file path.
 * onCreate deletes any old copy and shows the spinner. observeViewModel then seeds the view
 * model's permission stream and requests the permission if it is missing. The permission live data
 * decides between exportProfile and a full-page retry alert. Export and permission subscriptions
 * share one CompositeDisposable, which onDestroy clears after deleting the PDF again.
 */
package cloud.fenvatia.notifyme.profile.exportprofile

import app.feed.click.LocalizedStrings
import permission.StoragePermissionResult
import app.auth2.AppUtils
import app.common.ImageHelper
import app.pdf.callbacks.PdfTaskAction
import databinding.ExportProfileBinding
import base.BindingViewModelActivity
import ui.click.MenuActionListener as OptionsMenuHandler
import app.profile.export.ExportMenuProvider
import app.profile.export.StoragePermissionViewModel
import alerts.AlertDescription
import alerts.AlertErrorMapper
import alerts.FullPageAlert
import alerts.observeLiveData
import callbacks.bindAction
import app.ui.search.hide
import pdf.loadPdf
import compat.ContextHelper
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.AndroidPermissionSetting
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import notify.remote.AccountApi
import result.SuccessState
import logging.Logger
import runtime.PermissionRequester
import android.Manifest
import android.os.Bundle
import android.view.View

class ExportProfileActivity : BindingViewModelActivity<ExportProfileBinding, StoragePermissionViewModel>(
    ExportProfileBinding::inflate
) {
    /**
     * Lazily created export menu; it is both the provider returned by createMenuProvider and the
     * object told in onCreate to hide sharing.
     */
    val shareViewModel by lazy { ExportMenuProvider() }
    @Inject
    lateinit var userService: AccountApi
    @Inject
    lateinit var resProvider: LocalizedStrings
    /**
     * Turns export errors into content for the alert view, with exportProfile as the retry action
     * and a general error message as the fallback.
     */
    @Inject
    lateinit var dataSource: AlertErrorMapper
    /**
     * Holds the download and permission-request subscriptions so onDestroy can cancel both at
     * once.
     */
    private val disposables by lazy { CompositeDisposable() }

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Reuses profile.pdf when it already exists; otherwise it downloads the export, and on failure
     * lets the user retry through this same method.
     */
    fun exportProfile() {
        // Hidden first so an earlier PDF is not shown while the export runs; showPdf makes it
        // visible again.
        binding.pdfView.visibility = View.GONE
        val label = File(AppUtils.getFilePath(this, "profile.pdf"))
        if (label.exists()) {
            showPdf(label)
        }
        else {
            // Each emitted item is saved to the file on an io thread, and PdfTaskAction runs on
            // the main thread when the stream completes. On error the spinner is hidden and the
            // alert is shown. ignoreElements and onErrorComplete then end the stream quietly, so
            // subscribe needs no error handler.
            AppUtils.addToComposite(
                userService.exportProfile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { binding.progressExportProfile.visibility = View.VISIBLE }
                    .observeOn(Schedulers.io())
                    .doOnNext { AppUtils.saveAsFile(this, it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(PdfTaskAction(this, "profile.pdf", label, 3))
                    .doOnError { binding.progressExportProfile.hide() }
                    .doOnError { dataSource.showError(it, binding.alertViewExportProfile, ::exportProfile, R.string.error_general) }
                    .ignoreElements()
                    .onErrorComplete()
                    .subscribe(),
                disposables
            )
        }
    }

    override fun getViewModelClass(): Class<StoragePermissionViewModel> =
        StoragePermissionViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val label = File(AppUtils.getFilePath(this, "profile.pdf"))
        // A file left by an earlier instance is removed so the first export downloads fresh data;
        // a failure is only logged and does not stop setup.
        try {
            label.delete()
        } catch (e: Exception) {
            Logger.error(e)
        }

        binding.toolbar.setup(this, true)
        binding.toolbar.setTitle(getText(R.string.profile_export))
        // The spinner stays up until showPdf, an export error or the permission alert hides it.
        binding.progressExportProfile.visibility = View.VISIBLE
        // Sharing is hidden with a no-op callback, and invalidateOptionsMenu makes the menu be
        // rebuilt so the change appears.
        shareViewModel.hideShare(shareProfile = {}, fragmentActivity = this)
        invalidateOptionsMenu()
    }

    override fun onDestroy() {
        val label = File(AppUtils.getFilePath(this, "profile.pdf"))
        try {
            label.delete()
        } catch (e: Exception) {
            Logger.error(e)
        }
        // Cancels a download or permission request still in flight so it cannot touch views of the
        // destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    override fun createMenuProvider(): OptionsMenuHandler = shareViewModel


    override fun observeViewModel(viewModel: StoragePermissionViewModel) {
        // Start the permission process
        val current = if (AppUtils.hasWriteStoragePermission(this)) StoragePermissionResult.Granted else StoragePermissionResult.Denied
        viewModel.permissionProcessor.onNext(SuccessState(current))
        // Check if not granted and request permission
        if (current !is StoragePermissionResult.Granted) {
            // The requester's answer goes to relayPermissionResult rather than straight to the UI,
            // so the live data observer below is what reacts to it.
            requestPermission(viewModel::relayPermissionResult)
        }
        // Notify the user about the storage permission
        observeLiveData(viewModel.storagePermissionLiveData, this) { state ->
            when (state) {
                is StoragePermissionResult.Granted -> exportProfile()
                // Offer to ask for the permission again
                is StoragePermissionResult.Denied -> bindPermissionOptions(viewModel, false)
                // Check if user negated the permission permanently
                else -> bindPermissionOptions(viewModel, true)
            }
        }
    }

    /**
     * Hides the spinner and replaces the content with a full-page alert. When redirect is true,
     * its button opens the permission settings; otherwise it requests the permission again and
     * relays the answer to the view model.
     */
    fun bindPermissionOptions(viewModel: StoragePermissionViewModel, redirect: Boolean) {
        binding.progressExportProfile.hide()
        // Either open the app settings or ask for the permission again
        val callback =
            if (redirect) bindAction(AndroidPermissionSetting::navigate, this)
            else bindAction(::requestPermission, viewModel::relayPermissionResult)
        val alertDescription = AlertDescription(
            title = resProvider.getString(R.string.retry_permission_retry_label),
            subtitle = resProvider
                .getString(R.string.retry_permission_string),
            actionText = resProvider.getString(R.string.allow_now_action_label),
            action = callback
        )
        val error = FullPageAlert(
            errorContent = alertDescription,
            icon = ContextHelper
                .getDrawable(resProvider.context,R.drawable.ic_storage_off_pure)
        )
        binding.alertViewExportProfile.show(error)
    }


    /** Shares the exported PDF ([fileName] in the app's files), as the export menu item does once it is shown. */
    fun shareProfile(fileName: String) = ImageHelper().shareFile(this, File(AppUtils.getFilePath(this, fileName)))

    /**
     * Hides both the spinner and any alert so an earlier retry or permission message does not
     * cover the PDF.
     */
    fun showPdf(file: File) {
        binding.progressExportProfile.hide()
        binding.alertViewExportProfile.hide()
        binding.pdfView.visibility = View.VISIBLE
        binding.pdfView.fromFile(file).loadPdf(0)
    }

    /**
     * Maps the requester's boolean to Granted or Denied and passes it to onResult; errors are only
     * logged. The subscription joins disposables, so onDestroy cancels a pending request.
     */
    fun requestPermission(onResult: (StoragePermissionResult) -> Unit) {
        val permissionFlowable = PermissionRequester(this)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE).toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .map { granted -> if (granted) StoragePermissionResult.Granted else StoragePermissionResult.Denied }
            .doOnNext { onResult(it) }
            .subscribe({ }, { Logger.error(it) })
        AppUtils.addToComposite(permissionFlowable, disposables)

    }

}
