/*
 * Tracks one pending completion listener per flash and notifies it once, either through the
 * delegate's completion or right away when there is no delegate.
 */
package unnamed

/**
 * A ScreenFlash that forwards to an optional delegate and completes the pending listener
 * directly when there is no delegate.
 */
class ScreenFlashHandler(private val delegate: SettingsRegistry.ScreenFlash?) : SettingsRegistry.ScreenFlash {
    private val lock = Object()
    private var started: Boolean = false
    private var listener: SettingsRegistry.ScreenFlashListener? = null

    /**
     * The listener is stored before the delegate runs, so a completion arriving during startFlash
     * still finds it; a second call replaces a listener that was never notified.
     */
    override fun startFlash(duration: Long, screenFlashListener: SettingsRegistry.ScreenFlashListener) {
        synchronized(lock) {
            started = true
            this.listener = screenFlashListener
        }
        val d = delegate
        if (d != null) {
            d.startFlash(
                duration,
                object : SettingsRegistry.ScreenFlashListener {
                    override fun onCompleted() {
                        notifyCompleted()
                    }
                },
            )
        } else {
            notifyCompleted()
        }
    }

    fun stopFlash() {
        synchronized(lock) {
            // The delegate is cleared only after a startFlash since the last stop.
            if (started) {
                delegate?.clear()
            }
            started = false
        }
    }

    fun notifyCompleted() {
        synchronized(lock) {
            listener?.onCompleted()
            listener = null
        }
    }

    override fun clear() {
        stopFlash()
    }
}
