/*
 * Application-scoped view model that adds nothing to ApplicationViewModel.
 */
package unnamed

import android.app.Application

class AppViewModel(app: Application) : ApplicationViewModel(app)
