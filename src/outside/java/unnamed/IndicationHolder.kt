/*
 * Holds one shared value from b(), created once when the file loads.
 */
package unnamed

import androidx.compose.foundation.b

val indication = b()
