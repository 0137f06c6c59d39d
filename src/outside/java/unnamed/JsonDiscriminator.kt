/*
 * Picks the class discriminator name: the descriptor's first ClassDiscriminatorAnnotation wins,
 * otherwise the Json configuration default.
 */
package unnamed

import kotlinx.serialization.json.Json

fun classDiscriminator(json: Json, descriptor: TypeDescriptor): String {
    for (annotation in descriptor.annotations) {
        if (annotation is ClassDiscriminatorAnnotation) {
            return annotation.discriminator
        }
    }
    return json.configuration.classDiscriminator
}
