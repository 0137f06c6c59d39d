/*
 * Fetches a version configuration JSON, saves it on disk and applies the parsed entries to the
 * asset store, and also streams any URL into a file. performAsyncRequest makes the network call on
 * the IO dispatcher, then switches to Main to parse, save and apply the entries. If any step
 * fails, it applies the configuration the version manager loads from storage instead, or an empty
 * list. fetchVersionConfig blocks and throws on any status other than 200, so it must run off the
 * main thread.
 */
package com.sylatix.sonic.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MiscResIds
import unnamed.VersionConfigEntry
import unnamed.VersionConfigHolder

object NetworkManager {
    fun performAsyncRequest(callback: VersionConfigHolder) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = fetchVersionConfig()

                // Parsing and file writing run inside this block, so a malformed response or a
                // write failure also ends in the catch below.
                withContext(Dispatchers.Main) {

                    val versionConfigManager = callback.versionConfigManager
                    val type = object : TypeToken<List<VersionConfigEntry>>() {}.type
                    val storedVersionConfig: List<VersionConfigEntry> = Gson().fromJson(response, type)
                    // An empty list skips the save and the timestamp update, but it is still
                    // passed to applyVersionConfig below.
                    if (storedVersionConfig.isNotEmpty()) {
                        // Sauvegarde la configuration reçue dans <dataDir>/sonic/version_config.json
                        val context = versionConfigManager.context
                        val dataDir = context.applicationInfo.dataDir
                        File(dataDir).mkdirs()
                        val sonicDir = File(File(dataDir).absolutePath, "sonic")
                        sonicDir.mkdir()
                        val configFile = File(sonicDir.absolutePath, "version_config.json")
                        // The raw response is parsed into a tree only so that it can be written
                        // out again with pretty printing.
                        val element = JsonParser.parseString(response)
                        val gson = GsonBuilder().setPrettyPrinting().create()
                        val writer = BufferedWriter(FileWriter(configFile))
                        writer.write(gson.toJson(element))
                        writer.close()
                        context.getString(MiscResIds.animation_version)
                        val editor = context.getSharedPreferences("SonicSharedPreferences", 0).edit()
                        // Records when the last non-empty configuration was saved, in epoch
                        // milliseconds.
                        editor.putLong("previousVersionCheckDate", System.currentTimeMillis())
                        editor.apply()
                    }

                    callback.configStore.assetStore.applyVersionConfig(storedVersionConfig)

                }

            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    val data = "Error: ${ex.message}"
                    val assetStore = callback.configStore.assetStore
                    val versionConfigManager = callback.configStore.versionConfigManager
                    // If loading the stored configuration also fails, an empty list is applied, so
                    // the asset store still receives a list.
                    val storedVersionConfig = try {
                        versionConfigManager.loadVersionConfig()
                    } catch (e: Exception) {
                        e.message
                        emptyList()
                    }

                    assetStore.applyVersionConfig(storedVersionConfig)
                }
            }
        }
    }

    /**
     * Performs a GET with a 15 s connect timeout and a 10 s read timeout and returns the body. It
     * throws IOException for any status other than 200.
     */
    fun fetchVersionConfig(): String {
        val result: String

        val urlObj = URL("https://cdn.example/assets/version_config.json")

        // Both branches yield an HttpURLConnection, which is the type the block below relies on.
        val connection = if (urlObj.protocol == "https") {
            urlObj.openConnection() as HttpsURLConnection
        } else {
            urlObj.openConnection() as HttpURLConnection
        }

        with(connection) {
            try {
                requestMethod = "GET"
                connectTimeout = 15000
                readTimeout = 10000

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val stream = BufferedInputStream(this.inputStream)
                    val br = BufferedReader(InputStreamReader(stream, "UTF-8"))
                    val stringBuilder = StringBuilder()
                    // Lines are joined without their line breaks; JSON treats those breaks as
                    // whitespace, so parsing is unaffected.
                    var line: String? = br.readLine()
                    while (line != null) {
                        stringBuilder.append(line)
                        line = br.readLine()
                    }
                    br.close()
                    result = stringBuilder.toString()
                    stream.close()
                } else {
                    throw IOException("HTTP Error: $responseCode")
                }
            } finally {
                // Running disconnect in finally releases the connection both on success and when
                // the HTTP error is thrown.
                disconnect()
            }
        }
        return result
    }

    /**
     * Copies the URL's body into outputFile on the IO dispatcher. It returns true when the copy
     * finishes and false on any exception.
     */
    internal suspend fun downloadFile(urlString: String, outputFile: File): Boolean = withContext(Dispatchers.IO) {
        try {
            val url = URL(urlString)
            val connection = url.openConnection()
            connection.connect()
            // The use blocks close both streams whether the copy finishes or throws.
            connection.getInputStream().use { inputStream ->
                FileOutputStream(outputFile).use { outputStream ->
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    // read returns -1 at the end of the stream. Only bytesRead bytes are written,
                    // because the last chunk may be shorter than 4096.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
            }
            return@withContext true
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext false
        }
    }
}
