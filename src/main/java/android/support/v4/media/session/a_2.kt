package android.support.v4.media.session

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import Y.ComposeValues
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import app.notify.ui2.SnackContent
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.core.view.children
import com.google.firebase.messaging.FirebaseMessaging
import app.inject.factory.NetworkModule
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit

// Helpers that R8 merged into this class: the saved states of a view group's children
// (J saves, I restores), Compose's Constraints.constrainWidth/constrainHeight (r, q) on packed constraints, and the
// device's push registration id (y) as far as Firebase already holds it, the app's two-button row (a), the app's
// snack (e: a SnackViewModel shown as a Material3 Snackbar, in the caller's composition), and a Retrofit on the app's
// base builder for one backend address (t).
object a_2 {
    @JvmStatic
    fun J(group: ViewGroup): SparseArray<Parcelable> {
        val states = SparseArray<Parcelable>()
        group.children.forEach { it.saveHierarchyState(states) }
        return states
    }

    @JvmStatic
    fun I(group: ViewGroup, states: SparseArray<Parcelable>) {
        group.children.forEach { it.restoreHierarchyState(states) }
    }

    // SearchItemList's names of J and I
    @JvmStatic
    fun saveChildViewStates(group: ViewGroup) = J(group)

    @JvmStatic
    fun restoreChildViewStates(group: ViewGroup, states: SparseArray<Parcelable>?) { if (states != null) I(group, states) }

    @JvmStatic
    fun r(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    @JvmStatic
    fun q(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)

    @JvmStatic
    fun e(snack: SnackContent, composer: Composer, changed: Int) = ComposeValues.call(composer) {
        Snackbar(containerColor = if (snack.isError) MaterialTheme.colorScheme.error else SnackbarDefaults.color) {
            Column {
                Text(snack.title, fontWeight = FontWeight.Bold)
                if (snack.description.isNotEmpty()) Text(snack.description)
            }
        }
    }

    @JvmStatic
    fun t(gson: Gson, client: OkHttpClient, baseUrl: String): Retrofit =
        NetworkModule.getBaseRetrofitBuilder(gson, client).baseUrl(baseUrl).build()

    @JvmStatic
    fun y(): String? = runCatching {
        FirebaseMessaging.getInstance().token.takeIf { it.isComplete && it.isSuccessful }?.result
    }.getOrNull()

    /** The app's two-button row: [ActionButtons.ActionButtonRow]. */
    @JvmStatic
    fun a(
        modifier: androidx.compose.ui.Modifier?, firstEnabled: Boolean, secondEnabled: Boolean, firstText: String?,
        secondText: String?, onFirst: Function0<*>, onSecond: Function0<*>, composer: androidx.compose.runtime.Composer,
        changed: Int, default: Int,
    ) = ActionButtons.ActionButtonRow(
        modifier, firstEnabled, secondEnabled, firstText, secondText, onFirst, onSecond, composer, changed, default,
    )
}
