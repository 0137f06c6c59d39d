package com.sylatix.sonic.controller

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.SparseArray
import com.sylatix.sonic.analytics.mixpanel.MixPanelAnalyticsManager
import com.sylatix.sonic.analytics.mixpanel.MixPanelFileHandling
import com.sylatix.sonic.androidsvg.SVG
import com.sylatix.sonic.androidsvg.SVGParser
import com.sylatix.sonic.model.SonicMerchant
import com.sylatix.sonic.utils.Status
import com.sylatix.sonic.widget.SonicView
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CompletionCallback
import unnamed.CompletionListener
import unnamed.HapticAssetSource
import unnamed.IndexCallback
import unnamed.ScheduleTableFactory
import unnamed.SonicAsset
import unnamed.SonicFileUtils
import unnamed.SonicHaptics
import unnamed.SonicSettings
import unnamed.SonicSoundPlayer
import unnamed.SoundLoadListener
import unnamed.SoundLoader
import unnamed.SvgCache
import unnamed.TrackEvent
import unnamed.VersionConfigStore
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToLong
import kotlin.properties.Delegates
import kotlin.text.Charsets
import kotlin.text.Regex

/**
 * SonicController loads, prepares and plays the sound, animation and haptics assets of a Sonic cue
 * and records the outcome of each playback for analytics.
 *
 * The controller is responsible for:
 * - Loading and preparing sound, animation and haptics resources.
 * - Triggering playback of sound, animation and haptics.
 * - Resetting playback status to allow new content to be played.
 *
 * @see SonicType for details on supported sound and animation configurations.
 * @see Status for the possible states of content loading and playback.
 * @see CompletionListener for handling callbacks on completion of play actions.
 */
class SonicController {

    /**
     * Flag to track if the prepare step still has to load the latest assets
     */
    var prepareNeeded: Boolean = true

    /**
     * Indicates if playback is in progress.
     * Set to true when playSonic starts playing, and false after completion.
     */
    var playing = false
    var soundStatus = Status.NOT_READY
    var animationStatus = Status.NOT_READY
    var hapticsStatus = Status.NOT_READY
    lateinit var mSonicAnimationController: SvgCache
    lateinit var mSonicSoundController: SonicSoundPlayer
    var hapticsController: SonicHaptics? = null
    var mStatusCode: Int by Delegates.notNull()
    var hapticsEnabled = true
    private var isHapticsSupportedByDevice: Boolean by Delegates.notNull()
    lateinit var mSharedPreferenceUtils: SonicSettings
    lateinit var mMixPanelAnalyticsManager: MixPanelAnalyticsManager
    lateinit var mSonicType: SonicType
    lateinit var mContext: Context
    lateinit var mCueName: String
    var merchant: SonicMerchant? = null
    lateinit var mCueVersion: String
    lateinit var mSonicUpgradeManager: VersionConfigStore
    var environment: SonicEnvironment? = null

    private val nonAlphanumericRegex = Regex("[^A-Za-z0-9]")
    val sonicFileUtils = SonicFileUtils

