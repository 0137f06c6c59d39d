/*
 * Abstract base type whose serialization is handled by SerializableRootSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(
  with = SerializableRootSerializer::class,
)
abstract class SerializableRoot
