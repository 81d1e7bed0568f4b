/*
 * Shows the account's passkey screen and offers each composable in two forms. The static entry
 * points take loosely typed callbacks plus a Composer, wrap the callbacks into typed lambdas, and
 * pass the matching composable to ComposeValues.call with that composer. PasskeyList is the
 * top-level composable. It loads once on entry, shows a spinner, the empty Placeholder or the rows
 * depending on scene and items, and lays the revoke confirmation dialog over everything whenever a
 * dialog state is given. All actions go back to the caller through callbacks: the screen holds no
 * state of its own.
 */
package passkeylist

import Y.ComposeValues
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cloud.fenvatia.notifyme.R
import model.PasskeyListEntry
import passkey.ui.AlertDialogState
import passkey.ui.ConsumerAction

/**
 * The account's passkey screen (PasskeyListFragment's page, PasskeyViewModel's state): the list of passkeys with their
 * creation date, a pull to reload, a button that creates one, and the dialog that confirms a revocation. The JVM-named
 * functions are the ones the lowered callers use (composer and changed-flags last).
 */
object PasskeyListScreen {

    /**
     * Entry point for the whole screen. Each untyped callback is wrapped so PasskeyList gets typed
     * ones, and a delete click passes (credentialId, name) unchanged to onDelete.
     */
    @JvmStatic
    fun passkeyList(
        onLoad: Function1<Any?, *>, refreshing: Boolean, items: List<*>, dialog: AlertDialogState?, scene: ConsumerAction,
        isCreating: Boolean, onBack: () -> Unit, onCreate: () -> Unit, onRefresh: () -> Unit, onDelete: Function2<Any?, Any?, *>,
        onDismissDialog: () -> Unit, onConfirmDelete: Function1<Any?, *>, onInfo: () -> Unit, composer: Composer, changed: Int, changed1: Int,
    ) = ComposeValues.call(composer) {
        // filterIsInstance drops any element that is not a PasskeyListEntry, so a list holding two
        // entries and one other object shows two rows.
        PasskeyList(
            { onLoad(it) }, refreshing, items.filterIsInstance<PasskeyListEntry>(), dialog, scene, isCreating, onBack, onCreate,
            onRefresh, { id, name -> onDelete(id, name) }, onDismissDialog, { onConfirmDelete(it) }, onInfo,
        )
    }

    /**
     * Entry point for a single row, wrapping onDelete the same way passkeyList does.
     */
    @JvmStatic
    fun passkeyItem(
        credentialId: String, name: String, date: String, time: String, isRevoking: Boolean, onDelete: Function2<Any?, Any?, *>,
        composer: Composer, changed: Int,
    ) = ComposeValues.call(composer) { PasskeyItem(credentialId, name, date, time, isRevoking) { id, label -> onDelete(id, label) } }

    /**
     * Entry point for the top bar alone.
     */
    @JvmStatic
    fun topBar(onBack: () -> Unit, composer: Composer, changed: Int) = ComposeValues.call(composer) { TopBar(onBack) }

    /**
     * Entry point for the empty state, which PasskeyPlaceholder also forwards to.
     */
    @JvmStatic
    fun placeholder(isCreating: Boolean, onCreate: () -> Unit, onInfo: () -> Unit, composer: Composer, changed: Int) =
        ComposeValues.call(composer) { Placeholder(isCreating, onCreate, onInfo) }

