package base

/** The activity base with a view binding and a view model, under the name the profile-export screen imports. */
typealias BindingViewModelActivity<B, VM> = app.ui.base2.BindingViewModelFragment<B, VM>
