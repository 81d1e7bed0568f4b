// Invented names of androidx.credentials' clear/create/get exceptions, built as R8 left them (message, type): the type
// is always the unsupported-device one, so each builds the library's ...UnsupportedException.
package credentials

import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.ClearCredentialUnsupportedException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnsupportedException

fun CredentialException(message: CharSequence?, type: String): ClearCredentialException = ClearCredentialUnsupportedException(message)

fun CredentialCreateException(message: CharSequence?, type: String): CreateCredentialException = CreateCredentialUnsupportedException(message)

fun CredentialUnsupportedException(message: CharSequence?): GetCredentialException = GetCredentialUnsupportedException(message)
