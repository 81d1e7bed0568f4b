/*
 * Supplies an empty migration list for any Context, ignoring the context itself.
 */
package app.datastore

import android.content.Context

internal object EmptyContextListFunction : (Context) -> List<Nothing> {
	override fun invoke(p1: Context): List<Nothing> {
		return emptyList()
	}
}
