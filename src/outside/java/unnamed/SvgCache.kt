/*
 * Plain mutable record of cached SVGs, timestamps, hit count and size limit.
 */
package unnamed

import android.util.SparseArray
import com.sylatix.sonic.androidsvg.SVG

class SvgCache {
    var hits: Int = 0
    lateinit var svgs: SparseArray<SVG>
    lateinit var timestamps: SparseArray<Long>
    var maxSize: Int = 0
}
