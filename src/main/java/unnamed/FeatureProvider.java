/*
 * Declares one method that returns a non-null array of Play services Feature objects.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;

public interface FeatureProvider {

    @NonNull
    Feature[] getFeatures();
}
