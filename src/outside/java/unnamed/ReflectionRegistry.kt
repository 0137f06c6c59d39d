/*
 * Builds, on first access, a factory that maps RegistryViewModel to a ViewModelCreator.
 */
package unnamed

object ReflectionRegistry {
    val registry: ViewModelFactory2

    init {
        val builder = ViewModelFactoryBuilder()
        val creator = ViewModelCreator()
        builder.addInitializer(RegistryViewModel::class, creator)
        registry = builder.build()
    }
}