    /**
     * Loads and prepares the latest sound, animation and haptics assets for playback.
     *
     * Assets are loaded according to the configured `SonicType`. Each part reports its result by
     * updating its status and calling `prepare()` again with the given callback.
     *
     * @param onCompletionListener Callback receiving the resulting status code.
     */
    fun prepareLatestAsset(onCompletionListener: IndexCallback) {
        // Check for upgrades
        try {
            // A failed config check marks both parts as failed, and prepare() then reports an
            // error instead of waiting on statuses that would never change.
            mSonicUpgradeManager.configLoader.getLatestConfig()
        } catch (e: Exception) {
            animationStatus = Status.ERROR
            soundStatus = Status.ERROR
            prepare(onCompletionListener)
            return
        }

        val activeFolderPath = SonicFileUtils.getRootPath(mContext) + File.separatorChar + "sonic_assets_active" + File.separatorChar + SonicFileUtils.activeAssetFolder + File.separatorChar + "play_config.json"

        // The active asset folder is used when its play_config.json exists; otherwise assets come
        // from SoundLoader.
        val sonicFiles: SonicAsset = if (File(activeFolderPath).exists()) HapticAssetSource(mContext) else SoundLoader(mContext)

        try {
            sonicFiles.playConfigJson = JSONObject(SonicAsset.readString(sonicFiles.playConfigStream()))
        } catch (e: Exception) {
            animationStatus = Status.ERROR
            soundStatus = Status.ERROR
            prepare(onCompletionListener)
            return
        }

        if (mSonicType == SonicType.SOUND_AND_ANIMATION || mSonicType == SonicType.ANIMATION_ONLY) {
            fun prepareLatest() = prepare(onCompletionListener)

            if (!this::mSonicAnimationController.isInitialized) {
                mSonicAnimationController = SvgCache()
            }
            val anim = mSonicAnimationController
            val mainHandler = Handler(Looper.getMainLooper())
            try {
                sonicFiles.animationJson = JSONArray(SonicAsset.readString(sonicFiles.animationStream()))
            } catch (e: Exception) {
                // Animation failure still continues with the sound part, so a sound-and-animation
                // cue can play with sound alone.
                animNotReadyAction { prepareLatest() }
                return loadSoundPart(onCompletionListener, sonicFiles)
            }
            val svgArray = SparseArray<SVG>()

            // Frames are parsed until the first IOException; a short frame count then fails the
            // size check below.
            for (i in 0 until sonicFiles.animationJson.length()) {
                try {
                    val svgString = sonicFiles.animationJson.getString(i)
                    val svg = svgFromString(svgString)
                    svgArray.put(i, svg)
                } catch (e: IOException) {
                    // Stop loading any more animation frames
                    break
                }
            }
            anim.totalFrames = sonicFiles.playConfigJson.getInt("totalFrames")
            val times = SparseArray<Long>()
            val frameTimes = sonicFiles.playConfigJson.getJSONObject("frameTime")
            // Frame keys run from 1, so three entries are read as Frame_1..Frame_3 and stored at
            // indexes 1..3; a fractional 16.6 is rounded to 17.
            for (i in 1 until frameTimes.length() + 1) {
                val timeMillis = frameTimes.getDouble("Frame_$i")
                times.put(i, timeMillis.roundToLong())
            }
            anim.frameTimes = times
            anim.animationDelay = sonicFiles.playConfigJson.getInt("animationDelayInMillis")

            // The frames are accepted only when every frame parsed. Status changes are posted to
            // the main thread so they run after this method has started loading the sound.
            if (svgArray.size() == anim.totalFrames) {
                anim.frames = svgArray
                mainHandler.post {
                    animationStatus = Status.READY
                    prepareLatest()
                }
            } else {
                mainHandler.post { animNotReadyAction { prepareLatest() } }
            }
        }
        loadSoundPart(onCompletionListener, sonicFiles)
    }

