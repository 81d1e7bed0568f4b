package app.feed.actions

import app.feed.mapper.ActionType
import app.feed.mapper.PromptItem
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.R
import common.ResourceProvider

object ListUtils {
    /**
     * The items of a feed row's action sheet (FeedActionSheetHandler's actions): rate, report, mute (unmute when the place
     * is muted: dismissible), hide, remove (unsubscribe from) the place, and turn the place's notifications off (on when they are off: persistent). Rows without an icon have code 0.
     */
    @JvmStatic
    fun buildFeedActions(feed: Feed, provider: ResourceProvider): ArrayList<PromptItem> = arrayListOf(
        PromptItem(0, provider.getString2(R.string.feed_action_rate), "", ActionType.RATE),
        PromptItem(0, provider.getString2(R.string.report_title), "", ActionType.SEND),
        PromptItem(
            if (feed.isMute) R.drawable.ic_prompt_unmute else R.drawable.ic_prompt_mute,
            provider.getString2(if (feed.isMute) R.string.prompt_heading_unmute_feed else R.string.prompt_heading_mute_feed),
            provider.getString2(if (feed.isMute) R.string.prompt_message_unmute_feed else R.string.prompt_message_mute),
            ActionType.SELECT_VARIANTS, dismissible = feed.isMute,
        ),
        PromptItem(0, provider.getString2(R.string.button_title_delete), provider.getString2(R.string.confirm_delete_message), ActionType.DELETE),
        PromptItem(0, provider.getString2(R.string.feed_action_remove_place), "", ActionType.REMOVE_PLACE),
        PromptItem(R.drawable.ic_prompt_turn_off, provider.getString2(R.string.feed_action_turn_off_notifications), "", ActionType.TURN_OFF, persistent = feed.isTurnOff),
    )
}
