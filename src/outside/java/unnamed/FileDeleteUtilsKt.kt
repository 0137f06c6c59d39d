/*
 * Deletes everything under a path through an okio FileSystem, depth first, and leaves the path
 * itself in place. A missing path counts as already empty. A failure on one entry does not stop
 * the others from being tried.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import java.io.FileNotFoundException
import java.io.IOException
import okio.FileSystem

private val composableContent: ComposableLambda = composableLambdaInstance(1064408779, false, SingletonContentLambda())

fun deleteRecursively(fileSystem: FileSystem, path: FilePath) {
    val children = try {
        fileSystem.list(path)
    } catch (e: FileNotFoundException) {
        return
    }
    // Only the first IOException is kept; it is rethrown after every child has been tried.
    var firstException: IOException? = null
    for (child in children) {
        try {
            if (fileSystem.metadata(child).isDirectory) {
                // If the nested call throws, the catch below records the error and this child's
                // own delete is skipped.
                deleteRecursively(fileSystem, child)
            }
            fileSystem.delete(child)
        } catch (e: IOException) {
            if (firstException == null) {
                firstException = e
            }
        }
    }
    if (firstException != null) {
        throw firstException
    }
}
