// Invented name of androidx.appcompat.app.AlertDialog (the dialog AlertDialog.Builder.create() makes).
package dialogs

typealias AppDialog = androidx.appcompat.app.AlertDialog
