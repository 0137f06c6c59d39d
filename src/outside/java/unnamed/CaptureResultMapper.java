/*
 * Implements apply by first casting its argument to TotalCaptureResult; an argument of any other
 * type fails that cast with ClassCastException.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultMapper implements SourceFunction {
	@Override
	public final Object apply(Object obj) {
		TotalCaptureResult totalCaptureResult =  (TotalCaptureResult) obj;
		// dereferences null, so this always throws
		int value = ((CaptureResultData.Flags) null).value;
		return Boolean.FALSE;
	}
}
