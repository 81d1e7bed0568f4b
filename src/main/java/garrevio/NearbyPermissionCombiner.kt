package garrevio

import app.core.EmptyEntry
import app.core.Option
import app.core.SuccessState

object NearbyPermissionCombiner: (Boolean, Option<NearbyPermissionResult>) -> NearbyPermissionResult {
    override fun invoke(booleanValue: Boolean, uiResult: Option<NearbyPermissionResult>): NearbyPermissionResult {
        return if(!booleanValue) {
            if (uiResult == EmptyEntry) {
                DeniedPermissionState
            } else if (uiResult is SuccessState) {
                uiResult.value
            } else {
                throw NoWhenBranchMatchedException()
            }
        } else {
            GrantedPermissionState
        }
    }
}
