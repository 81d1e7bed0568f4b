/*
 * Content callback that captures painter, text, modifier, style, scale, tint and shape values, and
 * on invocation passes them with the composer to ActivityLifecycleDelegate.ContentView.
 */
package app.compose.lambdas

import bottomSheetInjector.ContentStyle
import app.modifier.ModifierChain
import composition.ChangedFlags
import composition.Composer
import barcode.ActivityLifecycleDelegate
import kotlin.jvm.internal.Lambda
import kotlin.Function2
import painting.Painter
import shapes.ShapeValue
import sizing.ScaleMode

class ContentLambda(
    private val destination: Painter,
    private val intent: String,
    private val colors: ModifierChain,
    private val state: ContentStyle,
    private val predicate: ScaleMode,
    private val tint: Float,
    private val alignment: ShapeValue,
    private val shape: Int,
    private val style: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // shape or 1 forces the lowest bit on before ChangedFlags.update, so 6 becomes 7 and an
        // odd value stays as it is.
        val invalidationController = ChangedFlags.update(shape or 1)
        ActivityLifecycleDelegate.ContentView(destination, intent, colors, state, predicate, tint, alignment, p1, invalidationController, style)
    }
}
