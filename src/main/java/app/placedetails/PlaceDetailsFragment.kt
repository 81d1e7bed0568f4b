/*
 * Binds a PlaceMeta onto the views that onCreateView gathers into binding. This happens once from
 * the "place_info" argument when the view model is ready, and again after each successful reload
 * in handleResponse. Both paths follow the same order: placeExtras is set first, applyExtras then
 * draws the address and map from it, and bindPlace and bindPlaceDetails fill and wire the text
 * rows. The MapView's lifecycle calls are forwarded by hand. Binding is cleared when the view
 * goes, so every bind method returns early once there is no view.
 */
package app.placedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.SnackViewModel
import app.flows.PlaceDetailViewModel
import app.notify.ui2.MultiPurposeTask
import app.place2.PlaceLocation
import app.place2.PlaceMeta
import app.ui.actions3.ActionClickListener
import app.ui.base2.ViewModelFragment
import app.ui.binding.MainScreenBinding2
import barcode.AbstractBarcodeWriter.Companion.showSnackbarForFragment
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.R
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.CameraUpdateFactory

/**
 * The place details screen's first tab (TopicPagerAdapter position 0): what the place says about itself (about,
 * opening hours, phone, website) and where it is (address and a map). PlaceDetailsCallback2 hands it the place as
 * "place_id" / "place_info"; pulling down reloads the place (MultiPurposeTask 4 -> place.PlaceDetailsAction 0 ->
 * ActionHandler 21, which binds the result here).
 */
class PlaceDetailsFragment : ViewModelFragment<PlaceDetailViewModel>() {

    // Variant 1 of the merged binding: root and toolbar are the pull-to-refresh layout, thumbnailView the map
    var binding: MainScreenBinding2? = null
    var placeInfo: PlaceMeta? = null
    /**
     * The address and coordinates that applyExtras reads; handleResponse keeps the current value
     * when a reload by id brings none.
     */
    var placeExtras: PlaceLocation? = null
    /**
     * A sheet that handleResponse dismisses and clears before it shows any result; null when none
     * is open.
     */
    var bottomSheet: DialogFragment? = null

    /** Where the map and the address open a maps app. */
    val mapPlace: PlaceLocation? get() = placeExtras

    /**
     * Same as perform: both only hand the lambda to whenViewModelReady.
     */
    fun withViewModel(func: (PlaceDetailViewModel) -> Unit) = whenViewModelReady(func)

    fun perform(action: (PlaceDetailViewModel) -> Unit) = whenViewModelReady(action)

