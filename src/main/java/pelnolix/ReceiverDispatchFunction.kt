/*
 * Routes one-argument calls to a fixed set of targets. The dispatch id picks the types that the
 * receiver and argument are cast to, then calls a parser, view model, activity, presenter,
 * processor or fragment. The secondary constructor fills FunctionReferenceImpl's metadata from
 * target. Only ids 18, 22 and 24 get their own owner, name and signature; every other id is
 * described as AppErrorParser.parseError.
 */
package pelnolix

import android.content.Intent
import android.net.Uri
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
import kotlin.jvm.internal.FunctionReferenceImpl
import lambdas.CapturingLambda
import app.feed3.TranslateViewState
import app.main.MainViewModel as VoucherViewModel

/**
 * Function reference bound to a receiver; [dispatchId] selects the target that is invoked.
 */
class ReceiverDispatchFunction(
  arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
  val dispatchId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

  /**
   * Ids 0, 12, 13 and 14 return the parsed error; all other ids return Unit. A receiver or
   * argument of the wrong type for its id fails with ClassCastException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p0: Any?): Any? {
    // Ids with no branch, such as 4 to 8, 11, 16, 17 and 19, reach else and act like 28: the
    // receiver must be a PublishProcessor and the argument Unit.
    return when (dispatchId) {
      0 -> {
        (receiver as AppErrorParser).parseError(p0 as Throwable)
      }
      1 -> {
        (receiver as VoucherViewModel).voucherState.i(p0 as String)
        Unit
      }
      2 -> {
        // Ids 2 and 3 run the same code, mapping the throwable to a view state before giving it to
        // cityState.
        val viewModel = receiver as VoucherViewModel
        viewModel.cityState.i(viewModel.errorViewMapper.throwableToViewState(p0 as Throwable))
        Unit
      }
      3 -> {
        val viewModel = receiver as VoucherViewModel
        viewModel.cityState.i(viewModel.errorViewMapper.throwableToViewState(p0 as Throwable))
        Unit
      }
      9 -> {
        val state = p0 as CategoriesViewState
        val activity = receiver as CategoryActivity
        // An empty categories list clears the adapter with null even if categoryItems has entries;
        // otherwise categoryItems is submitted.
        if (state.categories.isEmpty())
          activity.categoryAdapter.submitList(null)
        else activity.categoryAdapter.submitList(
            state.categoryItems)
        if (state.isLoading)
          activity.getBinding().rvCategory.showShimmerAdapter()
        else activity.getBinding().rvCategory.hideShimmerAdapter()
        activity.getBinding().errorView.update(
            state.alertViewState)
        val categoryItems = state.categoryItems
        // Each new state replaces the cancel listener with one that captures that state's
        // categoryItems.
        activity.getBinding().confirmationButtonBar.setOnCancelClickListener(
            CapturingLambda(20, activity, categoryItems))
        // An empty item list leaves confirm disabled.
        activity.getBinding().confirmationButtonBar.setConfirmEnabled(
            categoryItems.any { it.category.enabled })
        Unit
      }
      10 -> {
        val event = p0 as OnCheckCategoryEvent
        val eventBus = (receiver as CategoryViewModel).eventBus
        val processor = eventBus.processorFor(OnCheckCategoryEvent::class)
        // With no subscriber, the event, processor count and keys are passed to yf.a_2.g, and the
        // event is still emitted afterwards.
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
      18 -> {
        val urlStr = p0 as String
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlStr))
        (receiver as SocialLoginFragment).startActivity(intent)
        Unit
      }
      20 -> {
        (receiver as FeedPresenter).toFeedDetails(p0 as Feed)
        Unit
      }
      21 -> {
        (receiver as FeedPresenter).toConversationRoom(p0 as Feed)
        Unit
      }
      // Ids 22, 23, 24 and 28 push into a PublishProcessor. The cast on p0 sets each id's element
      // type: Unit, FilterModel, Int, Unit.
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
      // A BehaviorProcessor keeps the latest BaseDownload for later subscribers.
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

  /**
   * Uses arity 1 and flags 0. For example, dispatchId 9 gets parseError metadata even though
   * invoke casts its receiver to CategoryActivity.
   */
  constructor(receiver: Any?, dispatchId: Int) :
      this(1, receiver, target(dispatchId).first, target(dispatchId).second, target(dispatchId)
          .third, 0, dispatchId)

  companion object {
    // Ids 23 and 28 also call onNext in invoke but fall to the parseError default here.
    private fun target(id: Int): Triple<Class<*>, String, String> = when (id) {
      18 -> Triple(SocialLoginFragment::class.java, "openUrlInBrowser",
          "openUrlInBrowser(Ljava/lang/String;)V")
      22, 24 -> Triple(PublishProcessor::class.java, "onNext",
          "onNext(Ljava/lang/Object;)V")
      else -> Triple(AppErrorParser::class.java, "parseError",
          "parseError(Ljava/lang/Throwable;)Lcloud/fenvatia/notifyme/api/model/AppError;")
    }
  }
}
