/*
 * Shows a paged list of conversations that a ConversationListViewModel supplies. onAttach builds
 * the dependencies from the application component, onCreateView inflates the layout, and
 * onActivityCreated sets up the recycler, starts the first load and observes the view model. Page
 * lists go to render, refresh events drive the swipe spinner, and status changes pick a load state
 * and toggle a loading footer row. Debounced alert events draw an empty or error message.
 * Scrolling loads further pages and a pull-to-refresh starts over. The socket interactor is active
 * only between onResume and onPause.
 */
package cloud.fenvatia.notifyme.chat.roomList

import M0.i1_2
import alerts.AlertDescription
import alerts.AlertErrorMapper
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.f0_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import application.AppContexts
import bootstrap.LoadingDialogFragment
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import conversation.ConversationAdapter
import conversation.ConversationContent
import app.conversation.ConversationListDataStatus
import app.conversation.ConversationListViewModel
import app.chat.ui.LoadState
import app.chat.ui.LoadState.ERROR
import app.chat.ui.LoadState.INITIAL
import app.chat.ui.LoadState.LOADING
import app.chat.ui.LoadState.SUCCESS
import app.conversation.LoadStateViewLauncher
import conversation.PagingScrollListener
import app.databinding.ConversationFragmentBinding
import di.ViewModelComponent
import di.ViewModelModule
import inject.InstanceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.debounce
import loading.LoadingItem
import paging.ItemPageList
import paging.info
import app.adapter.items
import app.recycler.AdapterItem
import app.recycler.ItemAdapter
import scroll.replaceScrollListener
import app.feed.click.LocalizedStrings
import app.media.ViewHelpers

class ConversationFragment : Fragment() {
    // region Navigation

    lateinit var navCtrlProvider: InstanceProvider<*>

    // endregion

    // region VM

    lateinit var vmFactoryProvider: InstanceProvider<ViewModelProvider.Factory>
    /**
     * The view model is scoped to this fragment. Its factory is read lazily on first access, so
     * vmFactoryProvider must already have been set in onAttach; otherwise the lateinit read
     * throws.
     */
    val viewModel: ConversationListViewModel by viewModels(
        ownerProducer = { this },
    ) {
        vmFactoryProvider.get()
    }

    // endregion
    // region Injection

    lateinit var errorPresenter: AlertErrorMapper

    lateinit var resourceProvider: LocalizedStrings

    /**
     * Footer adapter placed after the conversations. It holds either one LoadingItem or nothing.
     */
    lateinit var loadingAdapter: ItemAdapter

    // endregion

    // region Properties

    val adapter = ConversationAdapter(ConversationAdapter.DIFF_CALLBACK, 0)
    /**
     * Set in onCreateView and cleared in onDestroyView, which is why every access goes through a
     * null check.
     */
    var binding: ConversationFragmentBinding? = null
    private lateinit var mContext: Context
    private var loadingLotty: LoadingDialogFragment? = null

    // endregion

    // region Lifecycle

