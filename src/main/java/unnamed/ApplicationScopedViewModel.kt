/*
 * An AndroidViewModel over the Application, adding no state or behavior.
 */
package unnamed

import androidx.lifecycle.AndroidViewModel
import android.app.Application

class ApplicationScopedViewModel(application: Application) : AndroidViewModel(application)
