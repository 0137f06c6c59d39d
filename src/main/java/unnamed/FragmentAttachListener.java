/*
 * Callback interface that receives a fragment when it is attached.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface FragmentAttachListener {
    void onFragmentAttached(@NonNull Fragment fragment);
}
