/*
 * View model bound to an Application, adding nothing to ApplicationViewModel.
 */
package unnamed

import android.app.Application

class AppViewModel2(application: Application) : ApplicationViewModel(application)
