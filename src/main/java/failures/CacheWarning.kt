// Invented name of androidx.credentials' CreateCredentialInterruptedException (the creation was interrupted).
package failures

typealias CacheWarning = androidx.credentials.exceptions.CreateCredentialInterruptedException
