/*
 * File system backed by java.nio that reads path metadata without following symbolic links and
 * performs atomic moves. Metadata comes from a single attribute read, and a link's target is read
 * separately and converted back to a file path. NIO exceptions are rethrown as java.io ones, so
 * callers handle FileNotFoundException and IOException.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime

internal class NioFileSystem : FileSystemBase() {
    override fun metadata(path: FilePath): PathMetadata? {
        val nioPath: Path = path.toNioPath()
        val attributes: BasicFileAttributes = try {
            // NOFOLLOW_LINKS makes a link report its own attributes, which is what lets
            // isSymbolicLink be true below.
            Files.readAttributes(
                nioPath,
                BasicFileAttributes::class.java,
                LinkOption.NOFOLLOW_LINKS
            )
        } catch (e: FileSystemException) {
            // a file whose attributes cannot be read has no metadata
            return null
        }

        val symlinkTarget = if (attributes.isSymbolicLink) {
            Files.readSymbolicLink(nioPath)
        } else {
            null
        }

        // For a link, both file-type flags describe the link itself, not its target.
        return PathMetadata(
            isRegularFile = attributes.isRegularFile,
            isDirectory = attributes.isDirectory,
            symlinkTarget = symlinkTarget?.let { FilePath.get(it.toString(), false) },
            size = attributes.size(),
            createdAtMillis = attributes.creationTime()?.toEpochMillisOrNull(),
            lastModifiedAtMillis = attributes.lastModifiedTime()?.toEpochMillisOrNull(),
            lastAccessedAtMillis = attributes.lastAccessTime()?.toEpochMillisOrNull()
        )
    }

    override fun atomicMove(source: FilePath, target: FilePath) {
        try {
            // Any existing target is overwritten. An unsupported option surfaces as
            // UnsupportedOperationException and is rethrown as IOException.
            Files.move(source.toNioPath(), target.toNioPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
        } catch (e: NoSuchFileException) {
            throw FileNotFoundException(e.message)
        } catch (e: UnsupportedOperationException) {
            throw IOException("atomic move not supported")
        }
    }

    override fun toString() = "NioSystemFileSystem"

    companion object {
        /**
         * A time of exactly 0 ms counts as absent, so a file stamped at the epoch reports null.
         */
        private fun FileTime.toEpochMillisOrNull() = toMillis().takeIf { it != 0L }
    }
}
