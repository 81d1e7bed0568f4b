package dialog

/**
 * A shown custom dialog and its view, as AbstractBarcodeWriter.createDialog makes them; null when there is none (the
 * daily form's save result, NavigationLambda 7, gets null from the form's send button).
 */
typealias AppAlertDialog = Pair<android.app.Dialog, android.view.View>?
