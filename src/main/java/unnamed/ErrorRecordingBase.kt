/*
 * ViewModel that only holds a crash logger passed in when it is built.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ErrorRecordingBase(
    val errorRecorder: CrashlyticsLogger,
) : ViewModel()
