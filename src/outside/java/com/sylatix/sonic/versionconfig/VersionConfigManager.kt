/*
 * Loads version configurations from JSON, preferring a cached file and falling back to a bundled
 * raw resource when that file is missing or fails to open, then parses the text with Gson.
 */
package com.sylatix.sonic.versionconfig

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import unnamed.FilePaths
import unnamed.RawResIds
import unnamed.VersionConfig

class VersionConfigManager(
    val context: Context,
) {
    /**
     * Seven days in milliseconds: 7 × 86,400,000 = 604,800,000.
     */
    val cacheMaxAgeMillis: Long = TimeUnit.DAYS.toMillis(7)

    /**
     * Reads version config from a cached file if available.
     * If missing or unreadable, uses the bundled version config resource.
     */
    fun readFromStoredVersionConfigFile(): List<VersionConfig> {
        // Any exception from resolving the path or opening the file also selects the bundled
        // resource.
        val inputStream: InputStream = try {
            val cachedFile = File(FilePaths.versionConfigPath(context))
            if (cachedFile.exists()) {
                FileInputStream(cachedFile)
            } else {
                context.resources.openRawResource(RawResIds.version_config)
            }
        } catch (e: Exception) {
            context.resources.openRawResource(RawResIds.version_config)
        }

        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        // Lines are concatenated without separators, and use closes the reader and its stream
        // afterward.
        val json = bufferedReader.use { reader ->
            reader.lineSequence().fold(StringBuilder()) { acc, line -> acc.append(line) }.toString()
        }
        // The anonymous TypeToken subclass keeps the List element type so Gson builds
        // VersionConfig objects.
        return Gson().fromJson(json, object : TypeToken<List<VersionConfig>>() {}.type)
    }
}
