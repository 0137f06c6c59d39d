/*
 * Holds one Android ClipData value, exposed read-only through the clipData property.
 */
package unnamed

import android.content.ClipData

class ClipDataHolder(val clipData: ClipData)
