package app.cache

import android.location.Location
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import app.common.CachedEventCallback
import app.datastore.AuthRepository
import app.datastore.DataStoreError
import app.datastore.DataStoreFailure
import app.datastore.DataStoreState
import app.datastore.DataStoreValue
import app.voucher.details.FeedUpdated
import app.flow.ActionSuffixedFlow
import app.list.ListWrapper
import app.location.LocationTracker
import app.media.MediaBinder
import app.navigation.NavEntry
import app.paging.ActionPrefixedFlow
import app.paging.BindingOptions
import app.paging.MulticastCompletion
import app.paging.MulticastStart
import app.paging.PageEventHandler
import app.paging.StateHolder
import app.paging.StateResult
import app.paging.mapItems
import app.size.Dimensions
import app.size.DpOffsetSize
import app.size.DpValue
import app.size.SizeDefaults
import app.voucher.VoucherDomain
import cloud.fenvatia.notifyme.api.model.VoucherRedemptionResult
import cloud.fenvatia.notifyme.api.model.getRedemptionStatus
import cloud.fenvatia.notifyme.socket.data.model.UserTranslationResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.math.roundToInt

/**
 * A generic collector that can emit different types based on the 'kind' parameter.
 */
class LocationMappingCollector(
	@JvmField val downstream: FlowCollector<Any?>,
	@JvmField val kind: Int
) : FlowCollector<Any?> {

	constructor(downstream: FlowCollector<Any?>, tracker: LocationTracker) : this(downstream, 13)

	suspend fun collectTo(flow: Flow<Any?>) {
		downstream.emitAll(flow)
	}

	override suspend fun emit(value: Any?) {
		when (kind) {
			15 -> {
				val state = value as DataStoreState
				when (state) {
					is DataStoreFailure -> throw state.exception
					is DataStoreError -> throw state.exception
					is DataStoreValue -> downstream.emit(state.value)
					is AuthRepository -> throw IllegalStateException(
						"This is a bug in DataStore. Please file a bug at: " +
								"https://issuetracker.google.com/issues/new?component=907884&template=1466542"
					)
				}
			}

			16 -> {
				val settingsResult = value as StateResult
				if (settingsResult.state is BindingOptions) {
					downstream.emit(value)
				}
			}

			5 -> {
				downstream.emit(
					(value as PageEventHandler).mapItems { normalizePhoneNumber(it) }
				)
			}

			7 -> {
				val second = (value as Pair<*, *>).second
				if (second != null) {
					downstream.emit(second)
				}
			}

			14 -> {
				downstream.emit(ListWrapper(value as List<*>))
			}

			18 -> {
				downstream.emit(
					(value as PageEventHandler).mapItems { it.selectedProductId }
				)
			}

			6 -> {
				val resultState = value as StateHolder<*>
				val loadingKey = resultState.cache.flow as GarreVioDialog
				val startedFlow = ActionPrefixedFlow(MulticastStart(resultState, null), loadingKey)
				val pages = ActionSuffixedFlow(startedFlow, MulticastCompletion(0, resultState, null))
				val handler = resultState.handler
				downstream.emit(
					PageEventHandler(
						pages,
						handler.uiReceiver,
						handler.hintReceiver,
						CachedEventCallback(resultState, 14)
					)
				)
			}

			10 -> {
				downstream.emit(
					getRedemptionStatus(value as VoucherRedemptionResult)
				)
			}

			17 -> {
				downstream.emit(
					(value as PageEventHandler).mapItems {
						DealsAndPromotions(
							id = it.id,
							layout = it.layout,
							status = it.status,
							itemCount = it.itemCount,
							mediaType = it.mediaType,
							layoutSubType = it.layoutSubType
						)
					}
				)
			}

			8 -> {
				downstream.emit(
					FeedUpdated(value as VoucherDomain)
				)
			}

			9 -> {
				downstream.emit(
					Gson().fromJson("${value}", UserTranslationResponse::class.java)
				)
			}

			3 -> {
				val panes = (value as List<*>)
					.filter { (it as NavEntry).destination.navigatorName == "composable" }
				downstream.emit(panes)
			}

			11 -> {
				collectTo(value as Flow<Any?>)
			}

			12 -> {
				if (value != null) {
					downstream.emit(value)
				}
			}

			21 -> {
				val settingsResult = value as StateResult
				if (settingsResult.state is BindingOptions) {
					downstream.emit(value)
				}
			}

			13 -> {
				val location = value as Location
				if (!MediaBinder.strictLocationFilter ||
					location.latitude != 0.0 ||
					location.longitude != 0.0 ||
					(location.hasAccuracy() && location.accuracy <= 120f)
				) {
					downstream.emit(value)
				}
			}

			2 -> {
				downstream.emit(value as Boolean? ?: false)
			}

			19 -> {
				downstream.emit(
					(value as PageEventHandler).mapItems {
						PagedBudget(
							id = it.id,
							price = it.price,
							district = it.district,
							commune = it.commune,
							mainImage = it.mainImage,
							type = it.type,
							pavilion = it.pavilion
						)
					}
				)
			}

			20 -> {
				downstream.emit(
					(value as PageEventHandler).mapItems {
						Room(
							id = it.id,
							footer = it.footer,
							title = it.title,
							layout = it.layout,
							layoutSubType = it.layoutSubType
						)
					}
				)
			}
			0 -> {
				val offset = value as Size
				val size = if (offset == Size.Unspecified) {
					DpOffsetSize.unspecified
				} else {
					val sizeDefaults: SizeDefaults = ConfirmListener.defaults
					// Only sizes of at least half a pixel in both directions are forwarded
					if (offset.width >= 0.5 && offset.height >= 0.5) {
						val width = offset.width
						val widthDimension = if (width.isFinite()) DpValue(offset.width.roundToInt())
						else Dimensions.undefined
						val height = offset.height
						val heightDimension = if (height.isFinite()) DpValue(offset.height.roundToInt())
						else Dimensions.undefined
						DpOffsetSize(
							width = widthDimension,
							height = heightDimension
						)
					} else {
						null
					}
				}
				if (size != null) {
					downstream.emit(size)
				}
			}
			1 -> {
				val sizeResult = value as Constraints
				val myRatingFilter: SizeDefaults = ConfirmListener.defaults

				if (!sizeResult.isZero) {
					downstream.emit(
						DpOffsetSize(
							width = if (sizeResult.hasBoundedWidth) DpValue(sizeResult.maxWidth)
							else Dimensions.undefined,
							height = if (sizeResult.hasBoundedHeight) DpValue(sizeResult.maxHeight)
							else Dimensions.undefined
						)
					)
				}
			}

			4 -> {
				downstream.emit(Pair(value as List<*>, 1))
			}

			else ->   downstream.emit((value as PageEventHandler).mapItems { it.locations })

		}
	}
}
