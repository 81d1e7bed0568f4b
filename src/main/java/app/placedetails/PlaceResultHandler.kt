/*
 * The default kind fetches the place for the place_id argument and observes that LiveData with a
 * kind 0 handler. Kind 0 maps the loaded place to a subscribe state. Request, requested, declined
 * and invited states show the state panel and the list, while any other state calls onFallback. In
 * both cases the hosting activity gets the place info when it is a PlaceDetailsActivity.
 */
package app.placedetails

import app.flows.PlaceDetailViewModel
import app.main.ObserverFunctionAdapter
import app.pandemic.location.StatusClickAction as StatusUpdateAction
import app.place2.PlaceMeta
import app.screen.DeclineByAdminState
import app.screen.InvitedState
import app.screen.RequestState
import app.screen.RequestedState
import app.screen.SubscribeStateMapper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import com.bumptech.glide.d_2

class PlaceResultHandler(
  private val fragment: PlaceDetailsFragment2,
  private val onFallback: StatusUpdateAction,
  private val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(o: Any?): Unit {
    when (this.kind) {
      0 -> {
        // Only the second element of the pair is read, and a null place skips everything.
        val place = (o as Pair<*, *>).second as PlaceMeta?
        if (place != null) {
          var activity: PlaceDetailsActivity? = null
          val state = SubscribeStateMapper.createState(place, null)
          fragment.viewState = state
          if (state is RequestState || ((state is RequestedState || state is DeclineByAdminState) || state is InvitedState)) {
            fragment.showState(state, place.isPromoted)
            fragment.showList()
            // The pull-to-refresh spinner is stopped only in the state branch.
            val itemView = fragment.binding?.actionView as SwipeRefreshLayout?
            if (itemView != null) {
              itemView.isRefreshing = false
            }
          } else {
            onFallback.invoke()
          }
          val fragmentActivity = fragment.activity
          if (fragmentActivity is PlaceDetailsActivity) {
            activity = fragmentActivity
          }
          activity?.bindPlaceInfo(place)
        }
        return
      }

      else -> {
        val placeDetailsViewModel = o as PlaceDetailViewModel
        val placeId = fragment.arguments?.getInt("place_id")
        if (placeId != null) {
          val context = fragment.context
          val contextText = context?.let { d_2.l(it) }.orEmpty()
          val liveData = placeDetailsViewModel.fetchPlaceLiveData(placeId, contextText)
          // Observing with the view lifecycle owner stops the observer when the view is destroyed,
          // and it needs a created view at the time this runs.
          liveData.observe(
            fragment.viewLifecycleOwner,
            ObserverFunctionAdapter(6, PlaceResultHandler(this.fragment,
              onFallback, 0))
          )
        }
      }
    }
  }
}
