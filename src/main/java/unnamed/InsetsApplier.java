package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Callback that receives window insets for a view and returns the insets to pass on; it is
 * AndroidX's OnApplyWindowInsetsListener, so ViewCompat.setOnApplyWindowInsetsListener takes it.
 */
public interface InsetsApplier extends OnApplyWindowInsetsListener {
    @Override
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat);
}
