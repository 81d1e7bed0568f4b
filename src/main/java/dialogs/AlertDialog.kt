// Stands for androidx.appcompat.app.AlertDialog (the dialog createDialog builds).
package dialogs

typealias AlertDialog = androidx.appcompat.app.AlertDialog
