/*
 * Declares renderer capability queries and two static helpers for packed support flags.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

public interface RendererInterface {
	int getCapabilities() throws ExoPlaybackException;

	String getName();

	int supportsFormat(androidx.media3.common.Format format) throws ExoPlaybackException;

	static boolean isPlayableFormat(int supportValue, boolean allowMediaCodecFallback) {
		// Only the low three bits count. 0x84 gives 4 and is playable; 0x83 gives 3 and is
		// playable only when fallback is allowed.
		int formatSupport = supportValue & 7;
		return formatSupport == 4 || (allowMediaCodecFallback && formatSupport == 3);
	}

	static int combineFlags(int formatSupport, int kind, int keyframe, int decoder) {
		// ORs the four parts together and always sets 0x80 as well.
		return formatSupport | kind | keyframe | 0x80 | decoder;
	}

	public interface RendererCallback {}
}
