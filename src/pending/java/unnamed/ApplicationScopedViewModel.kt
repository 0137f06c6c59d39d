package unnamed

import android.app.Application

/**
 * ViewModel scoped to the application.
 */
class ApplicationScopedViewModel(application: Application) : AndroidViewModelBase(application)