    private fun loadSoundPart(onCompletionListener: IndexCallback, sonicFiles: SonicAsset) {
        if (mSonicType == SonicType.SOUND_AND_ANIMATION || mSonicType == SonicType.SOUND_ONLY) {
            fun prepareLatest() = prepare(onCompletionListener)

            if (!this::mSonicSoundController.isInitialized) {
                mSonicSoundController = SonicSoundPlayer()
            }
            val sound = mSonicSoundController
            fun soundReadyListener() {
                soundStatus = Status.READY
                prepareLatest()
            }
            fun soundNotReadyAction() {
                soundStatus = Status.ERROR
                prepareLatest()
            }

            val audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()
            // One stream is enough because a cue plays a single sound at a time.
            try {
                sound.soundPool.release()
            } catch (e: UninitializedPropertyAccessException) {
                // No earlier pool exists yet
            }
            sound.soundPool =  SoundPool.Builder().setMaxStreams(1).setAudioAttributes(audioAttributes).build()

            // The load listener sets READY or ERROR once SoundPool finishes decoding, which
            // happens after this method returns.
            sound.soundPool.setOnLoadCompleteListener(SoundLoadListener(sound, { soundReadyListener() }, { soundNotReadyAction() }))

            try {
                sound.soundId = sonicFiles.loadSound(sound.soundPool)
                sound.delay = sonicFiles.playConfigJson.getInt("soundDelayInMillis")
                val duration = sonicFiles.soundDuration()
                // An unusable duration is stored as 0 rather than failing the sound.
                sound.duration = try {
                    duration.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                    0L
                }
            } catch (e: IOException) {
                soundNotReadyAction()
            }
        }
        // The play config is read again if needed because the haptics check below uses it even
        // when sound was skipped.
        if (!sonicFiles.isPlayConfigLoaded()) sonicFiles.playConfigJson = JSONObject(SonicAsset.readString(sonicFiles.playConfigStream()))

        val isHapticsSupported = if (sonicFiles.playConfigJson.has("isHapticsSupported")) sonicFiles.playConfigJson.getBoolean(
            "isHapticsSupported") else false

        val vibrator = mContext.getSystemService(Vibrator::class.java)
        // Haptics also need amplitude control, since the waveform is built with amplitudes.
        isHapticsSupportedByDevice = vibrator != null && vibrator.hasVibrator() && vibrator.hasAmplitudeControl()

        // Haptics play only when the asset, the user setting and the device all allow them;
        // otherwise they are NOT_REQUIRED and the controller is dropped so playHaptics() skips
        // them.
        if (isHapticsSupported && hapticsEnabled && isHapticsSupportedByDevice){

            fun prepareLatest() = prepare(onCompletionListener)

            if (hapticsController == null) {
                hapticsController = SonicHaptics(mContext, sonicFiles)
            }
            val haptics = hapticsController!!
            fun hapticsReadyListener() {
                hapticsStatus = Status.READY
                prepareLatest()
            }
            fun hapticsNotReadyAction() {
                hapticsStatus = Status.ERROR
                prepareLatest()
            }

            try {
                haptics.sonicAsset.hapticsReader().use { reader ->
                    val json = reader.readText()
                    var effect: VibrationEffect? = null

                    // Blank haptics data or a waveform that fails to build counts as a haptics
                    // error. The -1 repeat index plays the waveform once.
                    if (json.isNotBlank()) {
                        effect = try {
                            val timingAndAmplitude = ScheduleTableFactory.createWaveform()
                            VibrationEffect.createWaveform(
                                timingAndAmplitude.timings,
                                timingAndAmplitude.amplitudes,
                                -1
                            )
                        } catch (ex: Exception) {
                            null
                        }
                    }

                    if (effect != null) {
                        haptics.vibrationEffect = effect
                        hapticsReadyListener()
                    } else {
                        hapticsNotReadyAction()
                    }
                }
            } catch (e: IOException) {
                hapticsNotReadyAction()
            }
        }else{
            hapticsStatus = Status.NOT_REQUIRED
            hapticsController = null
        }
    }

    private fun animNotReadyAction(onCompletionListener: () -> Unit) {
        animationStatus = Status.ERROR
        onCompletionListener()
    }

