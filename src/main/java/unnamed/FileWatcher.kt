/*
 * Watches one path for files moved into it and passes each event's path to every registered
 * listener. The CopyOnWriteArrayList lets listeners be added or removed while an event is being
 * dispatched.
 */
package unnamed

import android.os.FileObserver
import java.util.concurrent.CopyOnWriteArrayList

internal class FileWatcher(
  path: String,
) : FileObserver(path, MOVED_TO) {
  val listeners = CopyOnWriteArrayList<(String?) -> Unit>()

  override fun onEvent(ev: Int, path: String?) {
    listeners.forEach { listener -> listener(path) }
  }

  companion object {
    private val watchers = mutableMapOf<String, FileWatcher>()
    private val lock = Any()
  }
}