    /**
     * App bar with the screen title and a 20dp back icon that calls onBack.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TopBar(onBack: () -> Unit) {
        TopAppBar(
            title = { Text(stringResource(R.string.passkey_title), style = MaterialTheme.typography.titleMedium) },
            navigationIcon = {
                IconButton(onBack) { Icon(painterResource(R.drawable.ic_back), "Back", Modifier.size(20.dp)) }
            },
        )
    }

    /** What the screen shows while the account has no passkey: a line saying so, the create button and a "learn more". */
    @Composable
    fun Placeholder(isCreating: Boolean, onCreate: () -> Unit, onInfo: () -> Unit) {
        // Fills the space it is given and centres its children on both axes, inside 24dp of
        // padding.
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            Arrangement.Center,
            Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.passkey_screen_empty), style = MaterialTheme.typography.bodyLarge)
            Spacer(Modifier.height(16.dp))
            // The button is disabled while isCreating is true, so a second tap cannot start
            // another creation until the caller clears the flag.
            Button(onCreate, enabled = !isCreating) {
                // While creating, a small spinner and an 8dp gap come before the label, and the
                // label stays visible.
                if (isCreating) {
                    CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                    Spacer(Modifier.size(8.dp))
                }
                Text(stringResource(R.string.passkey_create_button))
            }
            TextButton(onInfo) { Text(stringResource(R.string.button_learn_more)) }
        }
    }

    /** One passkey: its name, when it was created, and the button that asks to revoke it (a spinner while that runs). */
    @Composable
    fun PasskeyItem(credentialId: String, name: String, date: String, time: String, isRevoking: Boolean, onDelete: (String, String) -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(name, style = MaterialTheme.typography.bodyLarge)
                Text("$date $time", style = MaterialTheme.typography.bodySmall)
            }
            // While the passkey is being revoked, a spinner replaces the delete button, so this
            // row cannot ask for a second revocation. Otherwise the click passes both the
            // credentialId and the display name.
            if (isRevoking) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            else IconButton({ onDelete(credentialId, name) }) { Icon(Icons.Filled.Delete, stringResource(R.string.button_title_delete)) }
        }
    }

    /**
     * Stateless: refreshing, scene, isCreating and dialog all come from the caller, and every user
     * action only calls back.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun PasskeyList(
        onLoad: (Any?) -> Unit, refreshing: Boolean, items: List<PasskeyListEntry>, dialog: AlertDialogState?, scene: ConsumerAction,
        isCreating: Boolean, onBack: () -> Unit, onCreate: () -> Unit, onRefresh: () -> Unit, onDelete: (String, String) -> Unit,
        onDismissDialog: () -> Unit, onConfirmDelete: (String) -> Unit, onInfo: () -> Unit,
    ) {
        // The Unit key makes this run once each time the screen enters composition, not on
        // recomposition. onLoad receives the effect's CoroutineScope as its argument.
        LaunchedEffect(Unit) { onLoad(this) }
        // With DISPLAY and zero items this is false, so the floating button is hidden and the
        // Placeholder's own create button is the only one shown.
        val showList = scene == ConsumerAction.DISPLAY && items.isNotEmpty()
        // The Scaffold's inner padding is applied to the refresh box, so the content is not drawn
        // under the top bar.
        Scaffold(
            topBar = { TopBar(onBack) },
            floatingActionButton = {
                if (showList) ExtendedFloatingActionButton(
                    text = { Text(stringResource(R.string.passkey_add_button)) },
                    icon = {
                        if (isCreating) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                        else Icon(Icons.Filled.Add, "Add")
                    },
                    onClick = { if (!isCreating) onCreate() },
                )
            },
        ) { padding ->
            PullToRefreshBox(refreshing, onRefresh, Modifier.padding(padding).fillMaxSize()) {
                // Order matters. LOADING is checked first, so a reload that still holds old items
                // shows the spinner, and an empty list falls to the Placeholder only once loading
                // is over.
                when {
                    scene == ConsumerAction.LOADING -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
                    items.isEmpty() -> Placeholder(isCreating, onCreate, onInfo)
                    else -> LazyColumn(Modifier.fillMaxSize()) {
                        // Keying by credentialId ties each row to its passkey across reloads.
                        // Compose's lazy lists reject duplicate keys, so two entries sharing an id
                        // would fail.
                        items(items, key = { it.credentialId }) {
                            PasskeyItem(it.credentialId, it.name, it.info.date, it.info.time, it.isRevoking, onDelete)
                            HorizontalDivider()
                        }
                        // A trailing "learn more" item follows the last passkey row.
                        item { TextButton(onInfo, Modifier.padding(8.dp)) { Text(stringResource(R.string.button_learn_more)) } }
                    }
                }
            }
        }
        // Drawn outside the Scaffold whenever dialog is non-null. Cancel and an outside tap both
        // call onDismissDialog, and confirm passes dialog.credentialId. The dialog closes only
        // when the caller clears the dialog state.
        if (dialog != null) AlertDialog(
            onDismissRequest = onDismissDialog,
            confirmButton = { TextButton({ onConfirmDelete(dialog.credentialId) }) { Text(stringResource(R.string.button_title_delete)) } },
            dismissButton = { TextButton(onDismissDialog) { Text(stringResource(R.string.action_cancel)) } },
            title = { Text(stringResource(R.string.passkey_title)) },
            text = { Text(stringResource(R.string.passkey_delete_message, dialog.deviceName)) },
        )
    }
}
