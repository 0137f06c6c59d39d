/*
 * Base class whose subclasses each build a Coil ImageRequest on demand in resolve.
 */
package unnamed

import coil.request.ImageRequest

abstract class ResultProvider {
    abstract fun resolve(): ImageRequest
}
