package app.backhandler

import app.weltatec.browser.BrowserScreenMetadata
import kotlin.Function1
import kotlin.jvm.internal.Lambda

/** Update lambda that clears the current component name and keeps the other metadata. */
class ResetUpdateLambda(arity: Int) : Lambda<BrowserScreenMetadata>(arity),
    Function1<BrowserScreenMetadata, BrowserScreenMetadata> {
    override fun invoke(p1: BrowserScreenMetadata) = p1.copy(currentComponentName = null)
    companion object { @JvmField val RESET = ResetUpdateLambda(1) }
}
