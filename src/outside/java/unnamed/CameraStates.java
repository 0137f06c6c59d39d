/*
 * Builds four fixed sets of camera autofocus, white-balance and exposure states in a static block.
 * Each set is an EnumSet wrapped by Collections.unmodifiableSet. No reference to the underlying
 * sets leaves the block, so callers can only read them.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public final class CameraStates {
	public static final Set<CameraCaptureMetaData$AeState> AE_STATES_ALL;
	public static final Set<CameraCaptureMetaData$AeState> AE_CONVERGED_STATES;
	public static final Set<CameraCaptureMetaData$AwbState> AWB_SETTLED_STATES;
	public static final Set<CameraCaptureMetaData$AfState> FOCUSED_AF_STATES;

	static {
		final EnumSet noneOf = EnumSet.noneOf(CameraCaptureMetaData$AfState.class);
		// Both focused and not-focused outcomes are members, in passive and locked modes alike.
		noneOf.add(CameraCaptureMetaData$AfState.PASSIVE_FOCUSED);
		noneOf.add(CameraCaptureMetaData$AfState.PASSIVE_NOT_FOCUSED);
		noneOf.add(CameraCaptureMetaData$AfState.LOCKED_FOCUSED);
		noneOf.add(CameraCaptureMetaData$AfState.LOCKED_NOT_FOCUSED);
		FOCUSED_AF_STATES = Collections.unmodifiableSet((Set<? extends CameraCaptureMetaData$AfState>)noneOf);
		final EnumSet noneOf2 = EnumSet.noneOf(CameraCaptureMetaData$AwbState.class);
		noneOf2.add(CameraCaptureMetaData$AwbState.CONVERGED);
		// UNKNOWN is accepted alongside CONVERGED for white balance.
		noneOf2.add(CameraCaptureMetaData$AwbState.UNKNOWN);
		AWB_SETTLED_STATES = Collections.unmodifiableSet((Set<? extends CameraCaptureMetaData$AwbState>)noneOf2);
		final EnumSet noneOf3 = EnumSet.noneOf(CameraCaptureMetaData$AeState.class);
		noneOf3.add(CameraCaptureMetaData$AeState.CONVERGED);
		noneOf3.add(CameraCaptureMetaData$AeState.FLASH_REQUIRED);
		noneOf3.add(CameraCaptureMetaData$AeState.UNKNOWN);
		AE_STATES_ALL = Collections.unmodifiableSet((Set<? extends CameraCaptureMetaData$AeState>)noneOf3);
		// Copies rather than editing noneOf3, because AE_STATES_ALL is only a view over that set
		// and the removals below would shrink it too. After the removals, CONVERGED is the only
		// member left.
		final EnumSet copy = EnumSet.copyOf((EnumSet<CameraCaptureMetaData$AeState>)noneOf3);
		copy.remove(CameraCaptureMetaData$AeState.FLASH_REQUIRED);
		copy.remove(CameraCaptureMetaData$AeState.UNKNOWN);
		AE_CONVERGED_STATES = Collections.unmodifiableSet((Set<? extends CameraCaptureMetaData$AeState>)copy);
	}
}
