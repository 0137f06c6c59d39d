package unnamed

import androidx.work.impl.c

internal interface WorkBinding {
    /**
     * Returns the work manager instance used by this binding.
     */
    fun getWorkManager() : c
    fun cancelWork()
}
