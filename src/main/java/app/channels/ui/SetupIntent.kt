/*
 * Intent carrying an optional Bundle of arguments for setup.
 */
package app.channels.ui

import android.os.Bundle

internal data class SetupIntent(val args: Bundle?) : ChannelsIntent()
