package injector

/** Creates the members injector for one instance of the class it is bound to (AndroidInjector.Factory). */
fun interface Factory {
    fun create(instance: Any): Observer2
}
