package unnamed

import android.content.res.AssetManager

/**
 * Wraps an AssetManager so it can be passed around as one value.
 */
class AssetManagerHolder(
				// Used for accessing files stored in the 'assets' directory of the application.
				val assetManager: AssetManager
)