    /**
     * Prepares the cue for playback by verifying the status of sound and animation assets.
     *
     * When both are ready or not required, the stored cue version is read and 800 is reported.
     * The first time they are not ready, the latest assets are loaded; after that the matching
     * error code is reported.
     *
     * @param onCompletionListener Callback receiving the resulting status code.
     */
    fun prepare(onCompletionListener: IndexCallback) {
        // Nothing is reported while either part is still NOT_READY. The loaders call back into
        // prepare() once per part, and only the call that sees both settled reports a result.
        if (soundStatus != Status.NOT_READY && animationStatus != Status.NOT_READY) {
            if ((soundStatus == Status.READY || soundStatus == Status.NOT_REQUIRED) && (animationStatus == Status.READY || animationStatus == Status.NOT_REQUIRED)) {
                // Everything is ready
                mCueVersion = mSharedPreferenceUtils.getStoredCue(mCueName)
                onCompletionListener.onIndexSelected(800)
            } else if (prepareNeeded) {
                prepareNeeded = false
                SonicFileUtils.refreshAssets(mContext)
                resetStatus(mSonicType)
                prepareLatestAsset(onCompletionListener)
            } else if ((soundStatus == Status.ERROR || soundStatus == Status.NOT_REQUIRED) && (animationStatus == Status.ERROR || animationStatus == Status.NOT_REQUIRED)) {
                onCompletionListener.onIndexSelected(901)
            } else if (soundStatus == Status.ERROR) {
                onCompletionListener.onIndexSelected(902)
            } else if (animationStatus == Status.ERROR) {
                onCompletionListener.onIndexSelected(903)
            } else if (hapticsStatus == Status.ERROR) {
                onCompletionListener.onIndexSelected(
                    909
                )
            }
            // Any status other than PLAYED on both parts clears the playing flag, so a prepare()
            // that ends here never leaves playSonic() stuck reporting 904.
            if (playing && (Status.PLAYED != animationStatus || Status.PLAYED != soundStatus)) {
                playing = false
            }
        }
    }
    /**
     * Plays the sound, animation and haptics associated with the cue.
     *
     * After calling `prepare()`, this method triggers the playback of the assets
     * as per the `SonicType` configured.
     *
     * @param onCompletionListener Callback invoked after playback completes.
     * @param sonic The `SonicView` used to render the animation.
     *
     * @see SonicType
     * @see CompletionCallback
     */
    fun playSonic(onCompletionListener: CompletionCallback, sonic: SonicView?) {
        // A second call while a cue is playing completes at once and records 904 without touching
        // the running playback.
        if (playing) {
            onCompletionListener.onComplete()
            mStatusCode = 904
            trackEvent(mCueVersion)
            return
        }

        // Copy the current Status to temporary variables and set to READY if they were played
        var tempAnimStatus =
            if (animationStatus == Status.PLAYED) Status.READY else animationStatus
        var tempSoundStatus = if (soundStatus == Status.PLAYED) Status.READY else soundStatus
        var tempHapticsStatus = if (hapticsStatus == Status.PLAYED) Status.READY else hapticsStatus

        // Reset Status if we had already played the sound, preserve the original Status if not
        animationStatus = tempAnimStatus
        soundStatus = tempSoundStatus
        hapticsStatus = tempHapticsStatus
        fun completePlay() = finish(onCompletionListener)

        // Neither are ready, so not much chance to play either
        if (tempSoundStatus != Status.READY && tempAnimStatus != Status.READY) {
            onCompletionListener.onComplete()
        } else {
            playing = true
            if (tempAnimStatus == Status.READY && tempSoundStatus == Status.READY) {
                // A missing view marks the animation as failed, and the sound and haptics play
                // on their own.
                if (sonic == null) {
                    animationStatus = Status.ERROR
                    playSound { completePlay() }
                    playHaptics { completePlay() }
                } else {
                    // Let the animation complete then finish (play haptics is fired simultaneously with animation)
                    playAnimation(sonic) { completePlay() }
                    // Play the sound
                    playSound { completePlay() }
                    // Play the haptics pattern
                    playHaptics { completePlay() }
                }
            } else if (tempAnimStatus == Status.READY && tempSoundStatus != Status.READY) { // Animation is available, we can start the animation immediately
                if (sonic == null) {
                    animationStatus = Status.ERROR
                    finish(onCompletionListener)
                } else {
                    playAnimation(sonic) { completePlay() }
                    playHaptics { completePlay() }
                }
            } else if (tempSoundStatus == Status.READY && tempAnimStatus != Status.READY) {
                playSound { completePlay() }
                // Play the haptics pattern as no animation is involved here.
                playHaptics { completePlay() }
            }
        }
    }

    /**
     * Plays the animation of the cue.
     *
     * Renders the prepared animation frames on the given view and updates
     * the `animationStatus` on completion or error.
     *
     * @param view The `SonicView` instance to render the animation.
     * @param onCompletionListener A callback fired when the animation completes or encounters an error.
     */

