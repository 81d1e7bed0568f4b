package pelnolix

import G4.q_2
import He.L_2
import He.u0_2
import I2.f3_2
import I2.g3_2
import N.O_2
import N.x0_2
import N.y0_2
import W.i_2
import a1.B_2
import android.content.Intent
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.T_2
import androidx.lifecycle.i
import androidx.lifecycle.k
import category.CategoriesViewState
import category.CategoryViewModel
import category.OnCheckCategoryEvent
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.api.error.AppErrorParser
import cloud.fenvatia.notifyme.features.main.category.ui.CategoryActivity
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter
import cloud.fenvatia.presentation.auth.ui.sociallogin.SocialLoginFragment
import app.install.BaseDownload
import app.filter.FilterModel
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.pow
import lambdas.CapturingLambda
import t0.M_2
import app.feed3.TranslateViewState
import ub.l
import voucher.VoucherViewModel

/**
 * Function reference bound to a receiver; [dispatchId] selects the target that is invoked.
 */
class ReceiverDispatchFunction(
  arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
  val dispatchId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p0: Any?): Any? {
    return when (dispatchId) {
      0 -> {
        (receiver as AppErrorParser).parseError(p0 as Throwable)
      }
      1 -> {
        (receiver as VoucherViewModel).voucherState.i(p0 as String)
        Unit
      }
      2 -> {
        val viewModel = receiver as VoucherViewModel
        viewModel.cityState.i(viewModel.errorViewMapper.map(p0 as Throwable))
        Unit
      }
      3 -> {
        val viewModel = receiver as VoucherViewModel
        viewModel.cityState.i(viewModel.errorViewMapper.map(p0 as Throwable))
        Unit
      }
      4 -> {
        // Pull-to-refresh: consumes the drag and moves the indicator
        val delta = (p0 as Number).toFloat()
        val state = receiver as q_2
        var consumed = 0.0f
        if (!state.d()) {
          val distance = state.f
          val newOffset = ((distance.value as Number).toFloat() + delta).coerceAtLeast(0.0f)
          consumed = newOffset - (distance.value as Number).toFloat()
          distance.value = newOffset
          val position = if (state.a() <= state.b()) {
            state.a()
          } else {
            val linearTension = (abs(state.a() / state.b()) - 1.0f).coerceIn(0.0f, 2.0f)
            val tensionPercent = linearTension - linearTension.pow(2) / 4
            val extraOffset = state.b() * tensionPercent
            state.b() + extraOffset
          }
          state.e.value = position
        }
        consumed
      }
      5 -> {
        (receiver as u0_2).j(p0 as Throwable)
        Unit
      }
      6 -> {
        val factory = receiver as g3_2
        L_2.t(
            factory.a,
            f3_2(factory, null),
            p0 as Continuation<*>)
      }
      7 -> {
        val function = p0 as () -> Unit
        val pending = (receiver as AndroidComposeView).z0
        if (!pending.i(function)) {
          pending.c(function)
        }
        Unit
      }
      8 -> {
        var handled = false
        val focusDirection = (p0 as r0.c_2).a
        val composeView = receiver as AndroidComposeView
        if (!r0.c_2.a(focusDirection, 7) && !r0.c_2.a(focusDirection, 8)) {
          val direction = (r0.f_2.t(focusDirection) ?: error(
              "Invalid focus direction")).toInt()
          var focusedRect: Rect? = null
          val bounds = composeView.v()
          if (bounds != null) {
            focusedRect = M_2.B(bounds)
          }
          val finder = FocusFinder.getInstance()
          val nextFoundView: View? = if (focusedRect == null) {
            finder.findNextFocus(composeView, composeView.findFocus(), direction)
          } else finder.findNextFocusFromRect(composeView, focusedRect, direction)
          if (nextFoundView != null) {
            handled = r0.f_2.q(nextFoundView, direction, focusedRect)
          }
        }
        handled
      }
      9 -> {
        val state = p0 as CategoriesViewState
        val activity = receiver as CategoryActivity
        if (state.categories.isEmpty())
          activity.categoryAdapter.submitList(null)
        else activity.categoryAdapter.submitList(
            state.categories)
        if (state.isLoading)
          activity.getBinding().categoryList.r0()
        else activity.getBinding().categoryList.q0()
        activity.getBinding().alertView.bind(
            state.alertViewState)
        val categoryItems = state.categoryItems
        activity.getBinding().confirmationButtonBar.setOnCancelClickListener(
            CapturingLambda(20, activity, categoryItems))
        activity.getBinding().confirmationButtonBar.setConfirmEnabled(
            categoryItems.any { it.enabled })
        Unit
      }
      10 -> {
        val event = p0 as OnCheckCategoryEvent
        val eventBus = (receiver as CategoryViewModel).eventBus
        val processor = eventBus.processorFor(OnCheckCategoryEvent::class)
        if (!processor.hasSubscribers()) {
          val processors = eventBus.processors
          val size = processors.size
          val keys = processors.keys
          yf.a_2.g("dispatch event without subscriber: $event, $size, $keys")
        }
        processor.onNext(event)
        processor.hasSubscribers()
        Unit
      }
      11 -> {
        // Commits a typed character (combining dead keys), otherwise runs the mapped key command
        val keyEvent: KeyEvent = (p0 as D0.b_2).a
        val input = receiver as y0_2
        val commitCommand: a1.a_2?
        if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
          val deadKeyCombiner = input.i
          val unicodeChar = keyEvent.unicodeChar
          var codePoint: Int?
          if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
            deadKeyCombiner.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
            codePoint = null
          } else {
            val pendingDeadChar = deadKeyCombiner.a
            if (pendingDeadChar != null) {
              deadKeyCombiner.a = null
              val deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
              codePoint = if (deadChar == 0) null else deadChar
              if (codePoint == null) {
                codePoint = unicodeChar
              }
            } else {
              codePoint = unicodeChar
            }
          }
          commitCommand = if (codePoint != null) {
            a1.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
          } else {
            null
          }
        } else {
          commitCommand = null
        }
        val selectionState = input.f
        val editable = input.d
        var handled = false
        if (commitCommand != null) {
          if (editable) {
            input.a(listOf(commitCommand))
            selectionState.a = null
            handled = true
          } else {
            handled = false
          }
        } else if (l.o(D0.c_2.D(keyEvent), 2)) {
          val command = input.j.l(keyEvent)
          if (command != null && (!command.editsText || editable)) {
            val consumed = Ref.BooleanRef()
            consumed.element = true
            val action = x0_2(command, input, consumed)
            val layoutResult = input.a.d()
            val value = input.c
            val offsetMapping = input.g
            val preparedSelection = O_2(value, offsetMapping, layoutResult, selectionState)
            val annotatedString = preparedSelection.g
            action.invoke(preparedSelection)
            if (!U0.M_2.a(preparedSelection.f, value.b) || annotatedString != value.a) {
              input.k.invoke(B_2.a(value, annotatedString, preparedSelection.f, 4))
            }
            input.h?.f = true
            handled = consumed.element
          }
        }
        handled
      }
      12 -> {
        (receiver as AppErrorParser).parseError(
            p0 as Throwable)
      }
      13 -> {
        (receiver as AppErrorParser).parseError(
            p0 as Throwable)
      }
      14 -> {
        (receiver as AppErrorParser).parseError(
            p0 as Throwable)
      }
      15 -> {
        (receiver as T_2<Any?>).k(p0 as TranslateViewState)
        Unit
      }
      16 -> {
        (receiver as V2.c_2<*>).e(p0 as Cursor)
      }
      17 -> {
        (receiver as V2.c_2<*>).e(p0 as Cursor)
      }
      18 -> {
        val urlStr = p0 as String
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlStr))
        (receiver as SocialLoginFragment).startActivity(intent)
        Unit
      }
      19 -> {
        // Pull-to-refresh: consumes the drag and moves the indicator
        val delta = (p0 as Number).toFloat()
        val state = receiver as i_2
        var consumed = 0.0f
        if (!state.b()) {
          val distance = state.f
          val newOffset = (distance.i() + delta).coerceAtLeast(0.0f)
          consumed = newOffset - distance.i()
          distance.j(newOffset)
          val threshold = state.g
          val position = if (state.a() <= threshold.i()) {
            state.a()
          } else {
            val linearTension = (abs(state.a() / threshold.i()) - 1.0f).coerceIn(0.0f, 2.0f)
            val tensionPercent = linearTension - linearTension.pow(2) / 4
            val extraOffset = threshold.i() * tensionPercent
            threshold.i() + extraOffset
          }
          state.e.j(position)
        }
        consumed
      }
      20 -> {
        (receiver as FeedPresenter).toFeedDetails(p0 as Feed)
        Unit
      }
      21 -> {
        (receiver as FeedPresenter).toConversationRoom(p0 as Feed)
        Unit
      }
      22 -> {
        (receiver as PublishProcessor<Any>).onNext(p0 as Unit)
        Unit
      }
      23 -> {
        (receiver as PublishProcessor<Any>).onNext(
            p0 as FilterModel)
        Unit
      }
      24 -> {
        (receiver as PublishProcessor<Any>).onNext(
            p0 as Int)
        Unit
      }
      25 -> {
        (receiver as T_2<Any?>).i(p0 as Boolean)
        Unit
      }
      26 -> {
        (receiver as BehaviorProcessor<Any>).onNext(
            p0 as BaseDownload)
        Unit
      }
      27 -> {
        yf.a_2.c(p0 as Throwable)
        Unit
      }
      28 -> {
        (receiver as PublishProcessor<Any>).onNext(p0 as Unit)
        Unit
      }
      else -> {
        (receiver as PublishProcessor<Any>).onNext(p0 as Unit)
        Unit
      }
    }
  }

  constructor(receiver: Any?, dispatchId: Int) :
      this(1, receiver, target(dispatchId).first, target(dispatchId).second, target(dispatchId)
          .third, 0, dispatchId)

  constructor(lambda: Lambda<*>) :
      this(1, lambda, g3_2::class.java, "create",
          "create(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 6)

  companion object {
    private fun target(id: Int): Triple<Class<*>, String, String> = when (id) {
      16, 17 -> Triple(V2.c_2::class.java, "convertRows",
          "convertRows(Landroid/database/Cursor;)Ljava/util/List;")
      18 -> Triple(SocialLoginFragment::class.java, "openUrlInBrowser",
          "openUrlInBrowser(Ljava/lang/String;)V")
      19 -> Triple(i_2::class.java, "onPull",
          "onPull\$material_release(F)F")
      22, 24 -> Triple(PublishProcessor::class.java, "onNext",
          "onNext(Ljava/lang/Object;)V")
      else -> Triple(AppErrorParser::class.java, "parseError",
          "parseError(Ljava/lang/Throwable;)Lcloud/fenvatia/notifyme/api/model/AppError;")
    }
  }
}
