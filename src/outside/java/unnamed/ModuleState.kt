package unnamed

/**
 * Holds a single shared definition, created once when the object is first loaded.
 */
object ModuleState {
    @JvmField
    val state = DefinitionFactory.create(ModuleStateInitializer(0))
}
