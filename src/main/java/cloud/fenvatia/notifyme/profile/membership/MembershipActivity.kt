package cloud.fenvatia.notifyme.profile.membership

import alerts.AlertDescription
import alerts.AlertErrorMapper
import extensions.observeWith
import alirezat775.lib.carouselview.CarouselListener
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base2.BindingViewModelFragment
import carousel.MembershipScrollCoordinator
import cloud.fenvatia.notifyme.R
import databinding.MembershipBinding
import app.prompt.InfoDialogFragment
import kotlinx.coroutines.launch
import app.membership.DialogDismissListener
import app.membership.MembershipBindingInflater
import app.membership.MembershipCardAdapter
import app.membership.MembershipCardViewModel
import app.membership.PageStatus
import app.feed.click.LocalizedStrings
import time.TimeUtils
import javax.inject.Inject

class MembershipActivity : BindingViewModelFragment<MembershipBinding, MembershipCardViewModel>(
    MembershipBindingInflater
) {
    @Inject
    lateinit var resourceProvider: LocalizedStrings
    @Inject
    lateinit var errorPresenter: AlertErrorMapper

    companion object {
        @JvmStatic
        fun showConfirmationDialog(
            activity: MembershipActivity,
            fragmentManager: FragmentManager,
            primary: String,
            secondary: String,
        ) {
            val confirmationDialog = InfoDialogFragment()
            confirmationDialog.primaryText = primary
            confirmationDialog.secondaryText = secondary
            confirmationDialog.arguments = Bundle()
            confirmationDialog.variant = 1
            confirmationDialog.listener = DialogDismissListener()
            confirmationDialog.primaryButtonTextRes = 2132017202
            confirmationDialog.titleRes = 2132017883
            confirmationDialog.canCancel = true
            confirmationDialog.show(fragmentManager, "confirmationDialog")
        }
    }

    override fun onViewModelCreated(viewModel: MembershipCardViewModel) {
        binding.toolbar.bind(this, true)
        setTitle(resourceProvider.getString(2132017905))
        val adapter = MembershipCardAdapter(resourceProvider)
        val cardCarousel = binding.membershipCardList
        // Attaches the layout manager and the adapter to the carousel, auto scroll off
        val coordinator = MembershipScrollCoordinator(
            activity = this,
            carouselView = cardCarousel,
            adapter = adapter
        )
        updateMembershipState(PageStatus(isLoading = true), adapter)
        binding.membershipCardList.background =
            ContextCompat.getDrawable(resourceProvider.context, 2131230890)
        coordinator.setOrientation(0)
        coordinator.scaleView(true)
        coordinator.setCurrentPosition(0)
        adapter.onItemClick = { position -> coordinator.setCurrentPosition(position) }
        cardCarousel.setListener(object : CarouselListener {
            override fun onPositionChange(position: Int) {
                viewModel.onCardSelected(adapter.cards?.getOrNull(position))
            }

            override fun onScroll(dx: Int, dy: Int) {
            }
        })
        viewModel.cards.observeWith(this) { cards ->
            coordinator.setItems(cards)
        }
        val membershipTitle = MutableLiveData<String>()
        viewModel.viewModelScope.launch {
            membershipTitle.postValue(viewModel.loadMembershipTitle())
        }
        membershipTitle.observeWith(this) { title ->
            setTitle(title)
        }
        viewModel.selectedCard.observeWith(this) { card ->
            viewModel.onCardShown(card)
        }
        viewModel.pageStatus.observeWith(this) { status ->
            updateMembershipState(status, adapter)
            if (!status.isLoading) {
                coordinator.setCurrentPosition(0)
            }
        }
        viewModel.confirmation.observeWith(this) { confirmation ->
            showConfirmationDialog(this, supportFragmentManager, confirmation.first, confirmation.second)
        }
    }

    override fun getViewModelClass(): Class<MembershipCardViewModel> {
        return MembershipCardViewModel::class.java
    }

    override fun setTitle(title: CharSequence?) {
        binding.toolbar.apply {
            visibility = View.VISIBLE
            setTitle(title)
        }
    }

    fun formatDate(dateText: String): String? {
        val epochMillis = TimeUtils.parse(dateText)?.toInstant()?.toEpochMilli() ?: return null
        return resourceProvider.formatWithPattern(epochMillis, "MMMM dd, yyyy")
    }

    fun updateMembershipState(state: PageStatus, adapter: MembershipCardAdapter) {
        when {
            state.isLoading -> {
                binding.apply {
                    loadingView.isVisible = true
                    cardsLayout.isVisible = false
                    contentLayout.isVisible = false
                    errorMembership.isVisible = false
                    emptyMembership.isVisible = false
                }
            }
            state.isEmptyResult -> {
                if (!state.isLoading) {
                    binding.loadingView.isVisible = false
                    if (state.error != null) {
                        if (adapter.cards.isNullOrEmpty()) {
                            binding.apply {
                                cardsLayout.isInvisible = true
                                errorMembership.isVisible = true
                                emptyMembership.isVisible = false
                            }
                            errorPresenter.showError(
                                throwable = state.error,
                                alertView = binding.errorMembership,
                                action = null,
                                idTracker = null
                            )
                        } else {
                            binding.cardsLayout.isVisible = true
                            binding.errorMembership.isVisible = false
                            binding.emptyMembership.isVisible = false
                        }
                    } else {
                        binding.apply {
                            cardsLayout.isInvisible = true
                            errorMembership.isVisible = false
                            emptyMembership.isVisible = true
                        }

                        errorPresenter.showEmptyMessage(
                            AlertDescription(
                                resourceProvider.getString(R.string.empty_title_membership),
                                resourceProvider.getString(R.string.empty_subtitle_membership)
                            ),
                            ContextCompat.getDrawable(resourceProvider.context, R.drawable.ic_membership_empty),
                            binding.emptyMembership
                        )
                    }
                }
            }
            else -> {
                if (!state.isLoading && !state.isEmptyResult) {
                    binding.contentLayout.isVisible = true
                    binding.apply {
                        loadingView.isVisible = false
                        cardsLayout.isVisible = true
                        errorMembership.isVisible = false
                        emptyMembership.isVisible = false
                    }
                }
            }
        }

    }
}
