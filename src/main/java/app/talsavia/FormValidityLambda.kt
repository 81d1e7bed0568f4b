/*
 * A zero-argument function over the form state. Type 0 reports whether both inputs are non-empty,
 * and any other type reports isSubmitting; a null input value throws.
 */
package app.talsavia

import kotlin.jvm.internal.Lambda

class FormValidityLambda(
    val viewModel: AccountDetailState,
    val type: Int
) : Lambda<Any>(0), Function0<Any> {
    public override fun invoke(): Any =
            if (type != 0)
                    viewModel.isSubmitting.value as Boolean
            else (viewModel.loginInput.value!!.length > 0 &&
                    viewModel.passwordInput.value!!.length > 0)
}
