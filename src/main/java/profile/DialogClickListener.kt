/*
 * Handles taps in a kind-0 action sheet: index 0 only dismisses, 1–2 run the owner's secondary
 * action, 3–4 its primary, and 5 or any other index its tertiary, each then dismissing. The casts
 * to ProfileActionLambda fit only kind-0 sheets.
 */
package profile

import android.view.View

class DialogClickListener(
    val owner: ActionSheetFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) = when (kind) {
        0 -> {
            owner.dismiss()
        }
        1, 2 -> {
            (owner.secondary as ProfileActionLambda).invoke()
            owner.dismiss()
        }
        3, 4 -> {
            (owner.primary as ProfileActionLambda).invoke()
            owner.dismiss()
        }
        5 -> {
            (owner.tertiary as ProfileActionLambda).invoke()
            owner.dismiss()
        }
        else -> {
            (owner.tertiary as ProfileActionLambda).invoke()
            owner.dismiss()
        }
    }
}
