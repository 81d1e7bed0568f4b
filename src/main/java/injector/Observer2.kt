package injector

/** Sets the @Inject members of one activity, fragment, service or receiver (dagger-android's AndroidInjector). */
fun interface Observer2 {
    fun inject(instance: Any)
}
