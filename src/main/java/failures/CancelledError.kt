// Invented name of androidx.credentials' CreateCredentialCancellationException (the user cancelled the creation).
package failures

typealias CancelledError = androidx.credentials.exceptions.CreateCredentialCancellationException
