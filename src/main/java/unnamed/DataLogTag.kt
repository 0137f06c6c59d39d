package unnamed

import androidx.work.Logger

object DataLogTag {

    const val defaultLevel: Int = 0

    init {
        // Builds the prefixed tag; the result is not kept.
        Logger.tagWithPrefix("Data")
    }
}
