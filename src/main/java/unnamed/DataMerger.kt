/*
 * Contract for combining a list of WorkManager Data inputs into one Data output.
 */
package unnamed

import androidx.work.Data

abstract class DataMerger {
    abstract fun merge(inputData: List<Data>): Data
}
