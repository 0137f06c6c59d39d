/*
 * Abstract contract: subclasses compute a view's offset from its margin parameters, build a
 * property animator from an int and a view, and report an item count.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;

public abstract class ViewAnimatorProvider {
	public abstract <V extends View> int getViewOffset(@NonNull V v, @NonNull ViewGroup.MarginLayoutParams layoutParams);

	public abstract ViewPropertyAnimator animateView(int i, @NonNull View view);

	public abstract int getItemCount();
}
