/*
 * Turns single-argument callbacks from the place screen into fragment work, with kind selecting
 * the branch. Kind 0 starts loading the list for the place_id argument once the view model exists.
 * Kinds 1, 4 to 7 and the default open other screens, kinds 2 and 3 queue position actions, and
 * kind 8 shows a snackbar for a network result. The fragment passes kind 0 to whenViewModelReady,
 * and setupAdapter assigns kinds 1 to 7 and 9 to adapter properties.
 */
package app.placedetails

import android.app.Activity
import pelnolix.MultiLambda
import app.common.SnackViewModel
import app.content.PositionAction
import livedata.observeLiveData as observe
import app.feed.mapper.FeedWrapper
import app.feed.mapper.NotificationDisplayMode
import app.feed4.FeedDestination
import app.flows.PlaceDetailViewModel
import app.share.model.CalendarEventViewItem
import barcode.AbstractBarcodeWriter.Companion.showSnackbarForFragment
import app.voucher2.VoucherDto
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.base.navigation.to.Calendar
import cloud.fenvatia.notifyme.base.navigation.to.FeedDetails
import cloud.fenvatia.notifyme.base.navigation.to.ImageFullScreen
import cloud.fenvatia.notifyme.base.navigation.to.PollImage
import cloud.fenvatia.notifyme.base.navigation.to.ToVoucherDetail

class PlaceDetailsCallback(private val fragment: PlaceDetailsFragment2, private val kind: Int) :
  Function1<Any?, Unit> {
  override fun invoke(p1: Any?): Unit {
    when (kind) {
      0 -> {
        val viewModel = p1 as PlaceDetailViewModel
        // getInt on a present Bundle returns 0 for a missing key, so placeId is null only when the
        // fragment has no arguments at all.
        val placeId = fragment.arguments?.getInt("place_id")
        if (placeId != null) {
          viewModel.fetchList(placeId)
          val repository = viewModel.observeWithTimeout(placeId)
          // The observer built here receives the same placeId that was given to fetchList and
          // observeWithTimeout.
          observe(repository, fragment, MultiLambda(fragment, placeId, 5))
        }
        return
      }

      1 -> {
        val feed = p1 as Feed
        fragment.context?.let {
          val mapper = FeedWrapper(feed, NotificationDisplayMode.FEED_PAGE)
          // Navigation needs an Activity, so a context that is not one, or a null context on a
          // detached fragment, makes the click do nothing.
          if (it is Activity) {
            ImageFullScreen(mapper).navigate(it)
          }
        }
        return
      }

      2 -> {
        val intValue = (p1 as Number).toInt()
        fragment.whenViewModelReady(PositionAction(intValue, 7))
        return
      }

      3 -> {
        val intValue = (p1 as Number).toInt()
        fragment.whenViewModelReady(PositionAction(intValue, 5))
        return
      }

      4 -> {
        val feed = p1 as Feed
        fragment.navigationController.navigate(FeedDestination(feed))
        return
      }

      5 -> {
        val voucherDto = p1 as VoucherDto
        fragment.navigationController.navigate(ToVoucherDetail(voucherDto))
        return
      }

      6 -> {
        val calendarEventItem = p1 as CalendarEventViewItem
        fragment.navigationController.navigate(Calendar(calendarEventItem))
        return
      }

      7 -> {
        val s = p1 as String
        fragment.navigationController.navigate(PollImage(s))
        return
      }

      8 -> {
        // Success shows a title with an empty description and false as the last flag, while
        // NetworkError and every other response show a title and description with true.
        when (val value = p1 as NetworkResponse<*, *>) {
          is NetworkResponse.Success -> {
            fragment.showSnackbarForFragment(
              SnackViewModel(
                fragment.getString(2132017689),
                "",
                false
              )
            )
            return
          }

          is NetworkResponse.NetworkError -> {
            fragment.showSnackbarForFragment(
              SnackViewModel(
                fragment.getString(2132017593),
                fragment.getString(2132017592),
                true
              )
            )
            return
          }

          else -> {
            fragment.showSnackbarForFragment(
              SnackViewModel(
                fragment.getString(2132017520),
                fragment.getString(2132017519),
                true
              )
            )
            return
          }
        }
      }

      else -> {
        // Every kind not listed, including the 9 that setupAdapter uses for onFeedAction, opens
        // feed details.
        val feed = p1 as Feed
        fragment.navigationController.navigate(FeedDetails(feed))
      }


    }
  }
}
