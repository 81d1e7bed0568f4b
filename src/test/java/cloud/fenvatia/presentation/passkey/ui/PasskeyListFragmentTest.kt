/*
 * Signs in, turns on the enable_passkey_mobile toggle and opens the passkeys page from the
 * settings hub. It then adds a passkey and deletes one through the confirmation dialog, checking
 * both the page's texts and the backend account's passkey list.
 */
package cloud.fenvatia.presentation.passkey.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.featureflag.FeatureFlagManagerImpl
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.setting.passkeylist.PasskeyListActivity
import start.node
import start.nodes
import start.openFromSettings
import start.texts
import start.waitLaidOut
import start.waitFor
import start.waitForValue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The passkeys page of the settings hub: the account's passkeys from the stand-in, one added there and one revoked. */
@RunWith(RobolectricTestRunner::class)
class PasskeyListFragmentTest {
    @get:Rule val server = BackendRule()
    /**
     * This is a getter, so each read takes the backend's first account afresh and sees passkeys
     * added or removed since the last read.
     */
    private val account get() = server.backend.accounts.all.first()

    @Test
    fun listsTheAccountsPasskeys() {
        server.signIn()
        val app = RuntimeEnvironment.getApplication() as App
        (app.appComponent.featureFlagManagerProvider.get() as FeatureFlagManagerImpl).client!!.updateToggles(mapOf("enable_passkey_mobile" to true))
        val screen = openFromSettings(R.string.PASSKEY_SETTINGS_SECTION_TITLE, PasskeyListActivity::class.java)
        waitLaidOut(screen) { "Ann's phone" in texts(screen) }
        node(screen) { "Add" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.config[SemanticsActions.OnClick].action!!()
        // Adding must raise the count from one to two and show the new passkey's name, which is
        // the last in the list.
        waitLaidOut(screen) { account.passkeys.size == 2 && account.passkeys.last().name in texts(screen) }
        val delete = screen.getString(R.string.button_title_delete)
        node(screen) { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(delete) }.config[SemanticsActions.OnClick].action!!()
        // The dialog only counts once its window has Compose nodes, so that its delete button can
        // be found.
        val dialog = waitForValue { ShadowDialog.getLatestDialog()?.window?.decorView?.takeIf { nodes(it).isNotEmpty() } }
        waitForValue { nodes(dialog).firstOrNull { delete in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null } }.config[SemanticsActions.OnClick].action!!()
        // The count must be back to one passkey, and the deleted one must be the Ann's phone entry
        // seen first.
        waitFor { account.passkeys.size == 1 && "Ann's phone" !in texts(screen) }
    }
}
