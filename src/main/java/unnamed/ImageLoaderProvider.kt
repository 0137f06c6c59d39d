/*
 * Exposes a Coil ImageLoader to code that implements this interface.
 */
package unnamed

import coil.ImageLoader

interface ImageLoaderProvider {
    val imageLoader: ImageLoader
}
