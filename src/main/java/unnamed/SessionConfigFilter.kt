/*
 * Decides whether a camera session config is accepted; NONE is a shared filter that rejects every
 * config it is given.
 */
package unnamed

import androidx.camera.core.impl.SessionConfig

interface SessionConfigFilter {
    fun accepts(sessionConfig: SessionConfig): Boolean

    class AcceptNoneFilter : SessionConfigFilter {
        override fun accepts(sessionConfig: SessionConfig): Boolean {
            return false
        }
    }

    companion object {
        @JvmField
        val NONE: AcceptNoneFilter = AcceptNoneFilter()
    }
}
