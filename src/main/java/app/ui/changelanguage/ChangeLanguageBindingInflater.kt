/*
 * A function object that inflates ActivityChangeLanguageBinding from the given LayoutInflater.
 */
package app.ui.changelanguage

import android.view.LayoutInflater
import cloud.fenvatia.notifyme.databinding.ActivityChangeLanguageBinding

object ChangeLanguageBindingInflater: (LayoutInflater) -> ActivityChangeLanguageBinding {
    override fun invoke(inflater: LayoutInflater): ActivityChangeLanguageBinding = ActivityChangeLanguageBinding.inflate(inflater)
}
