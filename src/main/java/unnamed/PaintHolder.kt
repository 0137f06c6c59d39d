/*
 * Holds one Paint per thread, so no Paint is shared between threads.
 */
package unnamed

import android.graphics.Paint

/**
 * Each thread reads null until it sets its own Paint.
 */
val paintCache = ThreadLocal<Paint>()
