/*
 * Turns one FeedViewState into a RecyclerView row showing a notification card. bindNotification
 * pushes the state's feed into the card's header, buttons, badges, preview body and media views
 * through FeedViewUtils. Other overrides register or release the row's audio view with
 * AudioPlaybackManager, attach a player listener and like animation, and load header images.
 * isSameItem and isSameContent compare feed id, level and link for diffing. equals and hashCode
 * compare the whole view state plus actions.
 */
package feed.ui

import r8.*
import S2.r0_2
import alerts.DbUtil
import android.os.Bundle
import android.view.View
import app.common.ImageHelper
import app.feed.click.LocalizedStrings
import app.feed.mapper.NotificationDisplayMode
import app.feed.ui2.FeedViewState
import app.feed.ui2.FeedViewUtils
import app.lifecycle2.AppLifecycleOwner
import app.log.Logger
import app.main.BindingHost
import app.recycler.AdapterItem
import app.recycler.ItemViewHolder
import app.ui.binding.AlertStateBinding
import app.ui.binding.CardRowBindingBase
import app.ui.binding.ListPageBinding
import audio.player.ui.AudioPlaybackManager
import cloud.fenvatia.notifyme.R
import de.hdodenhof.circleimageview.CircleImageView
import extensions.hideNotNull
import extensions.showNotNull

