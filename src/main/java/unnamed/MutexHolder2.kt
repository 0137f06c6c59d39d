/*
 * Holds a LastComeFirstServedHolder for the lifetime of this ViewModel.
 */
package unnamed

import androidx.lifecycle.ViewModel

class MutexHolder2(val mutex: LastComeFirstServedHolder) : ViewModel()
