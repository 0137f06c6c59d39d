/*
 * Declares the readers, JSON text and sound loading that subclasses must supply, and keeps the
 * parsed JSON in two nullable fields. Its readAll helper joins every line of a reader into one
 * string and passes read errors on to the caller.
 */
package unnamed

import android.media.SoundPool
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException

abstract class SoundLoader {

    var jsonArray: JSONArray? = null

    var json: JSONObject? = null

    @Throws(FileNotFoundException::class)
    abstract fun openJsonReader(): BufferedReader

    @Throws(FileNotFoundException::class)
    abstract fun openSoundReader(): BufferedReader

    @Throws(FileNotFoundException::class)
    abstract fun openRawReader(): BufferedReader

    @Throws(IOException::class)
    abstract fun readJsonText(): String

    abstract fun loadSound(soundPool: SoundPool): Int

    companion object {
        /**
         * readLine drops line endings, so the lines "a" and "b" come back as "ab". A null reader
         * fails with NullPointerException at the first read.
         */
        fun readAll(bufIn: BufferedReader?): String {
            var line: String?
            val text = StringBuilder()
            try {
                while ((bufIn!!.readLine().also { line = it }) != null) {
                    text.append(line)
                }
            } catch (e: IOException) {
                // The stack trace is printed before the same IOException is rethrown, so callers
                // still see the failure.
                e.printStackTrace()
                throw e
            }
            return text.toString()
        }
    }
}
