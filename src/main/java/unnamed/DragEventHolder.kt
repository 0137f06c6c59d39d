/*
 * Holds a single platform DragEvent in a plain class.
 */
package unnamed

import android.view.DragEvent

class DragEventHolder(val event: DragEvent)