    private fun playAnimation(view: SonicView, onCompletionListener: () -> Unit) {
        if (!this::mSonicAnimationController.isInitialized) {
            animationStatus = Status.ERROR
            onCompletionListener()
            return
        }
        val animationController = mSonicAnimationController

        val onCompletion =
            { animationStatus = Status.PLAYED; onCompletionListener() }
        val onError = { animationStatus = Status.ERROR; onCompletionListener() }

        val mainLooper = Looper.getMainLooper()
        val handler = Handler(mainLooper)
        var index = 0

        // Each frame shown advances the index; with 10 frames and a 50 ms delay, the first frame
        // appears after 50 ms and completion follows about 500 ms after start.
        fun animationFrame () {
            view.showFrame(animationController.frames[index])
            ++index
        }

        val runnableCode = object : Runnable {
            override fun run() {
                try {
                    animationFrame()
                } catch (e: Exception) {
                    onError()
                    return
                }
                if (index < animationController.totalFrames) handler.postDelayed(this, animationController.animationDelay.toLong()) else onCompletion()
            }
        }
        handler.postDelayed(runnableCode, animationController.animationDelay.toLong())
    }

    /***
     *  Plays the haptic pattern of the cue.
     *
     * Vibrates with the prepared pattern and updates the `hapticsStatus` on completion or error.
     *
     * @param onCompletionListener A callback fired when the Haptics pattern completes or encounters an error.
     */
    private fun playHaptics(onCompletionListener: () -> Unit) {
        val hapticsController = hapticsController
        if (hapticsController == null) {
            hapticsStatus = Status.NOT_REQUIRED
            onCompletionListener()
            return
        }

        val onCompletion =
            { hapticsStatus = Status.PLAYED; onCompletionListener() }
        val onError = { hapticsStatus = Status.ERROR; onCompletionListener() }

        val ctx = hapticsController.context
        // Get the vibrator
        val vibrator = ctx.getSystemService(Vibrator::class.java)
        val vibrationEffect = hapticsController.vibrationEffect
        // vibrate() does not block, so PLAYED means the pattern was started, not that it finished.
        if (vibrator != null && vibrationEffect != null) {
            try {
                vibrator.vibrate(vibrationEffect)
                onCompletion()
            } catch (e: Exception) {
                // Handle any issues gracefully
                onError()
            }
        } else {
            onError()
        }
    }

    /**
     * Plays the sound of the cue.
     *
     * Starts the prepared sound after its configured delay and updates the `soundStatus`
     * on completion or failure.
     *
     */
    private fun playSound(onCompletionListener: () -> Unit) {
        if (!this::mSonicSoundController.isInitialized) {
            soundStatus = Status.ERROR
            onCompletionListener()
            return
        }
        val soundController = mSonicSoundController

        val onCompletion =
            { soundStatus = Status.PLAYED; onCompletionListener() }
        val onError = { soundStatus = Status.ERROR; onCompletionListener() }

        val handler = Handler(Looper.getMainLooper())
        // The sound starts after its configured delay so it lines up with the animation timeline.
        handler.postDelayed(
            SoundPlayRunnable(soundController, onError, onCompletion),
            soundController.delay.toLong()
        )
    }

    private fun svgFromString(svgString: String): SVG {
        val stringStream = ByteArrayInputStream(
            svgString.toByteArray(
                Charsets.UTF_8
            )
        )
        return SVGParser().e(stringStream)
    }
    /**
     * Resets the playback state of the current sound and animation assets, allowing them to be replayed.
     *
     * This method resets the internal status flags (`animationStatus` and `soundStatus`) for the
     * previously played assets. After calling `resetStatus()`, the required assets return to a "not ready"
     * state, requiring `prepare()` to be called again before playback can be initiated.
     *
     * @param soundAnimType The type of sound and animation associated with the cue.
     * @see SonicType for available configurations.
     */
    fun resetStatus(soundAnimType: SonicType) {
        when (soundAnimType) {
            SonicType.SOUND_AND_ANIMATION -> {
                animationStatus = Status.NOT_READY
                // Both parts go back to NOT_READY for a combined cue; the part a type does not use
                // is NOT_REQUIRED.
                soundStatus = animationStatus
            }

            SonicType.ANIMATION_ONLY -> {
                animationStatus = Status.NOT_READY
                soundStatus = Status.NOT_REQUIRED
            }

            SonicType.SOUND_ONLY -> {
                animationStatus = Status.NOT_REQUIRED
                soundStatus = Status.NOT_READY
            }
        }
    }

