/*
 * Builds the app language list on the activity_change_language layout. onCreate binds the content
 * view, turns off pull-to-refresh, attaches the adapter, and then observes the presenter's view
 * state twice: once for the toolbar title and once to hand the rows on. The presenter is made
 * lazily from vmFactory.
 */
package cloud.fenvatia.notifyme.features.main.setting.changelanguage.applanguage

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth2.ActionHandler
import app.conversation.FunctionObserverAdapter
import app.language.ChangeLanguagePresenter
import app.presenter.PresenterLifecycleObserver
import app.recycler.ItemAdapter
import app.ui.base2.LocalizedActivity
import cloud.fenvatia.notifyme.R
import databinding.ChangeLanguageBinding

/**
 * The app's language list (ChangeLanguagePresenter): the rows ActionHandler 24 hands to [changeLanguageAdapter]; picking
 * one stores it, and LocalizedActivity recreates the screens in it.
 */
class ChangeLanguageActivity : LocalizedActivity() {
    var changeLanguageAdapter = ItemAdapter()

    /** Set by the activity's members injector (MembersInjectorFactory 6). */
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which is in onCreate, so vmFactory must be set before then.
     * Otherwise reading the lateinit throws.
     */
    val presenter: ChangeLanguagePresenter by lazy { ViewModelProvider(this, vmFactory)[ChangeLanguagePresenter::class.java] }

    override fun getLayoutId() = R.layout.activity_change_language

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ChangeLanguageBinding(findViewById<ViewGroup>(android.R.id.content))
        binding.appBar.setupToolbar(this, true)
        // The list is never pulled to refresh; its rows come only from the presenter's view state.
        binding.refreshLayout.isEnabled = false
        binding.rvChangeLanguage.layoutManager = LinearLayoutManager(this)
        binding.rvChangeLanguage.adapter = changeLanguageAdapter
        presenter.viewState.observe(this) { binding.appBar.setTitle(it.title) }
        presenter.viewState.observe(this, FunctionObserverAdapter(8, ActionHandler(this, 24)))
        lifecycle.addObserver(PresenterLifecycleObserver(this, presenter))
    }
}
