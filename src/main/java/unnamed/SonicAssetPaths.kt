/*
 * Builds paths under a "sonic" folder in the app's data directory and reads text files from them.
 * Each directory getter calls mkdirs before it returns, and getSonicDir is the root that every
 * other path goes through. The temp and active asset folders are keyed by the shared assetVersion.
 * clearAnimationCache deletes the active folder for that version and removes the preference entry
 * for that version. Set assetVersion first: while it is null, string templates insert the text
 * "null" into both paths and keys.
 */
package unnamed

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

object SonicAssetPaths {

    /**
     * This is read fresh on every call, so changing it moves all later versioned paths and
     * preference keys to the new version.
     */
    var assetVersion: String? = null

    fun clearAnimationCache(context: Context) {
        val prefs = context.getSharedPreferences("SonicSharedPreferences", Context.MODE_PRIVATE)

        // Удаляем файлы
        val activeDir = File(getActiveAssetsDir(context))
        if (activeDir.exists()) {
            // deleteRecursively also removes the version folder itself, not just its contents.
            activeDir.deleteRecursively()
        }

        // Удаляем запись о версии
        prefs.edit().remove("animation_version_$assetVersion").apply()

    }

    fun getTempAssetsDir(context: Context): String {
        val dir = "${getSonicDir(context)}${File.separatorChar}sonic_assets_temp${File.separatorChar}$assetVersion"
        File(dir).mkdirs()
        return dir
    }

    fun getActiveAssetsDir(context: Context): String {
        val dir = getSonicDir(context) + File.separatorChar + "sonic_assets_active" + File.separatorChar + assetVersion
        File(dir).mkdirs()
        return dir
    }

    fun getVersionConfigFilePath(context: Context): String {
        return JoinUtil.join(getSonicDir(context), File.separatorChar, "version_config.json")
    }

    fun getMixPanelFilePath(context: Context): String {
        return JoinUtil.join(getSonicDir(context), File.separatorChar, "mix-panel.json")
    }

    fun getMixPanelToSyncFilePath(context: Context): String {
        return JoinUtil.join(getSonicDir(context), File.separatorChar, "mix-panel-to-sync.json")
    }

    /**
     * Creates the data directory and its "sonic" child on each call, so the file-path getters also
     * guarantee that the parent folder exists.
     */
    fun getSonicDir(context: Context): String {
        val packageDir = context.applicationInfo.dataDir
        File(packageDir).mkdirs()
        return JoinUtil.join(File(packageDir).absolutePath, File.separatorChar, "sonic").also { File(it).mkdirs() }
    }

    fun readFileToString(filePath: String): String? {
        return try {
            val file = File(filePath)
            if (!file.exists() && !file.isFile) {
                return null
            }
            val stringBuilder = StringBuilder()
            val stream = FileInputStream(file)
            val streamReader = InputStreamReader(stream)
            val reader = BufferedReader(streamReader)
            var line: String?
            try {
                // readLine strips line terminators, so multi-line files come back joined into a
                // single line.
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            } finally {
                // Closing in finally releases the reader chain even when a read throws.
                reader.close()
                streamReader.close()
                stream.close()
            }
            stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
