/*
 * Builds a screen for choosing the notification language out of the shared change-language binding
 * and view model. bindViewModel sets up the toolbar, pull-to-refresh and list. It then attaches a
 * presenter lifecycle observer and observes the view model's effect stream. Only after that does
 * it call startLoadingNotifyLanguage, and then it observes the state, alert and event streams,
 * each through a ChangeLanguageUiUpdater or ViewModelCallback built with this screen. On back
 * press, the changed flag decides whether a result is reported before the screen finishes.
 */
package cloud.fenvatia.notifyme.features.main.setting.changelanguage.notilanguage

import android.content.Intent
import androidx.lifecycle.T_2
import alerts.AlertErrorMapper
import app.ui.base2.BindingViewModelFragment
import callbacks.ViewModelCallback
import app.ui.changelanguage.ChangeLanguageBindingInflater
import app.ui.changelanguage.ChangeLanguageUiUpdater
import app.ui.changelanguage.ChangeLanguageViewModel
import cloud.fenvatia.notifyme.R
import app.common.ObserverFunctionAdapter
import databinding.ChangeLanguageBinding
import javax.inject.Inject
import listeners.IndexedListener
import logging.Logger
import app.conversation.FunctionObserverAdapter as ObserverAdapter
import app.presenter.PresenterLifecycleObserver
import app.recycler.ItemAdapter
import app.feed.click.LocalizedStrings
import views.ViewUtils

class ChangeNotificationLanguageActivity :
    BindingViewModelFragment<ChangeLanguageBinding, ChangeLanguageViewModel>(
        ChangeLanguageBindingInflater
    ) {


    /**
     * Tells the base class which view model to supply; it must agree with the second type
     * argument, or bindViewModel would receive a mismatched type.
     */
    override fun getViewModelClass(): Class<ChangeLanguageViewModel> {
        return ChangeLanguageViewModel::class.java
    }

    /**
     * Called by the base class with the ready view model, after the injected fields are set. All
     * view setup happens before any observer is registered.
     */
    override fun bindViewModel(viewModel: ChangeLanguageViewModel) {
        with(binding.appBar) {//toolbar
            this.setupToolbar(this@ChangeNotificationLanguageActivity, true)//add toolbar
            //set title
            this@ChangeNotificationLanguageActivity.resourceProvider.apply {
                this@with.setTitle(getText2(R.string.notification_language))
            }
        }

        //set listener for refresh layout and enable it
        binding.refreshLayout.apply {
            // A pull-to-refresh is routed to an IndexedListener holding both the view model and
            // this screen; isEnabled is set explicitly so the gesture is active.
            setOnRefreshListener(IndexedListener(9, viewModel, this@ChangeNotificationLanguageActivity))
            setColorSchemeResources(R.color.colorAccent)
            isEnabled = true
        }

        binding.rvChangeLanguage.apply {
            // Reads the injected adapter; a Kotlin lateinit field read before injection throws, so
            // injection must precede this call.
            ViewUtils.setupRecyclerView(this, changeNotificationLanguageAdapter)
        }

        //set up viewModel
        //setup presenter for module
        Logger.debug("bind MviViewDelegate: $this")
        // Ties the presenter to this screen's lifecycle, so it is told of each lifecycle change
        // from here on.
        lifecycle.addObserver(PresenterLifecycleObserver(this, viewModel))
        //handle side effect
        (viewModel.effectDelegate.effect as T_2).observe(
            this,
            ObserverFunctionAdapter(ChangeLanguageUiUpdater(this, 0))
        )

        // The load starts after the effect observer is attached but before the state, alert and
        // event observers are.
        viewModel.startLoadingNotifyLanguage()


        //handle state
        viewModel.viewState.observe(
            this,
            ObserverAdapter(8, ChangeLanguageUiUpdater(this, 1))
        )

        //handle error
        viewModel.alertState.observe(
            this,
            ObserverAdapter(8, ChangeLanguageUiUpdater(this, 2))
        )

        //handle event
        viewModel.eventState.observe(
            this, ObserverAdapter(
                8, ViewModelCallback(11, this, viewModel)
            )
        )
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var changeNotificationLanguageAdapter: ItemAdapter
    @Inject
    lateinit var resourceProvider: LocalizedStrings
    @Inject
    lateinit var alertErrorMapper: AlertErrorMapper//util to parse error

    /**
     * Read only in onBackPressed; while it stays false, no result is set.
     */
    private var changed: Boolean = false//check language was changed
    var errorShown: Boolean = false

    override fun onBackPressed() {
        //if changed, report it to the caller
        if (changed) {
            // Reports change with result code 302 and an empty Intent; without this branch, the
            // caller receives the platform's default cancelled result.
            setResult(302, Intent())
        }
        finish()
    }

}
