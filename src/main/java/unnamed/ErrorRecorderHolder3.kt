/*
 * A ViewModel whose only state is the CrashlyticsLogger it receives.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ErrorRecorderHolder3(val errorRecorder: CrashlyticsLogger) : ViewModel()
