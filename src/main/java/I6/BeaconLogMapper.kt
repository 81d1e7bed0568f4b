// R8 put the passkey screen's composables under this name too: screen is PasskeyListScreen.passkeyList, render its row,
// showAll the list of rows.
package I6

import Y.ComposeValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import model.PasskeyListEntry
import passkey.ui.PasskeyItemLambda
import passkey.ui.AlertDialogState
import passkey.ui.ConsumerAction
import passkeylist.PasskeyListScreen

object BeaconLogMapper {
    @JvmStatic
    fun screen(
        onLoad: Function1<Any?, *>, refreshing: Boolean, items: List<*>, dialog: AlertDialogState?, scene: ConsumerAction,
        isCreating: Boolean, onBack: () -> Unit, onCreate: () -> Unit, onRefresh: () -> Unit, onDelete: Function2<Any?, Any?, *>,
        onDismissDialog: () -> Unit, onConfirmDelete: Function1<Any?, *>, onInfo: () -> Unit, composer: Composer, changed: Int, changed1: Int,
    ) = PasskeyListScreen.passkeyList(
        onLoad, refreshing, items, dialog, scene, isCreating, onBack, onCreate, onRefresh, onDelete, onDismissDialog, onConfirmDelete,
        onInfo, composer, changed, changed1,
    )

    @JvmStatic
    fun render(credentialId: String, name: String, date: String, time: String, isRevoking: Boolean, onDelete: Function2<Any?, Any?, *>,
        composer: Composer, changed: Int) = PasskeyListScreen.passkeyItem(credentialId, name, date, time, isRevoking, onDelete, composer, changed)

    /** The passkeys as a LazyColumn of [render] rows (PasskeyItemLambda); ComposableLambdaAdapter kind 28 restarts it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun showAll(items: List<*>, onDelete: Function2<*, *, *>, composer: Composer, changed: Int) = ComposeValues.call(composer) {
        LazyColumn { H.j_2.U(this, items.size, PasskeyItemLambda(changed, items as List<PasskeyListEntry>, onDelete as (Any?, Any?) -> Unit)) }
    }
}
