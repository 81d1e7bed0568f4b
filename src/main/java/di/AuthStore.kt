package di

/** The view model factory that the auth screens (AuthenActivity, LoginWithFbMissingInfoFragment) are injected with. */
typealias AuthStore = viewmodel.ViewModelFactory
