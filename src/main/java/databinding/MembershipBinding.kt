package databinding

/** The membership cards screen's binding under the name the screen imports. */
typealias MembershipBinding = app.ui.binding.ActivityMembershipNewUiBinding
