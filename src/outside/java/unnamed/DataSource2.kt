/*
 * Contract for a typed value with a default, plus suspending write-to-sink and read-from-file
 * operations.
 */
package unnamed

import java.io.FileInputStream

interface DataSource2<T> {
    val defaultValue: T
    suspend fun writeTo(value: T, target: DataSink)
    suspend fun readFrom(input: FileInputStream): T
}
