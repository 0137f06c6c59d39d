/*
 * Wraps a KType, forwards annotations, arguments, classifier and nullability to it, and narrows
 * equality. hashCode uses only the wrapped type. This stays consistent with equals, because equal
 * wrappers always have equal origins.
 */
package unnamed

import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

class KTypeWrapper(
    private val origin: KType,
) : KType {

    override val annotations: List<Annotation>
        get() = origin.annotations

    override val arguments: List<KTypeProjection>
        get() = origin.arguments

    override val classifier: KClassifier?
        get() = origin.classifier

    override val isMarkedNullable: Boolean
        get() = origin.isMarkedNullable

    override fun equals(other: Any?): Boolean {
        when {
            other == null -> return false
            other !is KTypeWrapper -> return false
            origin != other.origin -> return false
            else -> {}
        }
        // Equal origins are not enough. The result is true only when both classifiers are KClass
        // instances backed by the same Java class. A null or non-class classifier, such as a type
        // parameter, gives false.
        when (val classifier = origin.classifier) {
            is KClass<*> -> when (val otherClassifier = (other as? KType)?.classifier) {
                is KClass<*> -> return classifier.java == otherClassifier.java
                else -> {}
            }
        }
        return false
    }

    override fun hashCode(): Int = origin.hashCode()

    override fun toString(): String = "KTypeWrapper: $origin"
}
