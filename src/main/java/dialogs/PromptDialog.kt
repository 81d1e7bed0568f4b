// Stands for androidx.appcompat.app.AlertDialog (the prompt dialogs of the form and city screens, that callers cancel or dismiss).
package dialogs

typealias PromptDialog = androidx.appcompat.app.AlertDialog
