package injection

import androidx.fragment.app.Fragment

/** Injects a fragment's @Inject members (AndroidSupportInjection); the fragment calls it from onAttach. */
object FragmentInjector {
    @JvmStatic
    fun inject(fragment: Fragment) = Injector.inject(fragment)
}
