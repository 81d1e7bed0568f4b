// R8 put the passkey screen's composables under this name too: screen is PasskeyListScreen.passkeyList, render its row.
package I6

import androidx.compose.runtime.Composer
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
}
