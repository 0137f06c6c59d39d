/*
 * Supplies haptic playback inputs from files in the active assets directory: the audio file's
 * duration, readers for an animation JSON, an AHAP file and a play config, and a SoundPool load of
 * the same audio. Each reader opens a new FileReader per call, so the caller owns and must close
 * it. The directory is looked up again on each reader call, while the audio path is fixed once,
 * when the object is built.
 */
package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.SoundPool

import java.io.BufferedReader
import java.io.File
import java.io.FileReader

/**
 * [SoundLoader] that reads haptic assets from files in the haptic asset directory.
 *
 * @param context An Android context used to access the assets.
 */
class HapticAssetSource(val context: Context) : SoundLoader() {
    val audioPath =
        "${SonicAssetPaths.getActiveAssetsDir(context)}${File.separatorChar}audio.mp3"

    /**
     * Returns the duration string from the metadata retriever, which is milliseconds for
     * METADATA_KEY_DURATION, or "Unknown" when the key is absent or any exception is thrown.
     */
    override fun readJsonText(): String {
        val unknown = "Unknown"
        val mmr = android.media.MediaMetadataRetriever()
        return try {
            mmr.setDataSource(audioPath)
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?: unknown

        } catch (e: Exception) {
            e.message
            unknown
        } finally {
            // Runs on every path, so the retriever is released even when setDataSource throws.
            mmr.release()
        }
    }

    override fun openJsonReader(): BufferedReader =
        FileReader(
            "${SonicAssetPaths.getActiveAssetsDir(context)}${File.separatorChar}animation.json"
        ).buffered()

    override fun openRawReader(): BufferedReader =
        FileReader(
            "${SonicAssetPaths.getActiveAssetsDir(context)}${File.separatorChar}signature_forte.ahap"
        ).buffered()

    override fun openSoundReader(): BufferedReader =
        FileReader(
            "${SonicAssetPaths.getActiveAssetsDir(context)}${File.separatorChar}play_config.json"
        ).buffered()

    /**
     * Loads the audio file with priority 1 and returns the SoundPool sound ID; SoundPool loads
     * asynchronously, so the sound may not be playable yet.
     */
    override fun loadSound(soundPool: SoundPool): Int =
        soundPool.load(audioPath, 1)
}
