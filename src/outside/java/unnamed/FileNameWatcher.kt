/*
 * Passes Unit to signalChannel's b whenever the given name equals watchedFile's bare name,
 * ignoring the directory.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.channels.b

class FileNameWatcher(
    val watchedFile: File,
    val signalChannel: jze,
) : (String) -> Unit {
    override fun invoke(name: String) {
        if (name == watchedFile.name) {
            signalChannel.b(Unit)
        }
    }
}
