package injector

/** An injector [Factory] whose implementations name the creating method createInjector. */
interface InjectorFactory : Factory {
    fun createInjector(instance: Any): Observer2

    override fun create(instance: Any): Observer2 = createInjector(instance)
}
