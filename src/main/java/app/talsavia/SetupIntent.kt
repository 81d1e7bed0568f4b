/*
 * Intent carrying the optional argument bundle that seeds the registration data.
 */
package app.talsavia

import android.os.Bundle

data class SetupIntent(val args: Bundle?) : InfoDialogListener()
