package io.sentry.config

import r8.*
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Trace
import android.support.v4.media.session.ActionButtons
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup

import app.compose.BorderModifierNodeElement
import layout.PaddingKt
import layout.SizeKt
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

import animated.ComposableRestart

import barcode.BitMatrix

import cache.AsyncImages


import clicks.TextClickHandler

import cloud.fenvatia.database.feed.model.Feed


import colors.ColorResources

import com.bumptech.glide.AlphaModifiers
import com.bumptech.glide.CornerTreatment
import com.bumptech.glide.ImageUtils

import common.Helpers

import composable.ComposableLambda
import composable.ComposableLambdas


import app.message.MsgDaoHolder as ConversationDaoImpl
import app.message.ConversationEntity



import dialogframe.DialogFrame

import io.sentry.config.OptionDialogContent as DialogContent

import pelnolix.MultiLambda as DigitSemantics

import dispatch.ErrorButtonLabel
import app.dispatch.LambdaDispatcher as OtpValueChange

import app.common.state.ErrorState

import facebook.AccessToken
import facebook.AccessTokenManager
import facebook.AccessTokenSource
import facebook.FacebookException

import filestreams.SentryStreams

import font.FontWeight

import fonts.AppFonts

import formats.Formats

import geometry.Offsets


import graphics.ColorOps
import graphics.SolidColor

import app.compose.modifier.ImageSize as ImageType

import cloud.fenvatia.notifyme.utils.BitUtils as ImageUrls

import input.TextFieldValue

import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SpanStatus
import io.sentry.android.core.SentryAndroidOptions
import net.glxn.qrgen.android.MatrixToImageConfig as WriteHint
import io.sentry.instrumentation.file.SentryFileOutputStream
import io.sentry.internal.gestures.UiElement
import io.sentry.internal.gestures.UiElementType


import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Date
import java.util.LinkedList

import json.JsonException
import json.JsonObject

import app.compose.lambdas.ActionLambda

import layout.Arrangement
import layout.BoxHelper
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowWeights
import layout.Spacers



import ui.compose.ItemListContent as HyperlinkRestart

import material.ButtonDefaults
import material.ColorScheme
import material.ColorSchemes
import material.DialogRestart
import material.Icons
import material.MaterialComponents
import material.RadioButtonColors
import material.RadioButtons
import material.Texts
import material.Typography
import material.TypographyLocals

import materialshape.CutCornerTreatment
import materialshape.ElevatedShapeDrawable
import materialshape.RoundedCornerTreatment

import node.ComposeUiNodeFunctions

import nodeupdates.NodeUpdates

import notificationmodel.NotificationModel

import app.notification.model.NotificationEntity

import io.sentry.config.OptionListRestart as ListRestart

import app.ui.actions.ActionDialogContent as OptionDialogRestart

import app.notify.ui2.InvokeWrapper0
import app.notify.ui2.ScaffoldSectionLambda as OtpDecoration
import app.notify.ui2.LabeledContentLambda as OtpDigitRestart
import app.notify.ui2.DispatchingComposableLambda as OtpErrorRestart
import app.notify.ui2.ButtonRowLambda as OtpInputRestart
import app.notify.ui2.SectionButtonLambda

import painters.Painters

import platform.InspectorInfos

import resources.ComposeWidgets
import resources.StringResources

import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.MutableState
import runtime.RuntimeHelpers
import runtime.SnapshotMutableState

import scale.ContentScales

import selectable.SelectableFactory

import selection.OptionSelect

import semantics.SemanticsModifiers


import shape.Shapes


import style.TextAlign
import style.TextDecoration


import text.AnnotatedStringBuilder
import text.MutableRange
import text.SpanStyle
import text.TextStyle

import textfield.ClickableTexts
import textfield.KeyboardOptions
import textfield.TextFields

import titles.TitleRestart

import tokens.ColorTokens

import tracing.TraceApi29

import transition.ClickHandler
import app.disposal.ComposableLambdaAdapter
import transition.StateRestart

import ui.AlignmentDefaults
import ui.BaseModifier
import ui.ComposedModifier
import ui.Modifier

import units.TextUnits

import utility.JsonUtils


public abstract class ComposeUtils {
   public abstract fun isMaskingEnabled(): Boolean

   public abstract fun setSingleLine(enabled: Boolean)

   public abstract fun setTextSelectable(enabled: Boolean)

   public abstract fun applyTransformation(method: TransformationMethod): TransformationMethod

   public abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>

