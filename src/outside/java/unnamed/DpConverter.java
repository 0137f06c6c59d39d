/*
 * Function0 that returns whatever density.toPx gives for the captured value, recomputed on every
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DpConverter implements Function0 {
	public final float value;
	public final PxDpSpConverter density;

	public DpConverter(float value, PxDpSpConverter density) {
		this.density = density;
		this.value = value;
	}

	public final Object invoke() {
		return density.toPx(value);
	}
}
