/*
 * Holds an activity through a weak reference as an ActivityState.
 */
package alerts

import android.app.Activity
import java.lang.ref.WeakReference

class ActivityAlertState(val activityRef: WeakReference<Activity>) : ActivityState()
