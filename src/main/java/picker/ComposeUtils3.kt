package picker

/** The labels of the home filter's two buttons (MultiCaseLambda 9: apply, 10: clear), the list page's own. */
object ComposeUtils3 {
    @JvmField val primaryLabel = PickerSingletons.applyLabel
    @JvmField val secondaryLabel = PickerSingletons.clearLabel
}