class NotificationFeedItem(
    val feedViewState: FeedViewState,
    val actions: LocalizedStrings?
) : AdapterItem {

    /**
     * Taken from feedViewState once at construction and used by the bind, compare and toString
     * methods.
     */
    private val feed = feedViewState.feed

    override fun getLayoutId(): Int = R.layout.view_notification_item

    /**
     * Builds the change payload from the other item alone; this item's own state is not passed to
     * DbUtil.
     */
    override fun getChangePayload(other: Any?): Bundle {
        return DbUtil.createPayload(other)
    }

    override fun bindNotification(holder: ItemViewHolder) {
        // Rows whose binding is not a CardRowBindingBase, or that have no inner item binding, are
        // left unbound.
        val mBinding = holder.binding as? CardRowBindingBase ?: return
        val binding = mBinding.itemBinding ?: return
        // setVisibility(0) is View.VISIBLE, so the more button shows only when the state sets
        // showHiddenBtn.
        if (feedViewState.showHiddenBtn) {
            binding.incNotificationButtonsAsset.imgNotificationMore.setVisibility(0)
        } else {
            binding.incNotificationButtonsAsset.imgNotificationMore.setVisibility(View.GONE)
        }

        val headerView = binding.header
        // Binds the PDF sub-layout from the container view so its clickable area, title and
        // subtitle can be handed to bindMediaPreview below.
        val pdfView = ListPageBinding.bind(binding.container)


        // The type of this context decides below which lifecycle owner the media preview gets.
        val context = holder.a.context

        // Hands every card view to FeedViewUtils by position. The literal null, true, false, false
        // and the trailing empty lambda are fixed for this row type, and swapping any argument
        // would bind data into the wrong view.
        FeedViewUtils.bindFeedItem(
            feedViewState,
            headerView.tvNtTitle,
            headerView.tvNotificationSubtitle,
            binding.tvPostHeaderTimer,
            binding.notificationLottie,
            headerView.civAlert,
            binding.incNotificationButtonsAsset.ntLikeLottie,
            binding.incNotificationButtonsAsset.imgNotificationCalendar,
            binding.incNotificationButtonsAsset.imgNotificationShare,
            binding.incNotificationButtonsAsset.imgNotificationBookmark,
            binding.incNotificationButtonsAsset.imgNotificationConversation,
            mBinding.cardView,
            binding.ntTimeTxt,
            binding.incNotificationButtonsAsset.imgNotificationMore,
            headerView.incBadgedNotification.root,
            binding.rootNotificationEvent.root,
            binding.ivNotiEventNotificationsPost,
            null,
            binding.audioView,
            binding.rootNotificationEvent.mergeEventStatus,
            true,
            binding.clCta.root,
            false,
            false,
            headerView.incBadgedNotification.badgesNotificationInformational,
            headerView.incBadgedNotification.badgesNotificationImportant,
            headerView.incBadgedNotification.badgesNotificationUrgent,
            headerView.incBadgedNotification.badgesNotificationEmergency,
            binding.clExpDate,
            binding.tvExpirationDate,
            binding.pollView.root,
            {}
        )

        // The first two feed types show the preview body, the third hides it
        when (feed.notiType.ordinal) {
            // The preview view is shown even when actions is null; only its text binding is
            // skipped then.
            0, 1 -> {
                binding.tvNotificationPreviewBody.showNotNull()
                if (actions != null) {
                    FeedViewUtils.bindPreviewBody(feed, binding.tvNotificationPreviewBody)
                }
            }

            // Any ordinal above 2 matches no branch and leaves the preview's visibility as it was.
            2 -> {
                binding.tvNotificationPreviewBody.hideNotNull()
            }
        }
        // A BindingHost context supplies its own controller as lifecycle owner. Any other context
        // falls back to AppLifecycleOwner.instance, with all other arguments the same.
        when (context) {
            is BindingHost -> {
                FeedViewUtils.bindMediaPreview(
                    media = feedViewState.feed.media,
                    feed = feed,
                    destination = NotificationDisplayMode.FEED_PAGE,
                    feedViewState = feedViewState,
                    thumbnailImageView = binding.notificationImg,
                    videoFrame = binding.pvNotificationVideo,
                    rootPdf = binding.rootNotificationPdf,
                    clickablePdf = pdfView.cstNotificationDetailsPdf,
                    pdfTitle = pdfView.tvNotificationPdfTitle,
                    pdfSubTitle = pdfView.tvNotificationPdfSubtitle,
                    lifecycleOwner = context.getController(),
                    audioView = binding.audioView,
                    imagesCountView = binding.multiImageIconHome
                )
            }

            else -> {
                // Logged so a non-BindingHost context is visible before the fallback owner is
                // used.
                Logger.log("activity: ${context.javaClass.simpleName} is not VideoController, set controller to default one")
                FeedViewUtils.bindMediaPreview(
                    media = feedViewState.feed.media,
                    feed = feed,
                    destination = NotificationDisplayMode.FEED_PAGE,
                    feedViewState = feedViewState,
                    thumbnailImageView = binding.notificationImg,
                    videoFrame = binding.pvNotificationVideo,
                    rootPdf = binding.rootNotificationPdf,
                    clickablePdf = pdfView.cstNotificationDetailsPdf,
                    pdfTitle = pdfView.tvNotificationPdfTitle,
                    pdfSubTitle = pdfView.tvNotificationPdfSubtitle,
                    lifecycleOwner = AppLifecycleOwner.instance,
                    audioView = binding.audioView,
                    imagesCountView = binding.multiImageIconHome
                )
            }
        }
    }

    /**
     * Adds the row's audio view to AudioPlaybackManager.activeViews; releaseTtsView removes it
     * again. Rows without an item binding are skipped.
     */
    override fun registerTtsView(holder: ItemViewHolder) {
        val binding = holder.binding as? CardRowBindingBase ?: return
        val ttsView = binding.itemBinding?.audioView ?: return
        AudioPlaybackManager.activeViews.add(ttsView)

    }

    /**
     * Undoes registerTtsView. It resets the view through the manager, releases and drops its
     * player, sets lastPlayingFeedId to 0 and removes the view from activeViews.
     */
    override fun releaseTtsView(holder: ItemViewHolder) {
        val binding = holder.binding as? CardRowBindingBase ?: return
        val ttsView = binding.itemBinding?.audioView ?: return
        AudioPlaybackManager.resetPlayerView(ttsView)
        ttsView.updatePlayerStatus
        ttsView.player?.release()
        // Cleared after release so the view keeps no reference to the released player.
        ttsView.player = null
        AudioPlaybackManager.lastPlayingFeedId = 0
        AudioPlaybackManager.activeViews.remove(ttsView)
    }


    /**
     * The payload is ignored. It gives the video view a YouTubePlayerListener for this holder and
     * loads the like animation and its image folder from assets.
     */
    override fun bindViewWithPlayer(payload: r0_2?, holder: ItemViewHolder) {
        val binding = (holder.binding as? CardRowBindingBase)?.itemBinding ?: return
        binding.pvNotificationVideo.a(YouTubePlayerListener(holder))
        binding.incNotificationButtonsAsset.run {
            ntLikeLottie.setAnimation("like_resize.json")
            ntLikeLottie.setImageAssetsFolder("images/")
        }
    }

    /**
     * Loads a fixed resource id into the header logo and passes null for the notification image.
     */
    override fun bindHeaderIcon(holder: ItemViewHolder) {
        val binding = (holder.binding as? CardRowBindingBase)?.itemBinding ?: return
        val headerLayout = binding.notificationHeader
        val ivWorkspace = headerLayout.findViewById<CircleImageView>(R.id.img_notification_logo)
        run {
            ImageHelper.loadResourceImage(ivWorkspace, 2131100890)
        }
        ImageHelper.loadResourceImage(binding.notificationImg, null)

    }

    /**
     * Content matches only when the feeds are equal and publicLinkOriginal and level also match.
     */
    override fun isSameContent(other: Any): Boolean {
        if (other is NotificationFeedItem) {
            return (other.feed == feed) && other.feed.publicLinkOriginal == feed.publicLinkOriginal && other.feed.level == feed.level
        }
        return false
    }

    /**
     * Identity for diffing is feed id plus level, so the same id at another level counts as a
     * different row.
     */
    override fun isSameItem(other: Any): Boolean {
        if (other is NotificationFeedItem) {
            return (other.feed.id == feed.id) && other.feed.level == feed.level
        }
        return false
    }

    /**
     * Uses the 31-multiplier scheme over the same two fields equals compares. A null actions adds
     * 0, so the result is 31 times the state's hash.
     */
    override fun hashCode(): Int {
        var result = feedViewState.hashCode()
        result = 31 * result + (actions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationFeedItem) return false

        if (feedViewState != other.feedViewState) return false
        if (actions != other.actions) return false

        return true
    }


    /**
     * Prints only the feed, not the view state or actions.
     */
    override fun toString(): String {
        return "$feed"
    }
}