    override fun getViewModelClass(): Class<PlaceDetailViewModel> = PlaceDetailViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's root must be a SwipeRefreshLayout, or this cast throws.
        val root = inflater.inflate(R.layout.fragment_place_details, container, false) as SwipeRefreshLayout
        val map = root.findViewById<MapView>(R.id.mapView)
        // MapView needs the host's lifecycle calls forwarded, starting with onCreate and the saved
        // state.
        map.onCreate(savedInstanceState)
        // The arguments are positional and must match MainScreenBinding2's order; the contentView
        // and logoImage slots must hold AppCompatTextViews, because bindPlace casts them.
        binding = MainScreenBinding2(
            root,
            root.findViewById(R.id.titleText),
            root.findViewById(R.id.subtitleText),
            root.findViewById(R.id.icon),
            root.findViewById(R.id.dateText),
            root.findViewById(R.id.detailContainer),
            root.findViewById(R.id.detailText),
            root.findViewById(R.id.contentView),
            root.findViewById(R.id.txtAddress),
            map,
            root,
            root.findViewById(R.id.footerView)
        )
        // Pull-to-refresh reloads by the "place_id" argument; with no arguments the id passed is
        // null.
        root.setOnRefreshListener(MultiPurposeTask(4, this, arguments?.getInt("place_id")))
        return root
    }

    override fun bindViewModel(viewModel: PlaceDetailViewModel) {
        // Without "place_info" nothing is bound, and the views stay empty until handleResponse
        // binds a reload.
        val meta = arguments?.getParcelable<PlaceMeta>("place_info") ?: return
        placeExtras = meta.extras
        // placeExtras must be set before this call, because applyExtras reads the field and not
        // meta.
        applyExtras()
        bindPlace(meta)
        bindPlaceDetails(meta)
    }

    /** The place's own texts: about, opening hours (with the open icon), phone and website. */
    fun bindPlace(meta: PlaceMeta) {
        placeInfo = meta
        // After onDestroyView binding is null, so a late call only records placeInfo.
        val views = binding ?: return
        views.titleText.text = meta.about
        views.subtitleText.text = meta.openHourTitle
        // Only favorite == true shows the icon; both false and null hide it.
        views.iconImage.visibility = if (meta.favorite == true) View.VISIBLE else View.GONE
        (views.contentView as AppCompatTextView).text = meta.mobilePhoneWithCode
        (views.logoImage as AppCompatTextView).text = meta.openingHours
    }

    /** Phone dials, website opens in a browser; rows without a value are hidden. */
    fun bindPlaceDetails(meta: PlaceMeta) {
        val views = binding ?: return
        val phone = meta.mobilePhoneWithCode
        // A null or blank phone hides the row, but its click listener is still set.
        views.contentView.visibility = if (phone.isNullOrBlank()) View.GONE else View.VISIBLE
        views.contentView.setOnClickListener(ContactClickListener(phone, this))
        val website = meta.openingHours
        views.logoImage.visibility = if (website.isNullOrBlank()) View.GONE else View.VISIBLE
        // ContactClickListener takes its arguments in a different order here: the fragment comes
        // first for this row, the value first for the phone row.
        views.logoImage.setOnClickListener(ContactClickListener(this, website))
    }

    /** The place's address and map from [placeExtras]; both open the place in a maps app. */
    fun applyExtras() {
        val views = binding ?: return
        val location = placeExtras
        views.detailText.text = location?.placeAddress
        // With no location, the address click listener is set to null, which removes it.
        views.detailText.setOnClickListener(location?.let { ActionClickListener(4, this, it) })
        val map = views.thumbnailView as MapView
        val lat = location?.placeLatitude
        val lng = location?.placeLongitude
        // Both coordinates are needed; if either is null, the map is hidden and never requested.
        map.visibility = if (lat == null || lng == null) View.GONE else View.VISIBLE
        if (lat == null || lng == null) return
        // The callback runs later, and lat and lng are captured here as non-null values.
        map.getMapAsync { googleMap ->
            val position = LatLng(lat, lng)
            // The marker from an earlier bind is dropped, since applyExtras runs again on every
            // reload.
            googleMap.clear()
            googleMap.addMarker(MarkerOptions().position(position).title(location?.placeName))
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))
            // One listener serves both taps on the map and taps on the marker.
            val listener = MapClickListener(this)
            googleMap.setOnMapClickListener(listener)
            googleMap.setOnMarkerClickListener(listener)
        }
    }

    override fun onResume() {
        super.onResume()
        (binding?.thumbnailView as MapView?)?.onResume()
    }

    override fun onPause() {
        (binding?.thumbnailView as MapView?)?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        (binding?.thumbnailView as MapView?)?.onDestroy()
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** Result of the place load that [PlaceActionClickListener] starts: closes its sheet, binds or reports. */
        @JvmStatic
        fun handleResponse(fragment: PlaceDetailsFragment, response: NetworkResponse<*, *>, placeInfo: PlaceMeta, byId: Boolean) {
            // Any open sheet closes first, whatever the outcome.
            fragment.bottomSheet?.dismiss()
            fragment.bottomSheet = null
            val sorry = fragment.getString(R.string.title_sorry)
            // A NetworkError shows the network message, an ApiError the server's details message
            // (empty if missing), and any other outcome an empty message, all titled "sorry".
            when (response) {
                is NetworkResponse.Success -> {
                    // A success body that is not a PlaceMeta falls back to placeInfo.
                    val meta = response.body as? PlaceMeta ?: placeInfo
                    // Extras from the response win; otherwise byId keeps the current placeExtras,
                    // and any other load uses placeInfo's. For example, null extras with byId
                    // false give placeInfo.extras.
                    fragment.placeExtras = meta.extras ?: if (byId) fragment.placeExtras else placeInfo.extras
                    // This keeps bindViewModel's order: extras are set, then drawn, then the text
                    // rows are bound.
                    fragment.applyExtras()
                    fragment.bindPlace(meta)
                    fragment.bindPlaceDetails(meta)
                }
                is NetworkResponse.NetworkError -> fragment.showSnackbarForFragment(
                    SnackViewModel(sorry, fragment.getString(R.string.message_network_error), true))
                is NetworkResponse.ApiError -> fragment.showSnackbarForFragment(
                    SnackViewModel(sorry, (response.body as? ErrorResponse)?.details?.message.orEmpty(), true))
                else -> fragment.showSnackbarForFragment(SnackViewModel(sorry, "", true))
            }
        }
    }
}