    override fun onAttach(context: Context) {
        // All injected fields are assigned before super.onAttach runs, and mContext is assigned
        // after it. errorViews later needs mContext to load its drawables.
        val appComponent = (AppContexts.getApplication(context) as App).appComponent
        val viewModelComponent =
            ViewModelComponent(
                f0_2(13),
                ViewModelModule(),
                appComponent,
            )
        vmFactoryProvider = viewModelComponent.vmFactory
        navCtrlProvider = viewModelComponent.navController
        errorPresenter = appComponent.errorPresenter()
        resourceProvider = viewModelComponent.resources()
        loadingAdapter = ItemAdapter()
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val itemView =
            inflater.inflate(
                R.layout.conversation_fragment,
                container,
                false,
            )
        binding = ConversationFragmentBinding.bind(itemView)
        return itemView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The adapters are attached before the first load is requested, so the first emitted list
        // has an adapter to go into.
        setupRecyclerView()
        viewModel.loadConversations(initiateFetch = true)

        binding?.swipeRefresh?.setColorSchemeResources(R.color.color_primary)

        binding?.swipeRefresh?.isEnabled = true

        binding?.swipeRefresh?.setOnRefreshListener {
            viewModel.loadConversations(initiateFetch = true)
        }

        // Each emitted page list is rendered on the main dispatcher inside the fragment's
        // lifecycleScope.
        viewModel.conversationPagedList.observe(viewLifecycleOwner) { conversations ->
            lifecycleScope.launch(Dispatchers.Main) {
                render(conversations)
            }
        }

        // Null refresh events are ignored, and the spinner simply mirrors isRefreshing.
        viewModel.refreshEvents.observe(viewLifecycleOwner) { refreshRst ->
            refreshRst?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    binding?.swipeRefresh?.isRefreshing = refreshRst.isRefreshing
                }
            }
        }

        viewModel.statusChange.observe(viewLifecycleOwner) {
            handleConversationListStatus(it)
        }

        // Alert events are debounced by 2_000 so a burst draws only one message. isEmptyState
        // picks the empty variant or the error variant.
        viewModel.alertEvents.debounce(2_000).observe(viewLifecycleOwner) {
            errorViews(it.isEmptyState)
        }

        binding?.composeView?.apply {
            setViewCompositionStrategy(i1_2.a)
            setContent(ConversationContent.content)
        }
    }

    private fun setupRecyclerView() {
        // ConcatAdapter lists the conversation rows first and then the loading footer.
        binding?.recyclerView?.adapter = ConcatAdapter(adapter, loadingAdapter)

        val linearLayoutManager = LinearLayoutManager(activity)

        binding?.recyclerView?.layoutManager = linearLayoutManager

        binding?.recyclerView?.let {
            ViewHelpers.addLayoutChangeCallback(it)
        }

        binding?.recyclerView?.let {
            replaceScrollListener(it) {
                // A scroll request asks for the next page with initiateFetch false, unlike the
                // initial load and pull-to-refresh, which pass true.
                viewModel.loadConversations(initiateFetch = false)
            }
        }
    }

    /**
     * Skips the update when the new list comes from the same source
     * and its items match the ones already shown.
     */
    private fun render(conversationList: ItemPageList<AdapterItem>) {
        // A new list is submitted unless the shown list is non-empty, has the same info id and
        // size, and every item isSameAs the one at the same index. For example, an old list of 20
        // items followed by a new list of 40 with the same id is submitted. Twenty identical items
        // with the same id are skipped.
        val oldListSubList = adapter.data.items()
        val newListSublLst = conversationList

        val areItemsSame =
            if (oldListSubList == null || oldListSubList.isEmpty() ||
                conversationList.info.id != oldListSubList.info.id ||
                oldListSubList.size != newListSublLst.size
            ) {
                false
            } else {
                newListSublLst.withIndex().all { (i, newItem) ->
                    val oldItem = oldListSubList.getOrNull(i)
                    oldItem != null && newItem.isSameAs(oldItem)
                }
            }

        if (areItemsSame) return

        val layoutManager =
            binding?.recyclerView?.layoutManager as LinearLayoutManager

        adapter.submitList(conversationList)

        // A PagingScrollListener built from the current layout manager is added after each
        // submitted list.
        adapter.addPagingListener(PagingScrollListener(layoutManager, this))
    }

    private fun render(loadState: LoadState) {
        // LoadStateViewLauncher runs as the coroutine body in the fragment's lifecycleScope with
        // the chosen state.
        lifecycleScope.launch(
            block =
                LoadStateViewLauncher(
                    loadState,
                    this,
                ),
        )
    }

    /**
     * Maps the local and remote states to one view state. Local INITIAL or SUCCESS passes straight
     * through. Local ERROR still shows SUCCESS when the remote side succeeded. The footer is
     * cleared for SUCCESS and ERROR and left untouched for INITIAL and for a plain LOADING.
     */
    fun handleConversationListStatus(it: ConversationListDataStatus) {
        when (it.local) {
            INITIAL -> {
                render(INITIAL)
            }

            LOADING -> {
                val conversations = adapter.data.items()
                // For example, while a further page loads with 20 rows already listed and a
                // successful remote, the list stays shown and a spinner row is appended instead of
                // a full-screen loading state.
                if (it.remote == SUCCESS && !conversations.isNullOrEmpty()) {
                    render(SUCCESS)
                    loadingAdapter.submitItems(
                        listOf(
                            LoadingItem(),
                        ),
                    )
                } else {
                    render(LOADING)
                }
            }

            SUCCESS -> {
                render(SUCCESS)
                loadingAdapter.submitItems(null)
            }

            ERROR -> {
                if (it.remote == SUCCESS) {
                    render(SUCCESS)
                    loadingAdapter.submitItems(null)
                } else {
                    render(ERROR)
                    loadingAdapter.submitItems(null)
                }
            }
        }
    }

    /**
     * Any loading dialog is dismissed first, and nothing is drawn once the view is gone. Both
     * variants share the no-conversation title. true pairs it with the empty subtitle and the
     * conversation icon, and false pairs it with the error subtitle and the server cloud icon.
     */
    fun errorViews(isEmptySearch: Boolean) {
        loadingLotty?.dismiss()
        binding?.let {
            val alertView = it.alertConversationList
            if (isEmptySearch) {
                errorPresenter.showEmptyMessage(
                    AlertDescription(
                        resourceProvider.getString2(R.string.alert_no_conversation_title),
                        resourceProvider.getString2(R.string.alert_no_conversation_sub_title),
                    ),
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_conversation_empty_white_48dp,
                    ),
                    alertView,
                )
            } else {
                errorPresenter.showEmptyMessage(
                    AlertDescription(
                        resourceProvider.getString2(R.string.alert_no_conversation_title),
                        resourceProvider.getString2(R.string.alert_error_sub_title),
                    ),
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_server_cloud_white_48dp,
                    ),
                    alertView,
                )
            }
        }
    }

    override fun onPause() {
        // The socket interactor is switched off before super.onPause and back on after
        // super.onResume, so it is active only while the fragment is resumed.
        viewModel.socketInteractor.isActive = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.socketInteractor.isActive = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be released. Observers tied to
        // viewLifecycleOwner already stop with it.
        binding = null
    }

    companion object {
        /** A pull to refresh (app.conversation.RxCallbackAdapter): the conversations are fetched again from the start. */
        @JvmStatic
        fun onRefreshRequested(fragment: ConversationFragment) = fragment.viewModel.loadConversations(initiateFetch = true)
    }

    // endregion
}
