/*
 * ViewModel that only holds a LongValueHolder instance for later retrieval.
 */
package unnamed

import androidx.lifecycle.ViewModel

class DependencyHolder(val instance: LongValueHolder) : ViewModel()
