package unnamed

import android.app.Application

/**
 * The application argument is accepted but not stored or passed on.
 */
open class ApplicationViewModel(
    application: Application,
) : BaseViewModel()
