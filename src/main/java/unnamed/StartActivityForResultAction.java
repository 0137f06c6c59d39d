/*
 * Click action that, when performed, asks the fragment to start an activity for a result under the
 * stored request code.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class StartActivityForResultAction extends DismissingClickListener {
    public final Intent intent;
    public final Fragment fragment;
    public final int requestCode;

    public StartActivityForResultAction(Fragment fragment, Intent intent, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override public final void performAction() {
        // A null intent makes the action do nothing rather than start anything.
        if (this.intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
