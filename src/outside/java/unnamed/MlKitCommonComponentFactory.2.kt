package unnamed

/**
 * A piece of MlKitCommonComponentFactory.kt (the deep-link module that SplashActivity names stays
 * there): ML Kit vision-common's component registrar factory.
 */
class MlKitCommonComponentFactory() : ComponentFactory {
    /**
     * The variant argument is ignored; it only lets INSTANCE be built through this constructor.
     */
    constructor(variant: Int) : this()

    /**
     * Gathers every registration in the set and passes them all to the component it returns.
     */
    override fun create(container: ComponentLookup): Any {
        val registrations = container.getSet(
            QualifiedKey.of(com.google.mlkit.vision.common.internal.a.a::class.java),
        )
        return com.google.mlkit.vision.common.internal.a(registrations)
    }

    companion object {
        @JvmField
        val INSTANCE = MlKitCommonComponentFactory(0)
    }
}
