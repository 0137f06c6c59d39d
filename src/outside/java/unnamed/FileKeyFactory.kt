/*
 * Builds a string key from a file's path, adding ':' and the last-modified time when
 * includeTimestamp is set.
 */
package unnamed

import java.io.File

class FileKeyFactory(
    val includeTimestamp: Boolean
) : LabelFormatter<File> {
    override fun format(input: File, config: ImageLoaderConfig): String {
        return if (includeTimestamp) {
            "${input.path}:${input.lastModified()}"
        } else {
            input.path
        }
    }
}
