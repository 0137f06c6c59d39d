/*
 * Tracks a primary and an optional secondary renderer that serve one renderer index, plus a
 * playbackState code that decides which of the two the other methods act on. Methods compare each
 * renderer's stream with the sample stream a period holder keeps at that index. This is how they
 * find the matching renderer, decide readiness, or replace the stream. Disabling also detaches a
 * renderer from the playback clock when it was the clock source, and the reset flags allow at most
 * one reset per flag being set.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class RendererTracker {
    public final int rendererIndex;
    /**
     * Values 2, 3 and 4 matter below. isPlaying treats all three as playing. updateRendererState
     * leaves the primary alone under 2 or 4 and the secondary under 3, and startRenderers will not
     * start the primary under 4 or the secondary under 3.
     */
    public int playbackState;
    public final PlaybackRenderer primaryRenderer;
    /**
     * May be null. Every use either checks for null or calls getClass first, which throws
     * NullPointerException when the field is null.
     */
    public final PlaybackRenderer secondaryRenderer;
    /**
     * A set flag lets resetRendererIfNeeded reset that renderer once and then clears the flag.
     */
    public boolean primaryReadyToReset;
    public boolean secondaryReadyToReset;

    public RendererTracker(PlaybackRenderer primary, PlaybackRenderer secondary, int index) {
        primaryRenderer = primary;
        rendererIndex = index;
        secondaryRenderer = secondary;
        playbackState = 0;
        primaryReadyToReset = false;
        secondaryReadyToReset = false;
    }

    public static boolean isRendererActive(PlaybackRenderer renderer) {
        return renderer.getState() != 0;
    }

    public static void resetRenderer(PlaybackRenderer renderer, long position) {
        // setCurrentStreamFinal runs first. The checkState that follows requires
        // currentStreamFinal on stream-end-aware renderers before the end position is recorded.
        renderer.setCurrentStreamFinal();
        if (!(renderer instanceof StreamEndAwareRenderer)) {
            return;
        }
        StreamEndAwareRenderer streamEndRenderer = (StreamEndAwareRenderer)renderer;
        PreconditionChecks.checkState(streamEndRenderer.currentStreamFinal);
        streamEndRenderer.finalStreamEndPosition = position;
    }

    public final void disableRenderer(PlaybackRenderer renderer, PlaybackClock clock) {
        // checkState fails when the renderer is neither of the tracked pair. An inactive renderer
        // then needs no further work.
        boolean owned = primaryRenderer == renderer || secondaryRenderer == renderer;
        PreconditionChecks.checkState(owned);
        if (!RendererTracker.isRendererActive(renderer)) {
            return;
        }
        // When this renderer feeds the playback clock, the clock drops its reference to it and
        // switches to its standalone source.
        if (renderer == clock.rendererClockSource) {
            clock.rendererClock = null;
            clock.rendererClockSource = null;
            clock.useStandaloneClock = true;
        }
        // Only a renderer in state 2 is stopped before being disabled.
        if (renderer.getState() == 2) {
            renderer.stop();
        }
        renderer.disable();
    }

    public final int getActiveRendererCount() {
        PlaybackRenderer renderer = primaryRenderer;
        int secondaryCount = 0;
        // The result is 0, 1 or 2, and a null secondary adds 0.
        int primaryCount = RendererTracker.isRendererActive(renderer) ? 1 : 0;
        renderer = secondaryRenderer;
        if (renderer != null && RendererTracker.isRendererActive(renderer)) {
            secondaryCount = 1;
        }
        return primaryCount + secondaryCount;
    }

    public final PlaybackRenderer getActiveRendererStream(PeriodHolder periodHolder) {
        SampleSource stream;
        // A null period holder, or a null stream at this index, gives null. The primary is checked
        // first, so it wins when both renderers hold the stream.
        if (periodHolder != null && (stream = periodHolder.sampleStreams[rendererIndex]) != null) {
            PlaybackRenderer renderer = primaryRenderer;
            if (renderer.getStream() == stream) {
                return renderer;
            }
            renderer = secondaryRenderer;
            if (renderer != null && renderer.getStream() == stream) {
                return renderer;
            }
        }
        return null;
    }

    public final boolean isRendererReady(PeriodHolder periodHolder, PlaybackRenderer renderer) {
        if (renderer == null) {
            return true;
        }
        SampleSource stream = periodHolder.sampleStreams[rendererIndex];
        // A renderer without a stream counts as ready. So does one that reads the period's stream
        // and has read it to the end.
        if (renderer.getStream() == null) {
            return true;
        }
        if (renderer.getStream() == stream) {
            if (stream == null) {
                return true;
            }
            if (renderer.hasReadStreamToEnd()) {
                return true;
            }
            PeriodHolder next = periodHolder.next;
            // With a final period and a prepared next period, stream-end-aware and metadata
            // renderers are ready at once. Other renderers are ready only when their reading
            // position has reached the next period's start; for example, 5000 against a start of
            // 5000 is ready, but 4999 is not.
            if (periodHolder.info.isFinal && next != null && next.prepared) {
                if (!(renderer instanceof StreamEndAwareRenderer)) {
                    if (!(renderer instanceof MetadataRenderer)) {
                        if (renderer.getReadingPosition() >= next.getStartPosition()) {
                            return true;
                        }
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            }
        }
        // In every other case, readiness holds only when the next period keeps, at this index, the
        // very stream the renderer reads.
        if ((periodHolder = periodHolder.next) == null || periodHolder.sampleStreams[rendererIndex] != renderer.getStream()) {
            return false;
        }
        return true;
    }

    public final boolean isPlaying() {
        int n = playbackState;
        // Codes 2, 3 and 4 count as playing; 0, 1 and any other value do not.
        if (n != 2 && n != 4 && n != 3) {
            return false;
        }
        return true;
    }

    public final boolean isSecondaryActive() {
        int n = playbackState;
        // For codes other than 0, 2 and 4, the secondary's state decides, and a null secondary
        // throws at getClass. For 0, 2 and 4, the primary decides.
        if (n != 0 && n != 2 && n != 4) {
            PlaybackRenderer renderer = secondaryRenderer;
            renderer.getClass();
            return renderer.getState() != 0;
        }
        return RendererTracker.isRendererActive(primaryRenderer);
    }

    public final void resetRendererIfNeeded(boolean primary) {
        // Each flag leads to at most one reset until it is set again, because it is cleared right
        // after the reset.
        if (primary) {
            if (primaryReadyToReset) {
                primaryRenderer.reset();
                primaryReadyToReset = false;
            }
        } else if (secondaryReadyToReset) {
            PlaybackRenderer renderer = secondaryRenderer;
            renderer.getClass();
            renderer.reset();
            secondaryReadyToReset = false;
        }
    }

    public final int updateRendererState(PlaybackRenderer renderer, PeriodHolder periodHolder, TrackSelectionResult selectionResult, PlaybackClock clock) throws ExoPlaybackException {
        // Returns 1 when there is nothing to do or after disabling, 3 after replacing the stream,
        // and 0 when the stream is final but the renderer has not ended. A missing or inactive
        // renderer returns 1 at once.
        if (renderer == null || renderer.getState() == 0) {
            return 1;
        }
        PlaybackRenderer primary = primaryRenderer;
        if (renderer == primary) {
            int state = playbackState;
            if (state == 2 || state == 4) {
                return 1;
            }
        }
        if (renderer == secondaryRenderer && playbackState == 3) {
            return 1;
        }
        boolean streamChanged = renderer.getStream() != periodHolder.sampleStreams[rendererIndex];
        boolean hasSelection = selectionResult.hasEntry(rendererIndex);
        // A selected entry whose stream is unchanged needs no work.
        if (hasSelection && !streamChanged) {
            return 1;
        }
        // While the current stream is not final, the renderer gets the selection's formats and the
        // period's stream. The format list is empty when the entry at this index is null, and the
        // stream must be non-null. The period's start position, offset and id are passed along
        // too.
        if (!renderer.isCurrentStreamFinal()) {
            int n;
            SelectedTrack selection = selectionResult.secondary[rendererIndex];
            androidx.media3.common.d[] formats = new androidx.media3.common.d[n = selection != null ? selection.length() : 0];
            for (int i = 0; i < n; ++i) {
                selection.getClass();
                formats[i] = selection.getFormat(i);
            }
            SampleSource stream = periodHolder.sampleStreams[rendererIndex];
            stream.getClass();
            renderer.replaceStream(formats, stream, periodHolder.getStartPosition(), periodHolder.rendererOffset, periodHolder.info.id);
            return 3;
        }
        // A final stream that has not yet ended leaves the renderer as it is and returns 0.
        if (!renderer.isEnded()) {
            return 0;
        }
        // Once ended, the renderer is disabled. A reset of the same renderer is then tried when
        // the index has no selection or isPlaying holds, and its flag decides whether the reset
        // actually happens. Both branches return 1.
        this.disableRenderer(renderer, clock);
        if (!hasSelection || this.isPlaying()) {
            boolean isPrimary = true;
            if (renderer != primary) {
                isPrimary = false;
            }
            this.resetRendererIfNeeded(isPrimary);
        } else return 1;
        return 1;
    }

    public final void maybeResetRenderers() {
        // Only inactive renderers are offered a reset. The early return below skips only the
        // secondary, because that is the last step.
        if (!RendererTracker.isRendererActive(primaryRenderer)) {
            this.resetRendererIfNeeded(true);
        }
        PlaybackRenderer renderer = secondaryRenderer;
        if (renderer != null) {
            if (renderer.getState() != 0) {
                return;
            }
            this.resetRendererIfNeeded(false);
        }
    }

    public final void startRenderers() throws ExoPlaybackException {
        PlaybackRenderer renderer = primaryRenderer;
        // At most one renderer starts per call. The primary starts when its state is 1 and
        // playbackState is not 4; otherwise the secondary starts when its state is 1 and
        // playbackState is not 3. For example, a primary at 2 and a secondary at 1 with
        // playbackState 0 starts the secondary.
        if (renderer.getState() == 1 && playbackState != 4) {
            renderer.start();
        } else {
            renderer = secondaryRenderer;
            if (renderer != null && renderer.getState() == 1 && playbackState != 3) {
                renderer.start();
            }
        }
    }
}
