/*
 * Passes each throwable it receives straight to Logger.e.
 */
package app.selectcity

import app.logging.Logger

object ThrowableReporter : (Throwable) -> Unit {
	override fun invoke(p1: Throwable) {
		Logger.e(
			p1
		)
	}
}
