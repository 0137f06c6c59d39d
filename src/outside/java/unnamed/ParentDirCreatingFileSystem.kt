/*
 * Wraps a file system so that opening a sink first calls createDirectories on the file's parent,
 * if it has one.
 */
package unnamed

import java.io.IOException

internal class ParentDirCreatingFileSystem(
    delegate: BaseFileSystem
) : DelegatingFileSystem(delegate) {
    @Throws(IOException::class)
    override fun sink(file: FilePath): Closeable2 {
        file.parent?.let { createDirectories(it) }
        return super.sink(file)
    }
}
