package com.sylatix.sonic.sonicasset

import android.content.Context
import com.sylatix.sonic.network.NetworkManager
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import unnamed.AppScopes
import unnamed.FilePaths
import unnamed.MiscResIds
import unnamed.VersionConfig
import unnamed.VersionConfigStore

/**
 * Reads the remote version config for one cue, decides whether that cue's assets are stale, and
 * replaces the local asset folder only after a successful download.
 */
internal class SonicAssetUpdater(
    private val stateHolder: VersionConfigStore,
    private val clientCue: String,
) {
    /**
     * Applies the provided [versionConfig]:
     * 1. Determines if we must download new assets based on version.
     * 2. If needed, downloads them in a background coroutine, then renames the folder
     *    on success.
     */
    fun applyVersionConfig(versionConfig: List<VersionConfig>) {
        var changeDetected = false
        val downloadManager = stateHolder.downloadManager
        val context = downloadManager.context
        downloadManager.sonicCue = clientCue

        // Find the matching Android sdk config.
        versionConfig.firstOrNull {
            it.sdkVersionList.contains("1.5.0")
        }?.let { androidConfig ->

            downloadManager.paused = androidConfig.cuesMap.keys.contains(clientCue)

            // Grab cue-specific config if available.
            val cue = androidConfig.cuesMap[clientCue]
            val config = cue?.config

            // Compare local version with remote version to see if we have the latest assets.
            val localVersion = context.getString(MiscResIds.animation_version)
            // The stored version is keyed by the animation_version resource string plus the cue. A
            // missing or blank entry becomes "0", so a remote version other than "0" always counts
            // as a change.
            val localVersionName =
                context.getSharedPreferences("SonicSharedPreferences", Context.MODE_PRIVATE)
                    .also { it.edit() }
                    .getString("${localVersion}_$clientCue", "")
                    ?.ifBlank { "0" } ?: "0"

            // Both the properties assignment and the change check happen only when the cue has a
            // config. With no config, nothing is downloaded and the properties keep their previous
            // value.
            if (config?.let {
                    downloadManager.properties = config
                    // Update if there is no cached version or if it differs from the remote version.
                    localVersionName.isEmpty() || localVersionName != config.getString("version")
                } == true
            ) {
                changeDetected = true
            }

            // userId corresponds to "filepath" in config
            downloadManager.userId = config?.getString("filepath").orEmpty()

            // Process analytics data
            val analytics = androidConfig.analytics
            val isAnalyticsEnabled: Boolean = analytics.isAnalyticsEnabled
            val frequency: String = analytics.frequency
            val analyticsUrl: String = analytics.analyticsUrl

            // Only the first character of frequency is stored, e.g. "monthly" becomes "m". An
            // empty frequency string throws here.
            val analyticsEditor =
                context.getSharedPreferences("SonicSharedPreferences", Context.MODE_PRIVATE).edit()
            analyticsEditor.putBoolean("isAnalyticsEnabled", isAnalyticsEnabled)
            analyticsEditor.apply()
            analyticsEditor.putString("frequency", frequency[0].toString())
            analyticsEditor.apply()
            analyticsEditor.putString("analyticsUrl", analyticsUrl)
            analyticsEditor.apply()
        }

        // Update assets if needed.
        if (changeDetected) {
            stateHolder.enabled = true

            val base = "https://cdn.example/assets/"

            val animationUrl = "$base${downloadManager.userId}/animation.json"
            val audioUrl = "$base${downloadManager.userId}/audio.mp3"
            val playConfigUrl = "$base${downloadManager.userId}/play_config.json"
            val signatureForte = "$base${downloadManager.userId}/signature_forte.ahap"

            // Prepare local files.
            val tempDir = FilePaths.tempDirPath(context)
            val animationFile = File(tempDir, "animation.json").apply { createNewFile() }
            val audioFile = File(tempDir, "audio.mp3").apply { createNewFile() }
            val playConfigFile = File(tempDir, "play_config.json").apply { createNewFile() }
            val signatureForteFile = File(tempDir, "signature_forte.ahap").apply { createNewFile() }

            // Download assets one after another in a coroutine.
            AppScopes.scope.launch {
                // The four downloads run one after another on the shared app scope. This method
                // returns before any of them finishes.
                val animationResult = NetworkManager.downloadFile(animationUrl, animationFile)
                val audioResult = NetworkManager.downloadFile(audioUrl, audioFile)
                val playConfigResult = NetworkManager.downloadFile(playConfigUrl, playConfigFile)
                val signatureForteResult =
                    NetworkManager.downloadFile(signatureForte, signatureForteFile)

                // If the animation, audio and play config downloads succeed, finalize by renaming the directory.
                if (animationResult && audioResult && playConfigResult) {
                    val sonicFolder = File(FilePaths.sonicDirPath(context))
                    val cacheFolder = File(FilePaths.tempDirPath(context))

                    // The old folder is deleted before the rename. If the rename then fails, no
                    // asset folder is left and initialized stays false.
                    if (sonicFolder.exists()) {
                        sonicFolder.deleteRecursively()
                    }

                    downloadManager.initialized = cacheFolder.renameTo(sonicFolder)

                    // Lastly, store version from config to local prefs.
                    if (downloadManager.initialized) {
                        val properties: JSONObject = downloadManager.properties
                        val latestVersion = properties.optString("version", "") ?: ""
                        val localVersionKey = context.getString(MiscResIds.animation_version)

                        // This key must match the one read above, except that it uses sonicCue,
                        // which was set to clientCue at the start of this method.
                        context
                            .getSharedPreferences("SonicSharedPreferences", Context.MODE_PRIVATE)
                            .edit()
                            .putString("${localVersionKey}_${downloadManager.sonicCue}", latestVersion)
                            .apply()
                    }
                }
            }
        }
    }
}
