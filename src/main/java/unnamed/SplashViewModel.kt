package unnamed

import androidx.lifecycle.ViewModel

/**
 * The splash activity's view model; the splash content creates it on first composition and
 * nothing reads from it.
 */
class SplashViewModel : ViewModel()
