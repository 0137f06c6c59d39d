/*
 * Supplies a KSerializer on request. Pending always returns its fixed serializer and ignores the
 * type-argument serializers. Resolved passes those serializers to its provider function and
 * returns what it builds.
 */
package unnamed

import kotlinx.serialization.KSerializer

public abstract class ResultFactory {

    public abstract fun create(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>

    public class Pending(private val serializer: KSerializer<*>) : ResultFactory() {
        override fun create(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> {
            return serializer
        }
    }

    public class Resolved(
        private val provider: (List<KSerializer<*>>) -> KSerializer<*>,
    ) : ResultFactory() {
        override fun create(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> {
            return provider(typeArgumentsSerializers)
        }
    }
}
