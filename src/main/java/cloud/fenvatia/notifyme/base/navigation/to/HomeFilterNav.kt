/*
 * Carries a filter on a round trip between the home screen and HomeFilterActivity. ToFilter starts
 * that activity with request code 2. The filter screen then navigates with ResultBackToHome, which
 * stores the filter in a result intent under FILTER_RESULT and finishes. The caller hands its
 * activity result to getActivityResult, which reads the filter back using the same key and code.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Intent
import cloud.fenvatia.notifyme.features.main.home.filter.HomeFilterActivity
import app.filter.FilterModel
import kotlinx.parcelize.Parcelize
import logging.Logger
import navigation.ActivityDestination
import navigation.Navigator

interface HomeFilterNav {

    @Parcelize
    data class ToFilter(
        val filter: FilterModel
    ) : ActivityDestination {
        override fun getDestinationClass(): Class<out Any> = HomeFilterActivity::class.java
        override fun getActivityRequestCode(): Int = REQUEST_CODE
    }

    data class ResultBackToHome(
        val filter: FilterModel
    ) : Navigator {
        override fun finishCurrentActivity(fromActivity: Activity): Boolean? = null
        override fun navigate(fromActivity: Activity) {
            Logger.info("result back to home: $filter with activity: $fromActivity")
            val data = Intent().putExtra(FILTER_RESULT, filter)
            // The result must be set before finish so that it reaches the calling screen.
            fromActivity.setResult(RESULT_OK, data)
            fromActivity.finish()
        }
    }

    companion object {
        private const val REQUEST_CODE = 2
        private const val FILTER_RESULT = "HOME_FILTER_RESULT"

        fun getActivityResult(requestCode: Int, resultCode: Int, data: Intent?): FilterModel? {
            Logger.info("requestCode: $requestCode, resultCode: $resultCode, data: $data")
            // Any mismatch, such as another request code, a cancelled screen or null data, gives
            // null instead of a filter.
            return if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
                data.getParcelableExtra(FILTER_RESULT)
            } else null
        }
    }
}
