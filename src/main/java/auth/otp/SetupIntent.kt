/*
 * OtpAction carrying the nullable arguments Bundle that SendSetupIntent passes in.
 */
package auth.otp

import android.os.Bundle

data class SetupIntent(
    val args: Bundle?
) : OtpAction()
