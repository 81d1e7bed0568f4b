package app.main

import android.content.Intent
import android.content.DialogInterface as SimpleDialog
import cloud.fenvatia.notifyme.api.model.editprofile.ProfileDto

internal class IntentFlagLambda private constructor(
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val sdialog = p1 as SimpleDialog
                sdialog.dismiss()
            }
            1 -> {
                val profile = p1 as ProfileDto
            }
            2 -> {
                val profile = p1 as ProfileDto
            }
            3 -> {
                val profile = p1 as ProfileDto
            }
            4 -> {
                val intent = p1 as Intent
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            5 -> {
                val intent = p1 as Intent
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            else -> {
                val intent = p1 as Intent
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
    companion object {
        val DISMISS_DIALOG = IntentFlagLambda(0)

        val IGNORE_PROFILE_FIRST = IntentFlagLambda(1)
        val IGNORE_PROFILE_SECOND = IntentFlagLambda(2)
        val IGNORE_PROFILE_THIRD = IntentFlagLambda(3)

        val NEW_TASK_LAUNCH = IntentFlagLambda(4)
        val NEW_TASK_LAUNCH_ALT = IntentFlagLambda(5)
        val NEW_TASK_LAUNCH_LAST = IntentFlagLambda(6)
    }
}
