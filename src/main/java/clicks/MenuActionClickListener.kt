package clicks

/** A click listener of the merged app.ui.actions3.ActionClickListener (11: the explore filter menu item). */
typealias MenuActionClickListener = app.ui.actions3.ActionClickListener
