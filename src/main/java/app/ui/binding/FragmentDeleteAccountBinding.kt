/*
 * Inflates the delete-account layout and finds its password field and its delete button once, when
 * the binding is built.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.viewbinding.ViewBinding
import cloud.fenvatia.notifyme.R

// Binding of res/layout/fragment_delete_account.xml (DeleteAccountFragment): the password field and the delete button.
class FragmentDeleteAccountBinding(private val rootView: ViewGroup) : ViewBinding {
    override fun getRoot(): View = rootView

    val searchInput: AppCompatEditText = rootView.findViewById(R.id.etDeleteAccountPassword)
    val btnDeleteAccount: AppCompatButton = rootView.findViewById(R.id.btnDeleteAccount)

    companion object {
        // attachToParent goes straight to the inflater, which returns the parent itself when
        // attaching; rootView is then the parent, and both lookups search the parent's whole tree.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDeleteAccountBinding =
            FragmentDeleteAccountBinding(inflater.inflate(R.layout.fragment_delete_account, parent, attachToParent) as ViewGroup)
    }
}
