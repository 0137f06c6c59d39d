/*
 * Scores a codec by name: 1 for names starting with OMX.google or c2.android, 0 otherwise, so
 * c2.android.x scores 1 and OMX.other scores 0.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

public final class SoftwareDecoderFilter implements MediaCodecUtil.c {
    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecUtil.c
    public final int a(Object decoderInfo) {
        androidx.media3.exoplayer.mediacodec.d decoderInfoCast = (androidx.media3.exoplayer.mediacodec.d) decoderInfo;
        String str = decoderInfoCast.a_5;
        if (str.startsWith("OMX.google")) return 1;
        if (str.startsWith("c2.android")) return 1;
        return 0;
    }
}