    private fun finish(onCompletionListener: CompletionListener){
        // Sound, animation and haptics each call finish() when done; returning while any part is
        // still READY makes only the last one to finish report the result.
        if(Status.READY == soundStatus || Status.READY == animationStatus) return
        // Success is 800 while prepareNeeded is still true and 801 once a reload of the latest
        // assets has run. Both need every part, haptics included, to be PLAYED or NOT_REQUIRED.
        mStatusCode =
            if (prepareNeeded && (Status.PLAYED == soundStatus || Status.NOT_REQUIRED == soundStatus) && (Status.PLAYED == animationStatus || Status.NOT_REQUIRED == animationStatus) && (Status.PLAYED == hapticsStatus || Status.NOT_REQUIRED == hapticsStatus)) 800
            else if (!prepareNeeded && (Status.PLAYED == soundStatus || Status.NOT_REQUIRED == soundStatus) && (Status.PLAYED == animationStatus || Status.NOT_REQUIRED == animationStatus) && (Status.PLAYED == hapticsStatus || Status.NOT_REQUIRED == hapticsStatus)) 801 else finishErrorCode(soundStatus, animationStatus)

        onCompletionListener.onComplete()
        playing = false
        trackEvent(mCueVersion)
        // Reading mCueName fails fast when no cue name was ever set
        if (!mSonicUpgradeManager.upgradeState.isFailedUpgradeRetry) mCueName
    }
    private fun finishErrorCode(soundStatus: Status, animationStatus: Status): Int {
        return if ((Status.ERROR == soundStatus || Status.NOT_REQUIRED == soundStatus) && (Status.ERROR == animationStatus || Status.NOT_REQUIRED == animationStatus) && (Status.ERROR == hapticsStatus || Status.NOT_REQUIRED == hapticsStatus)) {
            905 // -> None could be played
        } else if (Status.ERROR == soundStatus) {
            906 // -> Sound failed
        } else if (Status.ERROR == animationStatus) {
            907 // -> Animation failed
        } else if (Status.ERROR == hapticsStatus) {
            910 // -> Haptics failed
        } else 905
    }