   public companion object {
      // Cached value of the Trace field that isTraceEnabled reads on older platforms. It means
      // something only once isTagEnabledMethod is non-null, because both are filled in the same
      // try block and this one is filled first.
      @JvmField
      public var traceTagAppValue: Long = 0L

      // Cached reflective handle. Null means the lookup has not yet succeeded, so isTraceEnabled
      // tries it again on its next call.
      @JvmField
      public var isTagEnabledMethod: Method? = null

      @JvmStatic
      public fun getViewEntryName(view: View): String {
         // Resolves the resource entry name of the view's id through the view's Resources. A view
         // with no id (-1) never reaches the lookup and throws Resources.NotFoundException.
         val id = view.id
         // Ids without a package part (generated ids) have no entry name.
         if (id == -1 || (id and 0xffffff.inv()) == 0 && (id and 0xffffff) != 0) {
            // Example: id 0x00000005 has an empty top byte and a non-zero rest, so it lands here.
            // Id 0 fails the second test and goes on to the lookup.
            throw Resources.NotFoundException()
         }
         val resources: Resources? = view.context.resources
         if (resources != null) {
            return resources.getResourceEntryName(id)
         }
         // A context without resources yields the empty string rather than an exception.
         return ""
      }

      @JvmStatic
      public fun getDisplayLabel(composer: Composer, state: Int): String {
         // Casts to ComposerImpl, so any other Composer type fails with a ClassCastException. The
         // body sits in a replaceable group that end(false) closes, and the LocalConfiguration
         // read ties the group to configuration.
         val impl = composer as ComposerImpl
         impl.startReplaceableGroup(-726638443)
         impl.consume(LocalConfiguration)
         val resources = (impl.consume(LocalContext) as Context).resources
         // Maps states 0 to 6 to one fixed string resource each, compared through
         // CornerTreatment.valueEquals. Any other state, for example 7, gives the empty string.
         val label = if (CornerTreatment.valueEquals(state, 0)) resources.getString(2132017998)
            else if (CornerTreatment.valueEquals(state, 1)) resources.getString(2132017378)
            else if (CornerTreatment.valueEquals(state, 2)) resources.getString(2132017379)
            else if (CornerTreatment.valueEquals(state, 3)) resources.getString(2132017466)
            else if (CornerTreatment.valueEquals(state, 4)) resources.getString(2132017471)
            else if (CornerTreatment.valueEquals(state, 5)) resources.getString(2132018392)
            else if (CornerTreatment.valueEquals(state, 6)) resources.getString(2132018391) else ""
         impl.end(false)
         return label
      }

      @JvmStatic
      public fun isAccessTokenValid(): Boolean {
         // True only when a current token exists and the present time is not after its expiry. A
         // missing token counts as invalid, and a token that expires exactly now is still valid
         // because after() is strict.
         val token = AccessTokenManager.instanceHolder.getInstance().currentAccessToken
         return token != null && !Date().after(token.expires)
      }

      @JvmStatic
      public fun isTraceEnabled(): Boolean {
         // From API 29 the platform check is called directly; the reflective path below serves
         // older releases.
         if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isEnabled()
         }
         var enabled: Boolean
         try {
            // The reflective lookup runs until it succeeds once. After that, later calls reuse the
            // cached field value and method.
            if (isTagEnabledMethod == null) {
               traceTagAppValue = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
               isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
            }
            // Calls the static method with the cached tag and unboxes the Boolean result.
            enabled = isTagEnabledMethod!!.invoke(null, traceTagAppValue) as Boolean
         } catch (e: Exception) {
            // An exception thrown inside isTagEnabled itself is rethrown as its cause, wrapped in
            // a RuntimeException if it is checked, and is not swallowed. Only lookup and access
            // failures fall through to logging and a false result.
            if (e is InvocationTargetException) {
               val cause = e.cause
               if (cause is RuntimeException) {
                  throw cause
               }
               throw RuntimeException(cause)
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
            enabled = false
         }
         return enabled
      }

      @JvmStatic
      public fun packIntPair(offset: Long): Long {
         // Rounds each coordinate of the offset to the nearest int, then packs x into the high 32
         // bits and y into the low 32 bits. The low half is masked so that a negative y does not
         // sign-extend over x: x 3.6 and y -1.2 round to 4 and -1, giving 0x00000004FFFFFFFF.
         val x = Math.round(Offsets.getX(offset))
         return (Math.round(Offsets.getY(offset)).toLong() and 0xffffffffL) or (x.toLong() shl 32)
      }

      @JvmStatic
      public fun setBackgroundElevation(group: ViewGroup, elevation: Float) {
         // Only a background of type ElevatedShapeDrawable gets the elevation. Any other
         // background, or a null one, is left unchanged.
         val background = group.background
         if (background is ElevatedShapeDrawable) {
            background.setElevation(elevation)
         }
      }

      @JvmStatic
      public fun saveConversation(dao: ConversationDaoImpl, conversation: ConversationEntity) {
         // Writes through the dao inside its own transaction, and each step is timed by a child
         // Sentry span when a parent span is active. A result of -1 from that write leads to a
         // second statement, bound with the conversation's last message and its id, which runs in
         // a separate transaction.
         val parentSpan = Sentry.getSpan()
         var updateSpan: ISpan? = null
         val insertSpan: ISpan? = parentSpan?.startChild("db.sql.room", "cloud.fenvatia.notifyme.features.conversation.data.ConversationDao")
         val database = dao.database
         // Both writes assert that they are off the main thread before they touch the database.
         database.assertNotMainThread()
         database.beginTransaction()
         val rowId: Long
         try {
            // setTransactionSuccessful is reached only when this call returns normally. If it
            // throws, the finally block ends the transaction without marking it successful, so its
            // changes are rolled back and the span finishes without an OK status.
            rowId = dao.deletionAdapter.m(conversation)
            database.setTransactionSuccessful()
            insertSpan?.setStatus(SpanStatus.OK)
         } finally {
            database.endTransaction()
            insertSpan?.finish()
         }
         // Any other result ends the method after the first transaction. A -1 with a null
         // lastMessage also does nothing more.
         if (rowId == -1L) {
            val placeholder = conversation.lastMessage
            if (placeholder != null) {
               // The active span is read again here and not reused from the start of the method,
               // so the second child span is created only if a span is still active.
               val span = Sentry.getSpan()
               if (span != null) {
                  updateSpan = span.startChild("db.sql.room", "cloud.fenvatia.notifyme.features.conversation.data.ConversationDao")
               }
               database.assertNotMainThread()
               val sharedStatement = dao.deleteMsgStatement
               // The compiled statement is borrowed from a shared holder and handed back in the
               // finally block, so it is released even when execution fails.
               val statement = sharedStatement.acquire()
               val text = placeholder.uuid
               // Null text fields are bound as SQL NULL and booleans as 1 or 0. The conversation
               // id fills the sixth and last placeholder.
               if (text == null) {
                  statement.bindNull(1)
               } else {
                  statement.bindString(1, text)
               }
               val detail = placeholder.message
               if (detail == null) {
                  statement.bindNull(2)
               } else {
                  statement.bindString(2, detail)
               }
               statement.bindLong(3, if (placeholder.isRead) 1L else 0L)
               statement.bindLong(4, placeholder.created)
               statement.bindLong(5, if (placeholder.isMyMessage) 1L else 0L)
               statement.bindLong(6, conversation.id.toLong())
               // The update runs in its own transaction, which is committed only when
               // executeUpdateDelete returns without throwing.
               database.beginTransaction()
               try {
                  statement.executeUpdateDelete()
                  database.setTransactionSuccessful()
                  updateSpan?.setStatus(SpanStatus.OK)
               } finally {
                  database.endTransaction()
                  updateSpan?.finish()
                  sharedStatement.release(statement)
               }
            }
         }
      }

      @JvmStatic
      public fun writeBitmapToFile(matrix: BitMatrix, format: String, file: File, hint: WriteHint) {
         // Turns the bit matrix into an ARGB_8888 bitmap with one pixel per cell, then writes it
         // to the file through a Sentry-wrapped output stream.
         val width = matrix.width
         val height = matrix.height
         val pixels = IntArray(width * height)
         for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
               // Pixels are stored row by row: cell (x, y) goes to index y * width + x, so with
               // width 3 the cell (2, 1) lands at 5. A set cell becomes 0xFF000000 and a clear one
               // 0xFFFFFFFF, both fully opaque in ARGB.
               pixels[offset + x] = if (matrix.get(x, y)) -16777216 else -1
            }
         }
         val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
         bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
         var stream: SentryFileOutputStream? = null
         val written: Boolean
         try {
            stream = SentryStreams.wrap(FileOutputStream(file), file)
            written = ImageUtils.compressBitmap(bitmap, format, stream)
         } catch (e: Throwable) {
            // On any failure, the stream is flushed and closed before the original throwable is
            // rethrown, provided it was opened. If the FileOutputStream itself could not be
            // created, stream is still null and nothing is closed.
            if (stream != null) {
               stream.flush()
               stream.close()
            }
            throw e
         }
         // On success the stream is closed before the compress result is checked, so a false
         // result still releases the file handle before the IOException.
         stream!!.flush()
         stream.close()
         if (!written) {
            throw IOException("Could not write an image of format $format to $file")
         }
      }

      @JvmStatic
      public fun ShowDialog(
         changed: Int,
         composer: Composer,
         content: ComposableLambda,
         onDismissRequest: () -> Unit,
         modifier: Modifier,
         visible: Boolean,
      ) {
         // Follows the pattern of the composables here: each parameter has a 3-bit slot in
         // changed, starting at bit 1. A slot of 0 means unknown, so the composer is asked and the
         // slot becomes 4 when the value changed or 2 when it is the same.
         val impl = composer as ComposerImpl
         impl.startRestartGroup(-724334991)
         var dirty = if ((changed and 0xe) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
         if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.changed(visible)) 32 else 16)
         }
         if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.changedInstance(onDismissRequest)) 256 else 128)
         }
         if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (impl.changedInstance(content)) 2048 else 1024)
         }
         // 0x16db keeps bit 0 plus the low and high bit of each of the four slots, and 1170
         // (0x492) means all four read "same" with those other bits clear. For example, changed =
         // 0 with nothing different gives dirty = 2 | 16 | 128 | 1024 = 1170, and the body is
         // skipped if the composer allows it.
         if ((dirty and 0x16db) == 1170 && impl.skipping) {
            impl.skipToGroupEnd()
         } else if (visible) {
            // (dirty shr 6 and 0xe) moves the onDismissRequest slot from bits 7-9 down to bits
            // 1-3, the slot of Dialog's first argument. A changed callback, 256, becomes 4.
            ComposeWidgets.Dialog(
               onDismissRequest, null,
               ComposableLambdas.rememberComposableLambda(-630646145, impl, DialogFrame(modifier, dirty, content)),
               impl, (dirty shr 6 and 0xe) or 0x180, 2
            )
         }
         // endRestartGroup returns null when there is no scope to restart. Otherwise the stored
         // block calls this function again with the same arguments and the original changed flags.
         impl.endRestartGroup()?.block = DialogRestart(modifier, visible, onDismissRequest, content, changed)
      }

      @JvmStatic
      public fun ErrorStateView(errorState: ErrorState, composer: Composer, changed: Int) {
         val impl = composer as ComposerImpl
         impl.startRestartGroup(1893384176)
         // There is only one slot here: the mask 0xb with result 2 means errorState reads "same"
         // and bit 0 is clear, which lets the call be skipped.
         if (((if ((changed and 0xe) == 0) (if (impl.changed(errorState)) 4 else 2) or changed else changed) and 0xb) == 2 && impl.skipping) {
            impl.skipToGroupEnd()
         } else {
            val base = BaseModifier.INSTANCE
            // The column fills all the available size, is inset by a dimension resource, and
            // centres its children both ways.
            val columnModifier = PaddingKt.padding(SizeKt.FillWholeMaxSize, Helpers.dimensionResource(impl, 2131166608))
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Center, AlignmentDefaults.CenterHorizontally, impl, 54)
            // The steps up to the modifier update create a layout node on first composition or
            // reuse the existing one. They then push the measure policy, the composition locals,
            // the compound key hash (only when inserting or when it differs from the remembered
            // one) and the materialized modifier. The final impl.end(true) closes this node.
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap()
            val materialized = ComposedModifier.materialize(impl, columnModifier)
            val factory = ComposeUiNodeFunctions.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
               impl.createNode(factory)
            } else {
               impl.useNode()
            }
            RuntimeHelpers.updateNode(impl, measurePolicy, ComposeUiNodeFunctions.SetMeasurePolicy)
            RuntimeHelpers.updateNode(impl, localMap, ComposeUiNodeFunctions.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNodeFunctions.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
               NodeUpdates.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            RuntimeHelpers.updateNode(impl, materialized, ComposeUiNodeFunctions.SetModifier)
            // The optional image sits in its own replaceable group, so whether it is present or
            // not does not shift the slots of the texts that follow.
            impl.startReplaceableGroup(-568090329)
            val imageRes = errorState.imageRes
            // Without imageRes, the column starts directly with the spacer.
            if (imageRes != null) {
               val imageModifier = SizeKt.size(base, 65f)
               ComposeWidgets.Image(Painters.painterResource(imageRes, impl, 0), "error image", imageModifier, null, null, 0.0f, null, impl, 440, 120)
            }
            impl.end(false)
            Spacers.Spacer(impl, SizeKt.size(base, Helpers.dimensionResource(impl, 2131166596)))
            val title = StringResources.stringResource(impl, errorState.titleRes)
            val fontFamily = AppFonts.primaryFamily
            // The title and the message share font family, colour resource and alignment. They
            // differ only in size: 18 sp for the title and 14 sp for the message.
            Texts.Text(
               title, null, ColorResources.colorResource(impl, 2131100880), TextUnits.sp(18), null, null, fontFamily, 0L, null,
               TextAlign(3), 0L, 0, false, 0, 0, null, null, impl, 1575936, 0, 130482
            )
            Spacers.Spacer(impl, SizeKt.size(base, Helpers.dimensionResource(impl, 2131166599)))
            Texts.Text(
               StringResources.stringResource(impl, errorState.messageRes), null, ColorResources.colorResource(impl, 2131100880),
               TextUnits.sp(14), null, null, fontFamily, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, null, impl, 1575936, 0, 130482
            )
            Spacers.Spacer(impl, SizeKt.size(base, Helpers.dimensionResource(impl, 2131166609)))
            // The button likewise has its own group and appears only when buttonTextRes is
            // non-null. Its click goes straight to errorState.onButtonClick.
            impl.startReplaceableGroup(-1937523490)
            if (errorState.buttonTextRes != null) {
               val buttonModifier = SizeKt.size(base, Helpers.dimensionResource(impl, 2131165291), Helpers.dimensionResource(impl, 2131165290))
               val contentPadding = ButtonDefaults.ContentPadding
               val colors = ButtonDefaults.buttonColors(ColorResources.colorResource(impl, 2131099769), 0L, 0L, 0L, impl, 14)
               val buttonLabel = ComposableLambdas.rememberComposableLambda(1141448276, impl, ErrorButtonLabel(errorState, 3))
               MaterialComponents.Button(errorState.onButtonClick, buttonModifier, false, null, colors, null, null, null, null, buttonLabel, impl, 805306368, 492)
            }
            // end(false) closes the button group, and end(true) closes the column node.
            impl.end(false)
            impl.end(true)
         }
         impl.endRestartGroup()?.block = StateRestart(errorState, changed, 7)
      }

      @JvmStatic
      public fun IconTitleRow(modifier: Modifier, title: String, iconUrl: String?, composer: Composer, changed: Int) {
         val impl = composer as ComposerImpl
         impl.startRestartGroup(-105705375)
         // There are three slots: modifier, title and iconUrl.
         var dirty = if ((changed and 0xe) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
         if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.changed(title)) 32 else 16)
         }
         if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.changed(iconUrl)) 256 else 128)
         }
         // 0x2db with 146 (0x92) means all three slots read "same" with bit 0 clear.
         if ((dirty and 0x2db) == 146 && impl.skipping) {
            impl.skipToGroupEnd()
         } else {
            // Builds an outer row spread with SpaceBetween that holds an inner row of icon and
            // title, 8 apart and centred vertically. The two end(true) calls at the end close the
            // inner node first and then the outer one.
            val outerPolicy = BoxHelper.rowMeasurePolicy(Arrangement.SpaceBetween, AlignmentDefaults.Top, impl, 6)
            val outerKeyHash = impl.compoundKeyHash
            val outerLocalMap = impl.currentCompositionLocalMap()
            val outerMaterialized = ComposedModifier.materialize(impl, modifier)
            val factory = ComposeUiNodeFunctions.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
               impl.createNode(factory)
            } else {
               impl.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeFunctions.SetMeasurePolicy
            RuntimeHelpers.updateNode(impl, outerPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNodeFunctions.SetResolvedCompositionLocals
            RuntimeHelpers.updateNode(impl, outerLocalMap, setLocals)
            val setKeyHash = ComposeUiNodeFunctions.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != outerKeyHash) {
               NodeUpdates.applyCompositeKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNodeFunctions.SetModifier
            RuntimeHelpers.updateNode(impl, outerMaterialized, setModifier)
            val centerVertically = AlignmentDefaults.CenterVertically
            val spacing = Arrangement.spacedBy(8f)
            val base = BaseModifier.INSTANCE
            val innerPolicy = BoxHelper.rowMeasurePolicy(spacing, centerVertically, impl, 54)
            val innerKeyHash = impl.compoundKeyHash
            val innerLocalMap = impl.currentCompositionLocalMap()
            val innerMaterialized = ComposedModifier.materialize(impl, base)
            impl.startReusableNode()
            if (impl.inserting) {
               impl.createNode(factory)
            } else {
               impl.useNode()
            }
            RuntimeHelpers.updateNode(impl, innerPolicy, setMeasurePolicy)
            RuntimeHelpers.updateNode(impl, innerLocalMap, setLocals)
            if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
               NodeUpdates.applyCompositeKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
            }
            RuntimeHelpers.updateNode(impl, innerMaterialized, setModifier)
            impl.startReplaceableGroup(1498272531)
            // No URL is built when iconUrl is null; AsyncImage then receives null.
            val imageUrl = if (iconUrl == null) null
               else ImageUrls.buildUrl(iconUrl, ImageType.Icon, impl.consume(LocalContext) as Context)
            impl.end(false)
            val description = "$title icon"
            val placeholder = Painters.painterResource(2131231430, impl, 0)
            val errorImage = Painters.painterResource(2131231427, impl, 0)
            val contentScale = ContentScales.Crop
            val imageModifier = SizeKt.size(base, 24f)
            // The loading and error callbacks are each remembered and rebuilt only when iconUrl
            // changes. Each changed() call and each rememberedValue() read takes the next slot, so
            // these two blocks must keep this order on every composition.
            val loadingChanged = impl.changed(iconUrl)
            var onLoadingValue = impl.rememberedValue()
            val empty = Composers.Empty
            if (loadingChanged || onLoadingValue === empty) {
               onLoadingValue = ActionLambda("$iconUrl", 16)
               impl.updateRememberedValue(onLoadingValue)
            }
            val onLoading = onLoadingValue as (Any?) -> Unit
            val errorChanged = impl.changed(iconUrl)
            var onErrorValue = impl.rememberedValue()
            if (errorChanged || onErrorValue === empty) {
               onErrorValue = ActionLambda("$iconUrl", 17)
               impl.updateRememberedValue(onErrorValue)
            }
            AsyncImages.AsyncImage(imageUrl, description, imageModifier, placeholder, errorImage, onLoading, onErrorValue as (Any?) -> Unit, contentScale, impl, 37248, 64096)
            val fontSize = TextUnits.sp(18)
            val fontFamily = AppFonts.primaryFamily
            // (dirty shr 3 and 0xe) shifts the title slot from bits 4-6 to bits 1-3, which matches
            // Text's first argument. A changed title, 32, becomes 4.
            Texts.Text(
               title, null, 0L, fontSize, null, FontWeight.Bold, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
               (dirty shr 3 and 0xe) or 0x30c00, 0, 130966
            )
            impl.end(true)
            impl.end(true)
         }
         impl.endRestartGroup()?.block = TitleRestart(modifier, title, iconUrl, changed, 0)
      }

      @JvmStatic
      public fun HyperlinkText(
         links: List<Pair<String, String>>,
         prefixText: String,
         linkColor: Long,
         textColor: Long,
         linkSeparator: String,
         fontSize: Long,
         onHyperlinkClicked: (String) -> Unit,
         composer: Composer,
         changed: Int,
      ) {
         val impl = composer as ComposerImpl
         // There is no skip check, so the annotated string is rebuilt every time this function
         // runs.
         impl.startRestartGroup(-1765892156)
         // The text reads as the prefix, a space, then each link, with separators between links
         // but none after the last. For prefix "See", links ("A", u1) and ("B", u2) and separator
         // "or", the result is "See A or B", with A and B in bold, underlined and in linkColor.
         val builder = AnnotatedStringBuilder()
         val text = builder.text
         // Each pushStyle is paired with a pop in a finally block, so the style stack is unwound
         // even if appending throws.
         val prefixStyle = builder.pushStyle(SpanStyle(textColor, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532))
         try {
            text.append(prefixText)
         } finally {
            builder.pop(prefixStyle)
         }
         text.append(" ")
         var index = 0
         for (link in links) {
            val (linkText, url) = link
            val underline = TextDecoration.Underline
            val bold = FontWeight.Bold
            val linkStyle = builder.pushStyle(SpanStyle(linkColor, fontSize, bold, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61432))
            try {
               // Tag the link text with its URL so a click can be resolved.
               val range = MutableRange("URL", text.length, 0, 4, url)
               val annotations = builder.annotations
               annotations.add(range)
               builder.annotationStack.add(range)
               annotations.size
               text.append(linkText)
               // This pop() closes the annotation opened at the text length before the append, so
               // its range covers exactly the link text. For "A" after "See ", the range is 4 to
               // 5.
               builder.pop()
            } finally {
               builder.pop(linkStyle)
            }
            // index counts the links so that no separator follows the final one. With a single
            // link no separator appears, and an empty list leaves only the prefix and a trailing
            // space.
            if (index < links.size - 1) {
               val separatorStyle = builder.pushStyle(SpanStyle(textColor, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532))
               try {
                  text.append(" $linkSeparator ")
               } finally {
                  builder.pop(separatorStyle)
               }
            }
            index++
         }
         val annotated = builder.toAnnotatedString()
         val textModifier = PaddingKt.padding(BaseModifier.INSTANCE, 8f)
         // Both changed() calls run, because Kotlin's or does not short-circuit. The click handler
         // is rebuilt when either the annotated string or the callback changes.
         val inputsChanged = impl.changed(annotated) or impl.changed(onHyperlinkClicked)
         var onClickValue = impl.rememberedValue()
         if (inputsChanged || onClickValue === Composers.Empty) {
            onClickValue = TextClickHandler(10, annotated, onHyperlinkClicked)
            impl.updateRememberedValue(onClickValue)
         }
         ClickableTexts.ClickableText(annotated, textModifier, null, false, 0, 0, null, onClickValue as (Int) -> Unit, impl, 48, 124)
         impl.endRestartGroup()?.block = HyperlinkRestart(links, prefixText, linkColor, textColor, linkSeparator, fontSize, onHyperlinkClicked, changed)
      }

      // Packs two ints into one long, the first in the high half.
      @JvmStatic
      public fun packTwoInts(first: Int, second: Int): Long {
         return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
      }

      @JvmStatic
      public fun DateDivider(modifier: Modifier, date: Date, composer: Composer, changed: Int) {
         val impl = composer as ComposerImpl
         // There is no skip check: the column of divider, date row and divider is emitted every
         // time this function runs.
         impl.startRestartGroup(939696939)
         val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(8f), AlignmentDefaults.Start, impl, 6)
         val columnKeyHash = impl.compoundKeyHash
         val columnLocalMap = impl.currentCompositionLocalMap()
         val columnMaterialized = ComposedModifier.materialize(impl, modifier)
         val factory = ComposeUiNodeFunctions.Constructor
         impl.startReusableNode()
         if (impl.inserting) {
            impl.createNode(factory)
         } else {
            impl.useNode()
         }
         val setMeasurePolicy = ComposeUiNodeFunctions.SetMeasurePolicy
         RuntimeHelpers.updateNode(impl, columnPolicy, setMeasurePolicy)
         val setLocals = ComposeUiNodeFunctions.SetResolvedCompositionLocals
         RuntimeHelpers.updateNode(impl, columnLocalMap, setLocals)
         val setKeyHash = ComposeUiNodeFunctions.SetCompositeKeyHash
         if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
            NodeUpdates.applyCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
         }
         val setModifier = ComposeUiNodeFunctions.SetModifier
         RuntimeHelpers.updateNode(impl, columnMaterialized, setModifier)
         MaterialComponents.HorizontalDivider(null, 0.0f, 0L, impl, 0, 7)
         val base = BaseModifier.INSTANCE
         val spacing = 4f
         // The row is padded 4 horizontally and spaces the icon and text 4 apart, centred
         // vertically.
         val rowModifier = PaddingKt.paddingHorizontalVertical(base, spacing, 0.0f, 2)
         val rowPolicy = BoxHelper.rowMeasurePolicy(Arrangement.spacedBy(spacing), AlignmentDefaults.CenterVertically, impl, 54)
         val rowKeyHash = impl.compoundKeyHash
         val rowLocalMap = impl.currentCompositionLocalMap()
         val rowMaterialized = ComposedModifier.materialize(impl, rowModifier)
         impl.startReusableNode()
         if (impl.inserting) {
            impl.createNode(factory)
         } else {
            impl.useNode()
         }
         RuntimeHelpers.updateNode(impl, rowPolicy, setMeasurePolicy)
         RuntimeHelpers.updateNode(impl, rowLocalMap, setLocals)
         if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
            NodeUpdates.applyCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
         }
         RuntimeHelpers.updateNode(impl, rowMaterialized, setModifier)
         val iconModifier = SizeKt.size(base, 16f)
         Icons.Icon(Painters.painterResource(2131231354, impl, 0), null, iconModifier, 0L, impl, 440, 8)
         // The date and the time are formatted separately with the two patterns and passed as the
         // two arguments of the format resource.
         val text = StringResources.formatStringResource(
            2132017907,
            arrayOf<Any?>(Formats.formatDate("MMM dd, yyyy", date), Formats.formatDate("h:mm a", date)),
            impl
         )
         val style = (impl.consume(TypographyLocals.LocalTypography) as Typography).labelSmall
         Texts.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 65534)
         // The first end(true) closes the row node, so the second divider is a child of the
         // column. The last end(true) closes the column.
         impl.end(true)
         MaterialComponents.HorizontalDivider(null, 0.0f, 0L, impl, 0, 7)
         impl.end(true)
         impl.endRestartGroup()?.block = ComposableLambdaAdapter(modifier, changed, 24, date)
      }

      @JvmStatic
      public fun OtpErrorMessage(composer: Composer, changed: Int) {
         val impl = composer as ComposerImpl
         impl.startRestartGroup(-1186663978)
         // With no parameters of its own, it skips only when changed is 0 and the composer is
         // skipping.
         if (changed == 0 && impl.skipping) {
            impl.skipToGroupEnd()
         } else {
            val base = BaseModifier.INSTANCE
            Spacers.Spacer(impl, SizeKt.height(base, 12f))
            val textModifier = SizeKt.fillMaxWidth(base, 1.0f)
            val message = StringResources.stringResource(impl, 2132017853)
            val bodyStyle = (impl.consume(TypographyLocals.LocalTypography) as Typography).bodyMedium
            val weight = FontWeight.Medium
            // Copies bodyMedium and replaces its colour and weight with a colour resource and
            // Medium.
            val style = TextStyle.copy(bodyStyle, ColorResources.colorResource(impl, 2131099871), 0L, weight, null, 0L, 0, 0L, null, null, 16777210)
            Texts.Text(message, textModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, style, impl, 48, 0, 65020)
         }
         impl.endRestartGroup()?.block = OtpErrorRestart(changed, 1)
      }

      @JvmStatic
      public fun OtpInputSection(
         modifier: Modifier,
         otpText: SnapshotMutableState,
         isError: Boolean,
         destinationRes: Int,
         username: String,
         isCountingDown: Boolean,
         secondsLeft: Int,
         onClickResend: () -> Unit,
         onOtpTextChange: (Any?, Any?) -> Any?,
         onOtpError: (String) -> Unit,
         composer: Composer,
         changed: Int,
      ) {
         val impl = composer as ComposerImpl
         impl.startRestartGroup(862725860)
         // There are ten slots in parameter order, from modifier in bits 1-3 to onOtpError in bits
         // 28-30. The lambdas are compared by instance with changedInstance.
         var dirty = if ((changed and 0xe) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
         if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.changed(otpText)) 32 else 16)
         }
         if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.changed(isError)) 256 else 128)
         }
         if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (impl.changed(destinationRes)) 2048 else 1024)
         }
         if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(username)) 16384 else 8192)
         }
         if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(isCountingDown)) 131072 else 65536)
         }
         if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(secondsLeft)) 1048576 else 524288)
         }
         if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (impl.changedInstance(onClickResend)) 8388608 else 4194304)
         }
         if ((0xe000000 and changed) == 0) {
            dirty = dirty or (if (impl.changedInstance(onOtpTextChange)) 67108864 else 33554432)
         }
         if ((0x70000000 and changed) == 0) {
            dirty = dirty or (if (impl.changedInstance(onOtpError)) 536870912 else 268435456)
         }
         // 0x5b6db6db with 306783378 (0x12492492) requires all ten slots to read "same" and bit 0
         // to be clear.
         if ((0x5b6db6db and dirty) == 306783378 && impl.skipping) {
            impl.skipToGroupEnd()
         } else {
            // More than four characters is only reported through onOtpError; rendering still goes
            // on with the longer text.
            if ((otpText.value as String).length > 4) {
               onOtpError("Otp text value must not have more than otpCount: 4 characters")
            }
            val base = BaseModifier.INSTANCE
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, AlignmentDefaults.Start, impl, 0)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap()
            // The column is built on the base modifier, and the caller's modifier goes to the text
            // field instead.
            val materialized = ComposedModifier.materialize(impl, base)
            val factory = ComposeUiNodeFunctions.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
               impl.createNode(factory)
            } else {
               impl.useNode()
            }
            RuntimeHelpers.updateNode(impl, columnPolicy, ComposeUiNodeFunctions.SetMeasurePolicy)
            RuntimeHelpers.updateNode(impl, localMap, ComposeUiNodeFunctions.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNodeFunctions.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
               NodeUpdates.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            RuntimeHelpers.updateNode(impl, materialized, ComposeUiNodeFunctions.SetModifier)
            val length = (otpText.value as String).length
            // The cursor is kept at the end of the entered code.
            val textFieldValue = TextFieldValue(otpText.value as String, Formats.textRange(length, length), 4)
            val keyboardOptions = KeyboardOptions(0, null, 8, 0, null, 123)
            // The value-change handler is remembered against the constant 4, otpText and both
            // callbacks. Kotlin's or evaluates every changed() call, so all four slots are read
            // each time.
            val keys = arrayOf<Any?>(4, otpText, onOtpTextChange, onOtpError)
            var keysChanged = false
            for (i in 0 until 4) {
               keysChanged = keysChanged or impl.changed(keys[i])
            }
            var onValueChangeValue = impl.rememberedValue()
            if (keysChanged || onValueChangeValue === Composers.Empty) {
               onValueChangeValue = OtpValueChange(otpText, onOtpTextChange, onOtpError)
               impl.updateRememberedValue(onValueChangeValue)
            }
            // (dirty shl 6 and 0x380) moves the modifier slot from bits 1-3 to bits 7-9, the slot
            // of the third argument. A changed modifier, 4, becomes 256.
            TextFields.BasicTextField(
               textFieldValue, onValueChangeValue as (Any?) -> Unit, modifier, false, false, null, keyboardOptions, null, false,
               0, 0, null, null, null, null,
               ComposableLambdas.rememberComposableLambda(1826077284, impl, OtpDecoration(isError, otpText, dirty)),
               impl, (dirty shl 6 and 0x380) or 0x180000, 196608, 32696
            )
            impl.startReplaceableGroup(876014734)
            // The error text has its own group, so toggling isError does not disturb the slots of
            // the spacer and the resend section.
            if (isError) {
               OtpErrorMessage(impl, 0)
            }
            impl.end(false)
            Spacers.Spacer(impl, SizeKt.height(base, 20f))
            // dirty shr 9 drops the first three slots, which puts destinationRes at bits 1-3 and
            // the next four parameters after it, in the order ResendCodeSection takes them. 0xfffe
            // keeps those five slots and clears bit 0. For example, a destinationRes that reads
            // "same", 1024, arrives as 2.
            ResendCodeSection(destinationRes, username, isCountingDown, secondsLeft, onClickResend, impl, dirty shr 9 and 0xfffe)
            impl.end(true)
         }
         impl.endRestartGroup()?.block = OtpInputRestart(
            modifier, otpText, isError, destinationRes, username, isCountingDown, secondsLeft, onClickResend,
            onOtpTextChange, onOtpError, changed
         )
      }

      @JvmStatic
      public fun ResendCodeSection(
         destinationRes: Int,
         name: String,
         isCountingDown: Boolean,
         secondsLeft: Int,
         onClickResend: () -> Unit,
         composer: Composer,
         changed: Int,
      ) {
         val impl = composer as ComposerImpl
         impl.startRestartGroup(-1195651935)
         // There are five slots, from destinationRes to onClickResend.
         var dirty = if ((changed and 0xe) == 0) (if (impl.changed(destinationRes)) 4 else 2) or changed else changed
         if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.changed(name)) 32 else 16)
         }
         if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.changed(isCountingDown)) 256 else 128)
         }
         if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (impl.changed(secondsLeft)) 2048 else 1024)
         }
         if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (impl.changedInstance(onClickResend)) 16384 else 8192)
         }
         // 0xb6db with 9362 (0x2492) requires all five slots to read "same" with bit 0 clear.
         if ((0xb6db and dirty) == 9362 && impl.skipping) {
            impl.skipToGroupEnd()
         } else {
            val base = BaseModifier.INSTANCE
            val horizontal = 30f
            // Insets the column by 30 at start and end, and by nothing at top and bottom.
            val columnModifier = PaddingKt.paddingStartTopEndBottom(base, horizontal, 0.0f, horizontal, 0.0f, 10)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, AlignmentDefaults.Start, impl, 0)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap()
            val materialized = ComposedModifier.materialize(impl, columnModifier)
            val factory = ComposeUiNodeFunctions.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
               impl.createNode(factory)
            } else {
               impl.useNode()
            }
            RuntimeHelpers.updateNode(impl, columnPolicy, ComposeUiNodeFunctions.SetMeasurePolicy)
            RuntimeHelpers.updateNode(impl, localMap, ComposeUiNodeFunctions.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNodeFunctions.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
               NodeUpdates.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            RuntimeHelpers.updateNode(impl, materialized, ComposeUiNodeFunctions.SetModifier)
            val sentToModifier = SizeKt.fillMaxWidth(base, 1.0f)
            // The destination resource is resolved to a string first and then formatted into the
            // sent-to text.
            val sentTo = StringResources.formatStringResource(2132018325, arrayOf<Any?>(StringResources.stringResource(impl, destinationRes)), impl)
            val typographyLocal = TypographyLocals.LocalTypography
            Texts.Text(
               sentTo, sentToModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               TextStyle.copy(
                  (impl.consume(typographyLocal) as Typography).bodyMedium, ColorResources.colorResource(impl, 2131100916),
                  0L, null, null, 0L, 0, 0L, null, null, 16777214
               ),
               impl, 48, 0, 65532
            )
            val gap = 18f
            Spacers.Spacer(impl, SizeKt.height(base, gap))
            val nameModifier = SizeKt.fillMaxWidth(base, 1.0f)
            val bodyStyle = (impl.consume(typographyLocal) as Typography).bodyMedium
            val weight = FontWeight.Medium
            // (dirty shr 3 and 0xe) moves the name slot into Text's first slot.
            Texts.Text(
               name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               TextStyle.copy(bodyStyle, ColorResources.colorResource(impl, 2131099769), 0L, weight, null, 0L, 0, 0L, null, null, 16777210),
               impl, (dirty shr 3 and 0xe) or 0x30, 0, 65532
            )
            Spacers.Spacer(impl, SizeKt.height(base, gap))
            // The countdown and the resend link use groups with different keys, so switching
            // between them replaces one with the other and never reuses slots across the branches.
            if (isCountingDown) {
               impl.startReplaceableGroup(126102867)
               val countdownModifier = SizeKt.fillMaxWidth(base, 1.0f)
               // secondsLeft is turned into a string before formatting, so 30, for example, fills
               // the resource's argument as "30".
               Texts.Text(
                  StringResources.formatStringResource(2132018328, arrayOf<Any?>(secondsLeft.toString()), impl), countdownModifier,
                  0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  TextStyle.copy(
                     (impl.consume(typographyLocal) as Typography).bodyMedium, ColorResources.colorResource(impl, 2131100916),
                     0L, null, null, 0L, 0, 0L, null, null, 16777214
                  ),
                  impl, 48, 0, 65532
               )
               impl.end(false)
            } else {
               impl.startReplaceableGroup(126103238)
               val resendModifier = SizeKt.fillMaxWidth(base, 1.0f)
               impl.startReplaceableGroup(126103330)
               val builder = AnnotatedStringBuilder()
               // The whole resend text is underlined; its colour comes from the text style passed
               // to ClickableText.
               val underlineStyle = builder.pushStyle(
                  SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Underline, null, 61439)
               )
               try {
                  val resendText = StringResources.stringResource(impl, 2132018327)
                  builder.text.append(resendText)
               } finally {
                  builder.pop(underlineStyle)
               }
               val annotated = builder.toAnnotatedString()
               impl.end(false)
               val resendStyle = TextStyle.copy(
                  (impl.consume(typographyLocal) as Typography).bodyMedium, ColorResources.colorResource(impl, 2131100916),
                  0L, null, null, 0L, 0, 0L, null, null, 16777214
               )
               // The click handler is remembered and rebuilt only when onClickResend changes.
               val resendChanged = impl.changed(onClickResend)
               var onClickValue = impl.rememberedValue()
               if (resendChanged || onClickValue === Composers.Empty) {
                  onClickValue = ClickHandler(onClickResend, 2)
                  impl.updateRememberedValue(onClickValue)
               }
               ClickableTexts.ClickableText(annotated, resendModifier, resendStyle, false, 0, 0, null, onClickValue as (Int) -> Unit, impl, 48, 120)
               impl.end(false)
            }
            impl.end(true)
         }
         impl.endRestartGroup()?.block = SectionButtonLambda(destinationRes, name, isCountingDown, secondsLeft, onClickResend, changed)
      }

      @JvmStatic
      public fun OptionPickerContent(
         modifier: Modifier,
         appliedOption: String,
         selectOption: String,
         options: ArrayList<String>,
         onSelect: (String) -> Unit,
         onClickCancel: () -> Unit,
         onClickApply: () -> Unit,
         composer: Composer,
         changed: Int,
      ) {
         val impl = composer as ComposerImpl
         // There is no skip check: the column of option list and button row is emitted every time
         // this function runs.
         impl.startRestartGroup(1773718698)
         val base = BaseModifier.INSTANCE
         val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, AlignmentDefaults.Start, impl, 0)
         val keyHash = impl.compoundKeyHash
         val localMap = impl.currentCompositionLocalMap()
         val materialized = ComposedModifier.materialize(impl, base)
         val factory = ComposeUiNodeFunctions.Constructor
         impl.startReusableNode()
         if (impl.inserting) {
            impl.createNode(factory)
         } else {
            impl.useNode()
         }
         RuntimeHelpers.updateNode(impl, columnPolicy, ComposeUiNodeFunctions.SetMeasurePolicy)
         RuntimeHelpers.updateNode(impl, localMap, ComposeUiNodeFunctions.SetResolvedCompositionLocals)
         val setKeyHash = ComposeUiNodeFunctions.SetCompositeKeyHash
         if (impl.inserting || impl.rememberedValue() != keyHash) {
            NodeUpdates.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
         }
         RuntimeHelpers.updateNode(impl, materialized, ComposeUiNodeFunctions.SetModifier)
         val shifted = changed shr 3
         // Forwards this function's flags to OptionList's slots. Shifting by 3 moves selectOption
         // (bits 7-9) to bits 4-6 and onSelect (bits 13-15) to bits 10-12, which are the
         // selectedOption and onSelect slots of OptionList. 0x200 is set as a fixed bit in the
         // options slot.
         OptionList(null, selectOption, options, onSelect, impl, (shifted and 0x70) or 0x200 or (shifted and 0x1c00))
         val buttonsModifier = PaddingKt.padding(base, 12f)
         // Apply is enabled only when the picked option differs from the applied one; "A" against
         // "A" disables it.
         val applyEnabled = appliedOption != selectOption
         val cancelText = StringResources.stringResource(impl, 2132017186)
         val applyText = StringResources.stringResource(impl, 2132017183)
         // onClickApply is wrapped in a remembered adapter that is rebuilt only when the callback
         // changes.
         val applyChanged = impl.changed(onClickApply)
         var onApplyValue = impl.rememberedValue()
         if (applyChanged || onApplyValue === Composers.Empty) {
            onApplyValue = InvokeWrapper0(onClickApply, 2)
            impl.updateRememberedValue(onApplyValue)
         }
         // (changed and 0x70000) keeps the onClickCancel slot (bits 16-18) in place, because
         // onClickCancel is also the sixth argument of ActionButtonRow. 0x36 sets fixed values in
         // the first two slots.
         ActionButtons.ActionButtonRow(
            buttonsModifier, true, applyEnabled, cancelText, applyText, onClickCancel, onApplyValue as () -> Unit, impl,
            (changed and 0x70000) or 0x36, 0
         )
         impl.end(true)
         impl.endRestartGroup()?.block = ComposableRestart(base, appliedOption, selectOption, options, onSelect, onClickCancel, onClickApply, changed, 2)
      }

      @JvmStatic
      public fun OptionPickerDialog(
         currentOption: String,
         options: ArrayList<String>,
         visible: Boolean,
         onApply: (String) -> Unit,
         onDismiss: () -> Unit,
         composer: Composer,
         changed: Int,
      ) {
         val impl = composer as ComposerImpl
         impl.startRestartGroup(15096921)
         // The pending selection lives in a remembered mutable state. It is recreated from
         // currentOption whenever currentOption changes, so an outside change discards a choice
         // that was not applied.
         val optionChanged = impl.changed(currentOption)
         var selectedValue = impl.rememberedValue()
         if (optionChanged || selectedValue === Composers.Empty) {
            selectedValue = RuntimeHelpers.mutableStateOf(currentOption)
            impl.updateRememberedValue(selectedValue)
         }
         val selected = selectedValue as MutableState<Any?>
         val dialogModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(BaseModifier.INSTANCE, 1.0f))
         // Maps this function's slots onto ShowDialog's: visible moves from bits 7-9 to bits 4-6,
         // and onDismiss moves from bits 13-15 to bits 7-9. 0xc06 sets fixed values in the
         // modifier and content slots. For example, a changed visible, 256, becomes 32.
         ShowDialog(
            (changed shr 3 and 0x70) or 0xc06 or (changed shr 6 and 0x380), impl,
            ComposableLambdas.rememberComposableLambda(309409904, impl, DialogContent(currentOption, options, selected, onDismiss, onApply, changed, 7)),
            onDismiss, dialogModifier, visible
         )
         impl.endRestartGroup()?.block = OptionDialogRestart(currentOption, options, visible, onApply, onDismiss, changed)
      }

      @JvmStatic
      public fun OptionList(
         modifier: Modifier?,
         selectedOption: String,
         options: ArrayList<String>,
         onSelect: (String) -> Unit,
         composer: Composer,
         changed: Int,
      ) {
         val impl = composer as ComposerImpl
         impl.startRestartGroup(-837785492)
         val base = BaseModifier.INSTANCE
         val centerHorizontally = AlignmentDefaults.CenterHorizontally
         val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centerHorizontally, impl, 48)
         val keyHash = impl.compoundKeyHash
         val localMap = impl.currentCompositionLocalMap()
         val materialized = ComposedModifier.materialize(impl, base)
         val factory = ComposeUiNodeFunctions.Constructor
         impl.startReusableNode()
         if (impl.inserting) {
            impl.createNode(factory)
         } else {
            impl.useNode()
         }
         RuntimeHelpers.updateNode(impl, columnPolicy, ComposeUiNodeFunctions.SetMeasurePolicy)
         RuntimeHelpers.updateNode(impl, localMap, ComposeUiNodeFunctions.SetResolvedCompositionLocals)
         val setKeyHash = ComposeUiNodeFunctions.SetCompositeKeyHash
         if (impl.inserting || impl.rememberedValue() != keyHash) {
            NodeUpdates.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
         }
         RuntimeHelpers.updateNode(impl, materialized, ComposeUiNodeFunctions.SetModifier)
         impl.startReplaceableGroup(2128186570)
         // Rows are emitted in list order without keys, so remembered callbacks are matched by
         // position, and changed(option) rebuilds them when a different option lands at that
         // position. An empty list gives an empty column, and duplicate options equal to
         // selectedOption are all shown as selected.
         for (option in options) {
            val isSelected = option == selectedOption
            // Both the row click and the radio click wrap onSelect together with the option, and
            // each is rebuilt when either of them changes.
            val clickChanged = impl.changed(onSelect) or impl.changed(option)
            var onClickValue = impl.rememberedValue()
            val empty = Composers.Empty
            if (clickChanged || onClickValue === empty) {
               onClickValue = OptionSelect(0, option, onSelect)
               impl.updateRememberedValue(onClickValue)
            }
            val onClick = onClickValue as () -> Unit
            // The selectable modifier fills the width and is padded 16 inside, so the whole row is
            // the click target.
            val selectableRow = SizeKt.fillMaxWidth(
               ComposedModifier.composed(base, InspectorInfos.NoInspectorInfo, SelectableFactory(isSelected, true, null, onClick)),
               1.0f
            )
            val padding = 16f
            val rowModifier = PaddingKt.padding(selectableRow, padding)
            val centerVertically = AlignmentDefaults.CenterVertically
            val rowPolicy = BoxHelper.rowMeasurePolicy(Arrangement.Start, centerVertically, impl, 48)
            val rowKeyHash = impl.compoundKeyHash
            val rowLocalMap = impl.currentCompositionLocalMap()
            val rowMaterialized = ComposedModifier.materialize(impl, rowModifier)
            val rowFactory = ComposeUiNodeFunctions.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
               impl.createNode(rowFactory)
            } else {
               impl.useNode()
            }
            RuntimeHelpers.updateNode(impl, rowPolicy, ComposeUiNodeFunctions.SetMeasurePolicy)
            RuntimeHelpers.updateNode(impl, rowLocalMap, ComposeUiNodeFunctions.SetResolvedCompositionLocals)
            val rowSetKeyHash = ComposeUiNodeFunctions.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
               NodeUpdates.applyCompositeKeyHash(rowKeyHash, impl, rowKeyHash, rowSetKeyHash)
            }
            RuntimeHelpers.updateNode(impl, rowMaterialized, ComposeUiNodeFunctions.SetModifier)
            // The text and the radio split the row 95 to 5 by weight.
            Texts.Text(
               option, RowWeights.weight(base, 0.95f), 0L, TextUnits.sp(14), null, null, AppFonts.primaryFamily, 0L, null, null,
               0L, 0, false, 0, 0, null, null, impl, 3072, 0, 130996
            )
            val radioModifier = RowWeights.weight(base, 0.05f)
            val radioSelected = option == selectedOption
            impl.startReplaceableGroup(-1191566130)
            val colorScheme = impl.consume(ColorSchemes.LocalColorScheme) as ColorScheme
            // Radio colours are cached on the ColorScheme. They are built once from its tokens,
            // with the two disabled colours at 0.38 alpha, and are reused by later rows and
            // compositions that share that scheme.
            var radioColors: RadioButtonColors? = colorScheme.defaultRadioButtonColors
            if (radioColors == null) {
               radioColors = RadioButtonColors(
                  ColorSchemes.fromToken(colorScheme, ColorTokens.SelectedIcon),
                  ColorSchemes.fromToken(colorScheme, ColorTokens.UnselectedIcon),
                  ColorOps.withAlpha(0.38f, ColorSchemes.fromToken(colorScheme, ColorTokens.DisabledSelectedIcon)),
                  ColorOps.withAlpha(0.38f, ColorSchemes.fromToken(colorScheme, ColorTokens.DisabledUnselectedIcon))
               )
               colorScheme.defaultRadioButtonColors = radioColors
            }
            impl.end(false)
            val radioChanged = impl.changed(onSelect) or impl.changed(option)
            var onRadioClickValue = impl.rememberedValue()
            if (radioChanged || onRadioClickValue === empty) {
               onRadioClickValue = OptionSelect(1, option, onSelect)
               impl.updateRememberedValue(onRadioClickValue)
            }
            RadioButtons.RadioButton(radioSelected, onRadioClickValue as () -> Unit, radioModifier, false, radioColors, null, impl, 0, 40)
            impl.end(true)
            // A faint divider follows every row, including the last, inset 16 horizontally at 0.2
            // alpha.
            MaterialComponents.Divider(
               AlphaModifiers.alpha(PaddingKt.paddingHorizontalVertical(base, padding, 0.0f, 2), 0.2f), 0.0f, 0L, impl, 6, 6
            )
         }
         impl.end(false)
         impl.end(true)
         impl.endRestartGroup()?.block = ListRestart(base, selectedOption, options, onSelect, changed, 23)
      }

      @JvmStatic
      public fun OtpDigitBox(isFocused: Boolean, index: Int, text: String, composer: Composer, changed: Int) {
         val impl = composer as ComposerImpl
         impl.startRestartGroup(-1156828827)
         // Four slots are filled, and the second is computed from the constant 56 rather than from
         // a parameter. The mask 0x16db with 1170 requires all four to read "same".
         var dirty = if ((changed and 0xe) == 0) (if (impl.changed(isFocused)) 4 else 2) or changed else changed
         if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.changed(56)) 32 else 16)
         }
         if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.changed(index)) 256 else 128)
         }
         if (((if ((changed and 0x1c00) == 0) dirty or (if (impl.changed(text)) 2048 else 1024) else dirty) and 0x16db) == 1170 && impl.skipping) {
            impl.skipToGroupEnd()
         } else {
            // Shows the character of text at index, or nothing once index reaches the end. For
            // text "12", index 1 shows "2" and index 2 shows "". index must not be negative,
            // because a negative index goes straight to text[index].
            val digit = if (index >= text.length) "" else text[index].toString()
            val base = BaseModifier.INSTANCE
            val boxSize = 56f
            // The box is 56 by 56 with a border of width 1 and corner radius 8, then padded 2
            // inside the border.
            val sizeModifier = SizeKt.height(SizeKt.width(base, boxSize), boxSize)
            val borderWidth = 1f
            val borderColor: Long
            // The focused and unfocused colours are read in groups with distinct keys, which keeps
            // the slot positions of the two branches apart.
            if (isFocused) {
               impl.startReplaceableGroup(-1154273194)
               borderColor = ColorResources.colorResource(impl, 2131099871)
               impl.end(false)
            } else {
               impl.startReplaceableGroup(-1154273136)
               borderColor = ColorResources.colorResource(impl, 2131099887)
               impl.end(false)
            }
            val shape = Shapes.roundedCornerShape(8)
            val brush = SolidColor(borderColor)
            val boxModifier = PaddingKt.padding(sizeModifier.then(BorderModifierNodeElement(borderWidth, brush, shape)), 2f)
            // The semantics lambda is rebuilt only when index or the shown digit changes; index is
            // boxed for the changed() call.
            val semanticsChanged = impl.changed(index as Any?) or impl.changed(digit)
            var semanticsValue = impl.rememberedValue()
            if (semanticsChanged || semanticsValue === Composers.Empty) {
               semanticsValue = DigitSemantics(index, digit, 1)
               impl.updateRememberedValue(semanticsValue)
            }
            val semanticsModifier = SemanticsModifiers.semantics(boxModifier, false, semanticsValue as (Any?) -> Unit)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentDefaults.Center, false)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap()
            val materialized = ComposedModifier.materialize(impl, semanticsModifier)
            val factory = ComposeUiNodeFunctions.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
               impl.createNode(factory)
            } else {
               impl.useNode()
            }
            RuntimeHelpers.updateNode(impl, boxPolicy, ComposeUiNodeFunctions.SetMeasurePolicy)
            RuntimeHelpers.updateNode(impl, localMap, ComposeUiNodeFunctions.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNodeFunctions.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
               NodeUpdates.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            RuntimeHelpers.updateNode(impl, materialized, ComposeUiNodeFunctions.SetModifier)
            val style = (impl.consume(TypographyLocals.LocalTypography) as Typography).titleLarge
            Texts.Text(digit, null, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, style, impl, 0, 0, 65022)
            impl.end(true)
         }
         impl.endRestartGroup()?.block = OtpDigitRestart(text, index, changed, isFocused)
      }

      @JvmStatic
      public fun beginTraceSection(label: String) {
         // Trace section names longer than 127 characters are cut to their first 127; a
         // 200-character label keeps characters 0 to 126.
         Trace.beginSection(if (label.length > 127) label.substring(0, 127) else label)
      }

      @JvmStatic
      public fun createTransformFactory(cornerFamily: Int): com.google.android.material.shape.CornerTreatment {
         // Value 1 selects the cut corner; 0 and every other value give the rounded corner.
         if (cornerFamily != 0) {
            if (cornerFamily != 1) {
               return RoundedCornerTreatment()
            }
            return CutCornerTreatment()
         }
         return RoundedCornerTreatment()
      }

      @JvmStatic
      @Throws(JsonException::class)
      public fun parseAccessToken(jsonObject: JsonObject): AccessToken {
         // Serialized formats with a version above 1 are rejected; version 0, version 1 and
         // negative versions are read.
         if (jsonObject.getInt("version") > 1) {
            throw FacebookException("Unknown AccessToken serialization format.")
         }
         // Each get* call throws JsonException when its key is missing. That makes token,
         // expires_at, both permission arrays, last_refresh, source, application_id and user_id
         // required.
         val token = jsonObject.getString("token")
         val expiresAt = jsonObject.getLong("expires_at")
         // Timestamps are read as milliseconds since the epoch.
         val expires = Date(expiresAt)
         val permissionsArray = jsonObject.getJSONArray("permissions")
         val declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions")
         val expiredPermissionsArray = jsonObject.optJSONArray("expired_permissions")
         val lastRefreshAt = jsonObject.getLong("last_refresh")
         val lastRefresh = Date(lastRefreshAt)
         // source must exactly name an AccessTokenSource constant; valueOf throws for any other
         // string.
         val source = AccessTokenSource.valueOf(jsonObject.getString("source"))
         val applicationId = jsonObject.getString("application_id")
         val userId = jsonObject.getString("user_id")
         // A missing data_access_expiration_time becomes 0, which is Date(0) at the epoch. A
         // missing graph_domain stays null.
         val dataAccessExpirationAt = jsonObject.optLong("data_access_expiration_time", 0L)
         val dataAccessExpiration = Date(dataAccessExpirationAt)
         val graphDomain = jsonObject.optString("graph_domain", null)
         val permissions = JsonUtils.jsonArrayToStringList(permissionsArray)
         val declinedPermissions = JsonUtils.jsonArrayToStringList(declinedPermissionsArray)
         // An absent expired_permissions array yields an empty list rather than null.
         val expiredPermissions = if (expiredPermissionsArray == null) ArrayList<String>()
            else JsonUtils.jsonArrayToStringList(expiredPermissionsArray)
         return AccessToken(
            token, applicationId, userId, permissions, declinedPermissions, expiredPermissions, source, expires,
            lastRefresh, dataAccessExpiration, graphDomain
         )
      }

      @JvmStatic
      public fun toNotificationModel(notificationsEntity: NotificationEntity): NotificationModel {
         val feed: Feed = notificationsEntity.feed
         // Copies the feed's fields into the model and also passes the feed itself. The
         // string-template fields turn a null value into the text "null", while the other fields
         // pass through unchanged.
         return NotificationModel(
            feed.id,
            "${feed.title}",
            feed.placeName,
            feed.createAtLong,
            "${feed.body}",
            "${feed.previewBody}",
            "${feed.originalBody}",
            "${feed.originalPreviewBody}",
            "${feed.description}",
            feed.isImportant,
            feed.placeId,
            feed.translatedFrom,
            feed.isTranslated,
            feed.isBookmark,
            feed.audioOriginURL,
            feed.audioTranslateURL,
            feed.isMute,
            feed.isTurnOff,
            feed.like,
            feed.allowConversation,
            feed.media,
            feed.newVoucher,
            feed.report,
            feed.ttsDuration,
            feed.isTtsEnabledTranslate,
            feed.audioStatus,
            feed,
            feed.address,
            feed.logo
         )
      }

      @JvmStatic
      public fun findGestureTarget(
         options: SentryAndroidOptions,
         view: View,
         x: Float,
         y: Float,
         targetType: UiElementType,
      ): UiElement? {
         // Walks the whole view tree breadth-first from view. Every view is offered to each
         // gesture target locator in the order the options list them.
         val queue = LinkedList<View>()
         queue.add(view)
         var target: UiElement? = null
         while (queue.size > 0) {
            val current = queue.poll()
            Helpers.requireNonNull(current, "view is required")
            if (current is ViewGroup) {
               var i = 0
               while (i < current.childCount) {
                  // Children are queued before the locators run, so the walk continues below a
                  // view whether or not that view matched.
                  queue.add(current.getChildAt(i))
                  i++
               }
            }
            for (locator in options.gestureTargetLocators) {
               val element = locator.locate(current, x, y, targetType)
               if (element != null) {
                  // Clickable targets keep searching so the deepest match wins.
                  if (targetType == UiElementType.CLICKABLE) {
                     // Later matches overwrite earlier ones. In breadth-first order, the result
                     // therefore comes from the deepest level that holds a match, is the last such
                     // view in visiting order, and comes from the last locator that matched it.
                     target = element
                     continue
                  }
                  // For any other type, the first match in walk order is returned at once. That is
                  // the shallowest matching view, the earliest among its siblings, found by the
                  // first locator that matches it.
                  return element
               }
            }
         }
         // The result is null when no locator matched anywhere.
         return target
      }

      @JvmStatic
      public fun getColorStateListOf(drawable: Drawable?): ColorStateList? {
         // A plain colour drawable becomes a single-colour list.
         if (drawable is ColorDrawable) {
            return ColorStateList.valueOf(drawable.color)
         }
         // ColorStateListDrawable exists only from API 29, hence the version check. A null
         // drawable, or any other type, returns null.
         if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
            return drawable.colorStateList
         }
         return null
      }

      @JvmStatic
      public fun getCurrentAccessToken(): AccessToken? {
         // Returns the manager's token as it is, which may be null; isAccessTokenValid adds the
         // expiry check.
         return AccessTokenManager.instanceHolder.getInstance().currentAccessToken
      }
   }
}
