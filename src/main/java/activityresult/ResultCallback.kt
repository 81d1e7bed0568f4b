// Invented name of androidx.activity.result.ActivityResultCallback; onResult = onActivityResult.
package activityresult

import androidx.activity.result.ActivityResultCallback

interface ResultCallback<O> : ActivityResultCallback<O> {
    fun onResult(result: O)

    override fun onActivityResult(result: O) = onResult(result)
}
