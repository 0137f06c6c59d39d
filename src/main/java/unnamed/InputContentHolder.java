/*
 * Two nested wrappers around a platform InputContentInfo: the inner class holds the info object,
 * and the outer class holds one inner instance.
 */
package unnamed;

import android.view.inputmethod.InputContentInfo;

public final class InputContentHolder {
    public final InputContentInfoHolder content;

    public InputContentHolder(InputContentInfoHolder inputContentInfoHolder) {
        this.content = inputContentInfoHolder;
    }

    public static final class InputContentInfoHolder {
        public final InputContentInfo info;

        public InputContentInfoHolder(InputContentInfo inputContentInfo) {
            this.info = inputContentInfo;
        }
    }
}
