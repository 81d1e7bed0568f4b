/*
 * Combines the permission flag with the latest UI result. A true flag always gives
 * GrantedPermissionState. A false flag gives DeniedPermissionState when nothing has been reported
 * yet, or the reported value.
 */
package garrevio

import result.EmptyEntry
import result.ResultState as Option
import result.SuccessState

object NearbyPermissionCombiner: (Boolean, Option<NearbyPermissionResult>) -> NearbyPermissionResult {
    override fun invoke(booleanValue: Boolean, uiResult: Option<NearbyPermissionResult>): NearbyPermissionResult {
        return if(!booleanValue) {
            if (uiResult == EmptyEntry) {
                DeniedPermissionState
            } else if (uiResult is SuccessState) {
                uiResult.value
            } else {
                // Any other ResultState throws here, inside combineLatest, and ends the merged
                // stream through its error path.
                throw NoWhenBranchMatchedException()
            }
        } else {
            GrantedPermissionState
        }
    }
}
