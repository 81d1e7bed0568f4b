/*
 * Builds two Compose layouts: a settings screen and the body of a message card. The settings
 * layout stacks three icon-and-label rows separated by dividers, above a bottom bar whose reset
 * and save buttons report back through the onReset and onSave callbacks. Its first row only flips
 * a shared MutableState, so whatever observes dialogState decides what opens. The card layout
 * draws its parts in a fixed order and chooses the body by the ordinal of the message type. Its
 * audio player reads the shared MediaPlayerState only when that state's messageId matches this
 * message, and otherwise falls back to values stored on the message.
 */
package app.badge

import android.support.v4.media.session.MessageBody
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.actions.AttachmentActions
import app.actions.MessageActions
import app.attachment.AttachmentContent
import app.audio.AudioPlayerController
import app.model.Message
import app.model.Settings
import app.options.OptionSelector
import app.playback.ui.PlaybackStatus
import home.ui.MediaPlayerState
import app.player.MessageListState
import app.poll.MessageActionRow
import app.poll.PollContent
import app.settings.DropdownState
import app.theme.ContentSpacing
import app.theme.DividerColor
import app.ui.MessageHeader
import app.ui.hasChanges
import com.bumptech.glide.AudioMessagePlayer
import com.bumptech.glide.MessageFooter
import io.sentry.config.MessageDate

/**
 * Scaffold content of the settings screen: three setting rows and a bottom bar with two buttons.
 */
@Composable
internal fun SettingsScreenContent(
    paddingValues: PaddingValues,
    dialogState: MutableState<Boolean>,
    settings: Settings,
    firstOption: DropdownState,
    secondOption: DropdownState,
    onReset: () -> Unit,
    onSave: (Settings) -> Unit,
) {
  Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
    Row(
        modifier = Modifier.height(80.dp).background(Color.LightGray).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically) {
      Icon(
          painter = painterResource(2131231374),
          contentDescription = null,
          tint = MaterialTheme.colorScheme.primary)
      Text(text = stringResource(2132017651), modifier = Modifier.weight(1.0f))
      // The click only sets dialogState to true and nothing in this layout sets it back to false,
      // so closing whatever it opens is up to the code that owns that state.
      Button(
          onClick = { dialogState.value = true },
          modifier = Modifier.width(150.dp),
          shape = RoundedCornerShape(4.dp)) {
        SettingRowContent(settings, 0)
      }
    }
    HorizontalDivider(color = DividerColor)
    Row(
        modifier = Modifier.height(80.dp).background(Color.LightGray).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically) {
      Icon(
          painter = painterResource(2131231371),
          contentDescription = null,
          tint = MaterialTheme.colorScheme.primary)
      Text(text = stringResource(2132017643), modifier = Modifier.weight(1.0f))
      // Each of the lower two rows pairs its own DropdownState with the same settings object, and
      // SettingRowContent receives 2 here and 4 in the next row as its badge content.
      BadgedBox(badge = { SettingRowContent(settings, 2) }) { OptionSelector(firstOption, settings) }
    }
    HorizontalDivider(color = DividerColor)
    Row(
        modifier = Modifier.height(80.dp).background(Color.LightGray).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically) {
      Icon(
          painter = painterResource(2131231318),
          contentDescription = null,
          tint = MaterialTheme.colorScheme.primary)
      Text(text = stringResource(2132017639), modifier = Modifier.weight(1.0f))
      BadgedBox(badge = { SettingRowContent(settings, 4) }) { OptionSelector(secondOption, settings) }
    }
    HorizontalDivider(color = DividerColor)
    // This Box fills whatever height the rows above leave in the column and aligns its child to
    // BottomCenter, which is what pins the button bar to the bottom of the screen.
    Box(
        modifier = Modifier.padding(paddingValues).fillMaxSize(),
        contentAlignment = Alignment.BottomCenter) {
      // Bottom bar with the two action buttons
      Row(
          modifier =
              Modifier.height(68.dp)
                  .padding(horizontal = 12.dp)
                  .fillMaxWidth()
                  .background(Color.LightGray),
          horizontalArrangement = Arrangement.spacedBy(12.dp),
          verticalAlignment = Alignment.CenterVertically) {
        // Reset is enabled only while hasChanges(settings) returns true, while save has no enabled
        // condition and passes the current settings object to onSave.
        OutlinedButton(
            onClick = onReset, modifier = Modifier.weight(1.0f), enabled = hasChanges(settings)) {
          SecondaryButtonLabel()
        }
        Button(
            onClick = { onSave(settings) },
            modifier = Modifier.weight(1.0f),
            shape = RoundedCornerShape(4.dp)) {
          PrimaryButtonLabel()
        }
      }
    }
  }
}

