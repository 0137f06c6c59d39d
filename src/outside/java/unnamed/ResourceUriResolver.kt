/*
 * Rewrites android.resource URIs that name a resource by type and name into the form using its
 * numeric id. Any other URI returns null, and an unknown resource throws.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri

public class ResourceUriResolver : Resolver {

    override fun map(data: Any, config: ImageLoaderConfig): Any? {
        val uri = data as Uri
        if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE ||
            uri.authority.isNullOrBlank() || uri.pathSegments.size != 2
        ) {
            return null
        }

        val authority = uri.authority.orEmpty()
        val resources = config.context.packageManager.getResourcesForApplication(authority)
        val type = uri.pathSegments[0]
        val name = uri.pathSegments[1]
        val id = resources.getIdentifier(name, type, authority)
        // getIdentifier returns 0 for an unknown type or name, and error turns that into an
        // IllegalStateException.
        if (id == 0) error("Invalid android.resource URI: $uri")

        return Uri.parse("android.resource://$authority/$id")
    }
}
