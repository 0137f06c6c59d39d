/*
 * Sends each animation frame to a callback once per view, in array order. An empty array makes
 * each update do nothing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

public final class MultiViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final ViewUpdateCallback updateListener;
	public final View[] views;

	@SuppressLint({"LambdaLast"})
	public MultiViewUpdateListener(@NonNull ViewUpdateCallback viewUpdateCallback,@NonNull View... viewArr) {
		updateListener = viewUpdateCallback;
		// Keeps the varargs array as passed, so later changes the caller makes to that array
		// change which views are updated.
		views = viewArr;
	}

	@NonNull
	public static MultiViewUpdateListener of(@NonNull View... viewArr) {
		// The default callback is an EncoderConfigFactory instance.
		return new MultiViewUpdateListener(new EncoderConfigFactory(), viewArr);
	}

	@Override
	public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
		for (View view : views) {
			updateListener.onViewUpdate(valueAnimator, view);
		}
	}

	public interface ViewUpdateCallback {
		void onViewUpdate(@NonNull ValueAnimator valueAnimator,@NonNull View view);
	}
}