    fun trackEvent(cueVersion: String) {
        // Analytics are on unless the stored preference turns them off.
        if (!mSharedPreferenceUtils.preferences.getBoolean(mSharedPreferenceUtils.analyticsKey, true)) return

        // Playback errors are re-derived from the statuses, so a 906, 907 or 910 set by finish()
        // is reported here as 905 unless one part was NOT_REQUIRED and the other ERROR. Only 800,
        // 904 and 908 pass through as set.
        val errCode = if (800 != mStatusCode && 904 != mStatusCode && 908 != mStatusCode) if (Status.NOT_REQUIRED == soundStatus && Status.ERROR == animationStatus) 907
        else if (Status.NOT_REQUIRED == animationStatus && Status.ERROR == soundStatus) 906
        else 905 else mStatusCode
        // Haptics are reported as 800 played, 910 failed, or 905 otherwise, including when not
        // required.
        val hapticsStatus = when(hapticsStatus) {
            Status.PLAYED -> 800
            Status.ERROR -> 910
            else -> 905
        }
        val hapticsEvent = TrackEvent.HapticsAnalytics(hapticsStatus, hapticsEnabled, isHapticsSupportedByDevice)
        val sonicType = mSonicType
        val cueName = mCueName
        // Volume is the media stream, the same stream the sound uses; zero counts a muted play for
        // cues with sound.
        val volume = (mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamVolume(AudioManager.STREAM_MUSIC)
        val trackEvent = TrackEvent(sonicType, errCode, hapticsEvent, cueName, cueVersion, volume)

        mMixPanelAnalyticsManager.cueVersion = cueVersion
        mMixPanelAnalyticsManager.cueName = cueName
        // Check whether the collected data has to be synced
        val shouldPublish = MixPanelFileHandling.getInstance(mMixPanelAnalyticsManager.context).shouldSync(
            mMixPanelAnalyticsManager.syncConfig,
            mMixPanelAnalyticsManager.syncState,
            mMixPanelAnalyticsManager.cueName,
            mMixPanelAnalyticsManager.cueVersion
        )

        // Restore the cached instance unless a refresh or a sync is needed
        if (mMixPanelAnalyticsManager.needsRefresh() || shouldPublish) {
            mMixPanelAnalyticsManager.buildMixPanel()
        } else {
            mMixPanelAnalyticsManager.restoreCachedMixPanel()
        }
        mMixPanelAnalyticsManager.mixPanel.let {
            it.stats.cueVersion = cueVersion
            // Updating the latest timestamp
            val c = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            c.time = Date()
            val millis = c.timeInMillis
            // Last-played time is an ISO-8601 UTC string with milliseconds, formatted with a fixed
            // locale so digits do not vary by device language.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val currentDateTimeString = simpleDateFormat.format(millis)
            mMixPanelAnalyticsManager.mixPanel.stats.lastPlayedTime = currentDateTimeString

            mMixPanelAnalyticsManager.mixPanel.stats.hapticsEnabled = hapticsEnabled
            mMixPanelAnalyticsManager.mixPanel.stats.hapticsSupported = isHapticsSupportedByDevice
            if (volume <= 0 && (sonicType == SonicType.SOUND_AND_ANIMATION || sonicType == SonicType.SOUND_ONLY)) {
                mMixPanelAnalyticsManager.mixPanel.stats.mutedPlayCount++
            }
            mMixPanelAnalyticsManager.mixPanel.stats.totalPlayCount++
            if (800 == errCode) {
                mMixPanelAnalyticsManager.mixPanel.stats.successCount++
                when (sonicType) {
                    SonicType.SOUND_ONLY -> mMixPanelAnalyticsManager.mixPanel.stats
                        .soundOnlySuccessCount++

                    SonicType.ANIMATION_ONLY -> mMixPanelAnalyticsManager.mixPanel.stats
                        .animationOnlySuccessCount++

                    else -> mMixPanelAnalyticsManager.mixPanel.stats.soundAndAnimationSuccessCount++
                }
            } else {
                mMixPanelAnalyticsManager.mixPanel.stats.failureCount++
                if (904 == errCode || 908 == errCode) {
                    mMixPanelAnalyticsManager.mixPanel.stats.alreadyPlayingCount++
                } else if (906 == errCode || 905 == errCode && SonicType.SOUND_ONLY == sonicType) {
                    mMixPanelAnalyticsManager.mixPanel.stats.soundErrorCount++
                } else if (907 == errCode || 905 == errCode && SonicType.ANIMATION_ONLY == sonicType) {
                    mMixPanelAnalyticsManager.mixPanel.stats.animationErrorCount++
                } else {
                    mMixPanelAnalyticsManager.mixPanel.stats.otherErrorCount++
                }
            }
            if (800 == hapticsStatus &&
                hapticsEnabled &&
                isHapticsSupportedByDevice
                ) {
                mMixPanelAnalyticsManager.mixPanel.stats.hapticsPlayedCount++
            }

            mMixPanelAnalyticsManager.registerListener()
            if (shouldPublish) {
                mMixPanelAnalyticsManager.syncContentToMixPanel()
            }
            // The updated stats are stored after any sync so the next play starts from them.
            MixPanelFileHandling.getInstance(mMixPanelAnalyticsManager.context).addMixPanel(mMixPanelAnalyticsManager.mixPanel)
        }

    }
}
