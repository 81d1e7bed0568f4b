package app.cache

import android.location.Location
import app.voucher.details.FeedUpdated
import tracking.ActivityTracker as LocationTracker
import app.media.MediaBinder
import paging.BindingOptions
import paging.PageEventHandler
import paging.ListState as StateResult
import app.voucher.VoucherDomain
import cloud.fenvatia.notifyme.api.model.VoucherRedemptionResult
import cloud.fenvatia.notifyme.api.model.getRedemptionStatus
import cloud.fenvatia.notifyme.socket.data.model.UserTranslationResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * A generic collector that can emit different types based on the 'kind' parameter.
 */
class LocationMappingCollector(
	@JvmField val downstream: FlowCollector<Any?>,
	@JvmField val kind: Int
) : FlowCollector<Any?> {

	/**
	 * Fixes kind at 13, so collectors built this way always run the location filter.
	 */
	constructor(downstream: FlowCollector<Any?>, tracker: LocationTracker) : this(downstream, 13)

	suspend fun collectTo(flow: Flow<Any?>) {
		downstream.emitAll(flow)
	}

	/**
	 * Kind is chosen once at construction; each branch casts value unchecked, so a mismatched type
	 * throws ClassCastException.
	 */
	override suspend fun emit(value: Any?) {
		when (kind) {
			16 -> {
				val settingsResult = value as StateResult
				// The state passes only when its refresh is a BindingOptions; any other state is
				// dropped.
				if (settingsResult.refresh is BindingOptions) {
					downstream.emit(value)
				}
			}

			7 -> {
				// Only a non-null second element is emitted; the first is discarded.
				val second = (value as Pair<*, *>).second
				if (second != null) {
					downstream.emit(second)
				}
			}

			10 -> {
				downstream.emit(
					(value as VoucherRedemptionResult).getRedemptionStatus()
				)
			}

			8 -> {
				downstream.emit(
					FeedUpdated(value as VoucherDomain)
				)
			}

			9 -> {
				// The value's string form is parsed as JSON.
				downstream.emit(
					Gson().fromJson("${value}", UserTranslationResponse::class.java)
				)
			}

			11 -> {
				// The value is itself a flow, and its items go straight downstream without
				// mapping.
				collectTo(value as Flow<Any?>)
			}

			12 -> {
				if (value != null) {
					downstream.emit(value)
				}
			}

			21 -> {
				val settingsResult = value as StateResult
				if (settingsResult.refresh is BindingOptions) {
					downstream.emit(value)
				}
			}

			13 -> {
				val location = value as Location
				// With the flag on, only a fix at exactly 0,0 is tested: accuracy 50 passes, while
				// 200 or none is dropped.
				if (!MediaBinder.strictLocationFilter ||
					location.latitude != 0.0 ||
					location.longitude != 0.0 ||
					(location.hasAccuracy() && location.accuracy <= 120f)
				) {
					downstream.emit(value)
				}
			}

			2 -> {
				// Null becomes false.
				downstream.emit(value as Boolean? ?: false)
			}

			else -> {
				// Any unlisted kind wraps a list with 1.
				downstream.emit(Pair(value as List<*>, 1))
			}


		}
	}
}
