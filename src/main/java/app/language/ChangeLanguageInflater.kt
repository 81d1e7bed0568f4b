/*
 * Exposes the generated binding's inflate function as a value that turns a LayoutInflater into an
 * ActivityChangeLanguageBinding.
 */
package app.language

import android.view.LayoutInflater
import cloud.fenvatia.notifyme.databinding.ActivityChangeLanguageBinding

class ChangeLanguageInflater {
    companion object {
        @JvmField
        val INFLATER: (LayoutInflater) -> ActivityChangeLanguageBinding = ActivityChangeLanguageBinding::inflate
    }
}
