package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * The home activity as its presenter's view; it observes the process lifecycle (MainActivity adds
 * itself to ProcessLifecycleOwner).
 */
interface MainView : DefaultLifecycleObserver