/**
 * Content of a message card: header, date, body by message type, signature, actions, audio player
 * and footer.
 */
@Composable
internal fun ColumnScope.TaskCardContent(
    message: Message,
    listState: MessageListState,
    actions: MessageActions,
    attachmentActions: AttachmentActions,
    playerState: MediaPlayerState,
    playerController: AudioPlayerController,
) {
  Column(
      modifier = Modifier.padding(top = ContentSpacing),
      verticalArrangement = Arrangement.spacedBy(ContentSpacing)) {
    // Clicking the header calls actions.openMessage with this message.
    MessageHeader(
        Modifier.padding(horizontal = ContentSpacing), message, { actions.openMessage(message) })
    val date = message.date
    // When the date is null, no date row is emitted, so the column's spacing is not added for it
    // either.
    if (date != null) {
      MessageDate(Modifier.padding(horizontal = ContentSpacing), date)
    }
    // The body depends on the enum ordinal, so reordering the type's constants changes the branch.
    // Ordinal 1 shows the attachment, or the plain body when attachment is null. Ordinal 2 shows
    // nothing when poll is null, and any ordinal above 2 shows no body.
    when (message.type.ordinal) {
      0 -> MessageBody(message)
      1 -> {
        message.attachment?.let { AttachmentContent(message, it, attachmentActions) }
            ?: MessageBody(message)
      }
      2 -> {
        val poll = message.poll
        if (poll != null) {
          PollContent(poll, { answer -> actions.vote(answer) })
        }
      }
      else -> {}
    }
    if (message.showSignature) {
      val signature = message.signature
      // The signature line appears only when showSignature is true and the signature is non-empty.
      // It is a string resource, a space and the signature, cut to one ellipsized line.
      if (signature.length > 0) {
        Text(
            text = stringResource(2132018074) + " " + signature,
            modifier = Modifier.padding(horizontal = ContentSpacing),
            color = MaterialTheme.colorScheme.outline,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall)
      }
    }
    if (message.showActions) {
      // Clicking the action row calls actions.openActions with this message.
      MessageActionRow(Modifier.composed { Modifier.clickable { actions.openActions(message) } })
    }
    if (message.audio != null) {
      // The player state only applies when it belongs to this message
      var duration: Int
      // The player's duration is used only when the player belongs to this message and reports a
      // positive value. Otherwise audioDuration is multiplied by 1000, with a missing value
      // treated as 0. For example, 2.5 becomes 2500. Because || short-circuits, the also only
      // assigns when messageId matches.
      if (playerState.messageId != message.id || playerState.duration.also { duration = it } <= 0) {
        duration = ((message.audioDuration ?: 0.0f) * 1000).toInt()
      }
      // Position and status fall back to 0 and PAUSE when another message owns the player, so only
      // the owning card shows live progress.
      val position = if (playerState.messageId == message.id) playerState.position else 0
      val status =
          if (playerState.messageId == message.id) playerState.status else PlaybackStatus.PAUSE
      // Play and pause go to the controller without a message id. Seek multiplies the progress
      // fraction by duration, so progress 0.5 with a duration of 2500 seeks to 1250.
      AudioMessagePlayer(
          Modifier.padding(horizontal = 16.dp),
          duration,
          position,
          status,
          { playerController.play() },
          { playerController.pause() },
          { progress -> playerController.seekTo((progress * duration).toInt()) })
    }
    // The footer is drawn last and receives both the list state and the message actions.
    MessageFooter(Modifier.padding(horizontal = ContentSpacing), message, listState, actions)
  }
}
