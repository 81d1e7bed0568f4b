/*
 * Three reusable selector functions chosen by callbackType and exposed as companion instances.
 * Types 0 and 1 read a map keyed by class: type 0 tests for a GetSettingStatus entry, and type 1
 * fetches it. Type 2 reduces a NearbyReqAndLocalState to one readiness flag.
 */
package app.functions

import io.reactivex.processors.FlowableProcessor
import kotlin.reflect.KClass
import garrevio.NearbyReqAndLocalState

class SettingActionSelector(
    private val callbackType: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (callbackType) {
            // Whether a processor for GetSettingStatus is registered
            0 -> (value as Map<*, *>).run {
                // A value that is not a Map throws ClassCastException here.
                containsKey(GetSettingStatus::class)
            }

            // The registered GetSettingStatus processor as a read-only Flowable
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val map = value as Map<KClass<*>, Any>
                (map.getValue(GetSettingStatus::class) as FlowableProcessor<*>).hide()
            }

            // Ready when all requirements are met and the local state is enabled
            else -> (value as NearbyReqAndLocalState).run {
                with(reqState) {
                    // Short-circuits left to right, so a missing permission skips the Bluetooth,
                    // location and local-state reads.
                    allPermissionGranted &&
                            with(reqState) r@{
                                this@r.isBluetoothEnable && this@r.isLocationEnable
                            } &&
                            localState.isEnable
                }
            }
        }
    }

    companion object {
        @JvmField
        val containsKeyFilter = SettingActionSelector(0)

        @JvmField
        val observeFilter = SettingActionSelector(1)

        @JvmField
        val readyFilter = SettingActionSelector(2)
    }
}
