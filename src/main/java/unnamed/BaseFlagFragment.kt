package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Base of the legacy flag picker fragment. Its arguments bundle is where the picker activity writes
 * the deep link's mode, pre-selected country and full-list flag as the fragment attaches.
 */
abstract class BaseFlagFragment : Fragment() {
    /** The fragment's arguments, made and set first when it has none, so writes before onViewCreated stay. */
    fun argumentsBundle(): Bundle = arguments ?: Bundle().also { arguments = it }
}
