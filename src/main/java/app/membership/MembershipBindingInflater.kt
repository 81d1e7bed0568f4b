/*
 * Stateless function object that turns a LayoutInflater into an ActivityMembershipNewUiBinding
 * through its inflate method, usable wherever such a factory is expected.
 */
package app.membership

import android.view.LayoutInflater

import app.ui.binding.ActivityMembershipNewUiBinding

internal object MembershipBindingInflater : (LayoutInflater) -> ActivityMembershipNewUiBinding {
    override fun invoke( 
      layoutInflater: LayoutInflater,
    ): ActivityMembershipNewUiBinding = ActivityMembershipNewUiBinding.inflate(layoutInflater)
}
