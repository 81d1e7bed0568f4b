/*
 * Chooses one of three composables by variant and replays it with the captured enabled flag,
 * content and flags: ToggleButton, handleBackPress or SelectionToolbar. content is held as Any so
 * one field can carry either a () -> Unit or a SelectionEditor, and each branch casts it back.
 */
package ui.compose

import citySelectionInjector.ComposeHelpers
import citySelectionInjector.Composer
import notAllowAccessInjector.SelectionEditor
import barcode.AbstractBarcodeWriter
import app.compose.ScrollUtils
import forms.ViewFinder

class ToggleContent : (Composer, Int) -> Unit {
    private val variant: Int
    private val enabled: Boolean
    private val content: Any
    private val flags: Int

    /**
     * Use only with variant 0 or 1: any other value reaches the SelectionToolbar branch, whose
     * cast of a lambda to SelectionEditor throws ClassCastException.
     */
    constructor(
        enabled: Boolean,
        content: () -> Unit,
        flags: Int,
        variant: Int
    ) {
        this.variant = variant
        this.enabled = enabled
        this.content = content
        this.flags = flags
    }

    /**
     * Fixes variant at 2 so the stored SelectionEditor always reaches the branch that casts to it.
     */
    constructor(
        selectionEditor: SelectionEditor,
        enabled: Boolean,
        flags: Int
    ) {
        this.variant = 2
        this.content = selectionEditor
        this.enabled = enabled
        this.flags = flags
    }

    override fun invoke(composer: Composer, changedFlag: Int) {
        when (variant) {
            0 -> {
                val changed = ComposeHelpers.updateChangedFlags(flags or 1)
                ViewFinder.ToggleButton(enabled, content as () -> Unit, composer, changed)
            }

            1 -> {
                // Unlike the other branches, this mask skips updateChangedFlags, so flags = 4 is
                // passed directly as 5.
                val changed = flags or 1
                AbstractBarcodeWriter.handleBackPress(enabled, content as () -> Unit, composer, changed)
            }

            else -> {
                val changed = ComposeHelpers.updateChangedFlags(flags or 1)
                ScrollUtils.SelectionToolbar(content as SelectionEditor, enabled, composer, changed)
            }
        }
    }
}
