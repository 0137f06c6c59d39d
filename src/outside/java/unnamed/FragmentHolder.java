/*
 * Keeps one c.a reference; each resume() call forwards to P() on that object's d field.
 */
package unnamed;

import androidx.fragment.app.c;

public final class FragmentHolder {
    public final c.a resumeFragment;

    public FragmentHolder(c.a resume) {
        this.resumeFragment = resume;
    }

    public final void resume() {
        this.resumeFragment.d.P();
    }
}
