/*
 * Wraps a stored modifier and change mask in a two-argument function that takes a Composer and
 * renders one of five composables, picked by mode. The second argument is cast to Number and
 * otherwise ignored. Each branch sets the lowest bit of changed before passing it through
 * ComposeHelpers.changedFlags, so changed = 6 goes in as 7.
 */
package app.playback.ui

import app.ui.search.UiUtils
import bootBroadcastInjector.ModifierChain
import cards.CardContent
import citySelectionInjector.ComposeHelpers
import citySelectionInjector.Composer
import com.bumptech.glide.e_2
import controls.CheckboxComposable
import layout.BoxKt

class ComposableWrapper(val modifier: ModifierChain, val changed: Int, val mode: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        when (mode) {
            0 -> {
                val composable = modifier
                val i = ComposeHelpers.changedFlags(changed or 1)
                e_2.h(composable, composer, i)
                return Unit
            }

            1 -> {
                val composable4 = modifier
                val i = ComposeHelpers.changedFlags(changed or 1)
                UiUtils.ColorPalettePreview(composable4, composer, i)
                return Unit
            }

            2 -> {
                val composable5 = modifier
                val i = ComposeHelpers.changedFlags(changed or 1)
                BoxKt.Box(composable5, composer, i)
                return Unit
            }

            3 -> {
                val composable6 = modifier
                val i = ComposeHelpers.changedFlags(changed or 1)
                CheckboxComposable.Content(composable6, composer, i)
                return Unit
            }

            else -> {
                val composable2 = modifier
                val i = ComposeHelpers.changedFlags(changed or 1)
                // Every mode other than 0 to 3, negative ones included, ends up here.
                CardContent.Card(composable2, composer, i)
                return Unit
            }
        }
    }
}
