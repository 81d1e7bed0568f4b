// Stand-in for Play feature delivery's context module (see client/Client.kt): the application context that the
// split-install component is built from; [kind] and [flag] are Play's own arguments, which the stand-in keeps unread.
package module

import android.content.Context

class ContextModule(val context: Context, val kind: Int, val flag: Boolean)
