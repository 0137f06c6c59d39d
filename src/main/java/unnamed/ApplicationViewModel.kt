/*
 * Base ViewModel that accepts an Application but does not store it.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel

open class ApplicationViewModel(
    application: Application,
) : ViewModel()
