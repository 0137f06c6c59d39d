/*
 * Holds maps of contextual factories, polymorphic subclass serializers, serializers named per base
 * class, and default providers, and answers serializer lookups from them. installInto passes each
 * contextual entry to a collector, then checks every polymorphic subclass serializer against the
 * collector's discriminator settings, throwing IllegalArgumentException on the first conflict. The
 * lookup methods read the same maps by exact KClass or by serial name. When no direct entry
 * matches, they fall back to the default providers. The maps are kept as passed in and are not
 * modified here.
 */
package unnamed

import kotlin.jvm.JvmField
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

class SerializersModule(
    class2ContextualFactory: Map<KClass<*>, ResultFactory>,
    polyBase2Serializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>,
    polyBase2DefaultSerializerProvider: Map<KClass<*>, Function1<*, EncodeResult<*>?>>,
    polyBase2NamedSerializers: Map<KClass<*>, Map<String, KSerializer<*>>>,
    polyBase2DefaultDeserializerProvider: Map<KClass<*>, (String?) -> ClosedBidiAndExclusiveSet<*>?>,
) : ForegroundCounterBase() {
    val contextualFactories: Map<KClass<*>, ResultFactory> = class2ContextualFactory

    @JvmField
    val polymorphicSerializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>> = polyBase2Serializers

    val defaultSerializerProviders: Map<KClass<*>, Function1<*, EncodeResult<*>?>> = polyBase2DefaultSerializerProvider

    val polymorphicNamedSerializers: Map<KClass<*>, Map<String, KSerializer<*>>> = polyBase2NamedSerializers

    val defaultDeserializerProviders: Map<KClass<*>, (String?) -> ClosedBidiAndExclusiveSet<*>?> =
        polyBase2DefaultDeserializerProvider

    override fun installInto(collector: SerializersModuleCollector) {
        // Each contextual entry is passed to the collector; a Pending factory is registered with
        // null.
        contextualFactories.forEach { lhs ->
            when (lhs.value) {
                is ResultFactory.Resolved -> collector.contextual(lhs.key, NavArgumentConfigurator3(1))
                is ResultFactory.Pending -> collector.contextual(lhs.key, null)
            }
        }
        polymorphicSerializers.forEach { lhs ->
            lhs.value.forEach { rhs ->
                val key1 = rhs.key
                val value1 = rhs.value
                // The collector's hasDiscriminator flag decides whether the kind and element-name
                // checks below apply.
                val checkDiscriminator = collector.hasDiscriminator
                val descriptor = value1.descriptor
                val kind = descriptor.kind
                // These kinds are rejected whatever the discriminator setting, so they can only be
                // used as a base class.
                if (kind is NoteActionResult || kind == SingletonBase.FirstSingleton) {
                    throw IllegalArgumentException(
                        "Serializer for " + key1.simpleName + " can't be registered as a subclass for polymorphic serialization because its kind " + kind + " is not concrete. To work with multiple hierarchies, register it as a base class."
                    )
                }
                // With a class discriminator, list, map, ParkingState2 and SecondSingleton kinds
                // are also rejected.
                if (checkDiscriminator && (kind == StructureKind.ListKind || kind == StructureKind.MapKind ||
                            kind is ParkingState2 || kind is SingletonBase.SecondSingleton)
                ) {
                    throw IllegalArgumentException(
                        "Serializer for " + key1.simpleName + " of kind " + kind + " cannot be serialized polymorphically with class discriminator."
                    )
                }
                if (checkDiscriminator) {
                    // Every element name is compared with the discriminator. For example, if
                    // classDiscriminator is "type" and the subclass descriptor has a property
                    // named "type", registration fails.
                    for (i in 0..<descriptor.getElementsCount()) {
                        val elementName = descriptor.getElementName(i)
                        if (elementName == collector.classDiscriminator) {
                            throw IllegalArgumentException(
                                "Polymorphic serializer for " + key1 + " has property '" + elementName + "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                            )
                        }
                    }
                }
            }
        }
        // Default providers are iterated but not passed to the collector.
        defaultSerializerProviders.entries.forEach { _ -> }
        defaultDeserializerProviders.entries.forEach { _ -> }
    }

    override fun <T: Any> serializerFor(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<KSerializer<*>>
    ): KSerializer<T>? {
        // The lookup is by exact KClass, with the type-argument serializers passed to the factory;
        // it returns null when no factory is registered or the result is not a KSerializer.
        return contextualFactories[kClass]?.create(typeArgumentsSerializers) as? KSerializer<T>
    }

    /**
     * Reports non-empty even when every map is empty.
     */
    override fun isEmptyModule(): Boolean {
        return false
    }

    override fun deserializerFor(
        className: String?,
        baseClass: KClass<*>
    ): ClosedBidiAndExclusiveSet<*>? {
        // The serial name is looked up first under the base class; a null className finds no named
        // entry.
        val result = polymorphicNamedSerializers[baseClass]?.get(className) as?  KSerializer<*>
        // If there is no named serializer, the base class's default deserializer provider is
        // invoked with the same, possibly null, name.
        return result ?: defaultDeserializerProviders.get(baseClass)?.invoke(className)
    }

    override fun <T: Any> polymorphicSerializerFor(
        baseClass: KClass<in T>,
        value: T
    ): EncodeResult<T>? {
        // A value that is not an instance of baseClass yields null without touching the maps.
        if (baseClass.isInstance(value)) {
            // The match uses the value's exact runtime class, so an unregistered subclass of a
            // registered subclass misses here.
            var serializer = polymorphicSerializers.get(baseClass)?.get(value::class) as? EncodeResult<T>
            if (serializer == null) {
                // On a miss, the base class's default provider, if present, picks a serializer
                // from the value itself.
                val defaultProvider = defaultSerializerProviders.get(baseClass) as? ((T) -> EncodeResult<T>?)
                if (defaultProvider != null) {
                    serializer = defaultProvider.invoke(value)
                }
            }
            return serializer
        } else {
            return null
        }
    }
}
