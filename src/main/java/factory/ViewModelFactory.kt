// The view model factory ExploreFragment.createViewModelFactory returns: R8's androidx.lifecycle.o0_2 (the screen's
// injected vmFactory is what ViewModelFragment uses).
package factory

typealias ViewModelFactory = androidx.lifecycle.o0_2
