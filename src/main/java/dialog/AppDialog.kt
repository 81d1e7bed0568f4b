// Invented name of androidx.appcompat.app.AlertDialog (the dialog AlertDialog.Builder.create() makes).
package dialog

typealias AppDialog = androidx.appcompat.app.AlertDialog
