/*
 * Keeps a lock-guarded list of spare bitmaps. obtain removes and returns an unrecycled ARGB_8888
 * bitmap of exactly the requested size, or allocates a new one. release puts a bitmap back in the
 * list, or recycles it once the list reaches its cap.
 */
package unnamed

import android.graphics.Bitmap
import java.util.LinkedList

internal object BitmapPool {
    private val pool: LinkedList<Bitmap> = LinkedList()

    fun obtain(width: Int, height: Int): Bitmap {
        val config = Bitmap.Config.ARGB_8888
        synchronized(pool) {
            val iterator = pool.iterator()
            while (iterator.hasNext()) {
                val bmp = iterator.next()
                if (!bmp.isRecycled && bmp.width == width && bmp.height == height && bmp.config == config) {
                    iterator.remove()
                    return bmp
                }
            }
        }
        return Bitmap.createBitmap(width, height, config)
    }

    fun release(bitmap: Bitmap) {
        if (bitmap.isRecycled) return
        synchronized(pool) {
            // The cap comes from the heap limit: 512 MiB gives 536870912 / 1024 / 20480 = 25
            // entries, with integer division.
            if (pool.size < (Runtime.getRuntime().maxMemory() / 1024 / 20480).toInt()) {
                pool.add(bitmap)
            } else {
                bitmap.recycle()
            }
        }
    }

}
