/*
 * Declares an empty ViewModel with no state or behaviour of its own.
 */
package unnamed

import androidx.lifecycle.ViewModel

class DialogStyle : ViewModel()
