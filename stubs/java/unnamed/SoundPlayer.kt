// Stand-in for the Mastercard Sonic SDK's sound player (com.sylatix.sonic, bundled in the built app and merged into
// this package; served by no registry): it holds the cue's sound as its callers hand it over, an android.media
// SoundPool with the sound loaded in it, whether the sound has loaded and is playing, and how long after the start
// the playback completes.
package unnamed

import android.media.SoundPool

class SoundPlayer {
    var isPlaying: Boolean = false
    var isLoaded: Boolean = false
    lateinit var soundPool: SoundPool
    var soundId: Int = 0
    var delayMillis: Long = 0L
}
