package alerts

/** A snackbar's default callbacks ([Snackbar]'s onDismiss, [AlertDescription]'s action), as the custom snackbar compares them. */
object AlertDefaults {
    @JvmField val noDismiss: (Int) -> Unit = ErrorLogger.IGNORE_DISMISS
    @JvmField val noAction: () -> Any? = ActionFactory.NO_ACTION
}
