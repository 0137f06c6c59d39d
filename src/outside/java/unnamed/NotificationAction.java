/*
 * Describes one notification action: icon, title, pending intent, extras bundle, remote inputs and
 * two flags. It is built either by the Builder, which gathers the pieces and calls the full
 * constructor, or by the constructor taking an icon id. The title passes through
 * NotificationBuilder.limitLength on every path, and getIcon can recreate the icon later from a
 * stored id.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationAction {
    public final boolean mAllowGeneratedReplies;
    public final PendingIntent mActionIntent;
    /**
     * Not final because getIcon fills it lazily from mIconResId.
     */
    public IconCompat mIcon;
    public final Bundle mLocalExtras;
    public final RemoteInput[] mRemoteInputs;
    public boolean mShowsUserInterface;
    public final CharSequence mTitle;
    /**
     * Set to icon.c() only when icon.e() returns 2; otherwise left at 0, which getIcon treats as
     * no id.
     */
    @Deprecated
    public int mIconResId;

    public static final class Builder {
        public final PendingIntent mActionIntent;
        public final Bundle mExtras;
        public final IconCompat mIcon;
        public final CharSequence mTitle;
        public boolean mAllowGeneratedReplies = true;
        public boolean mShowsUserInterface = true;
        public final ArrayList<RemoteInput> mRemoteInputs = null;

        public Builder(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras) {
            mIcon = icon;
            mTitle = NotificationBuilder.limitLength(title);
            mActionIntent = intent;
            mExtras = extras;
        }

        /**
         * Empty input lists become null rather than zero-length arrays, so the built action's
         * mRemoteInputs is null when there are no inputs.
         */
        public final NotificationAction build() {
            ArrayList extraInputList = new ArrayList();
            ArrayList inputList = new ArrayList();
            ArrayList<RemoteInput> remoteInputs = this.mRemoteInputs;
            if (remoteInputs != null) {
                Iterator it = remoteInputs.iterator();
                while (it.hasNext()) {
                    RemoteInput remoteInput = (RemoteInput) it.next();
                    remoteInput.getClass();
                    inputList.add(remoteInput);
                }
            }
            RemoteInput[] extraInputs = extraInputList.isEmpty() ? null : (RemoteInput[]) extraInputList.toArray(new RemoteInput[extraInputList.size()]);
            RemoteInput[] inputs = inputList.isEmpty() ? null : (RemoteInput[]) inputList.toArray(new RemoteInput[inputList.size()]);
            return new NotificationAction(mIcon, mTitle, mActionIntent, mExtras, inputs, extraInputs, mAllowGeneratedReplies, mShowsUserInterface);
        }
    }

    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, RemoteInput[] remoteInputs, RemoteInput[] extraRemoteInputs, boolean allowGeneratedReplies, boolean showsUserInterface) {
        mShowsUserInterface = true;
        mIcon = icon;
        if (icon != null && icon.e() == 2) {
            mIconResId = icon.c();
        }
        mTitle = NotificationBuilder.limitLength(title);
        mActionIntent = intent;
        // A missing extras bundle is replaced by an empty one, so mLocalExtras is never null.
        if (extras == null) {
            extras = new Bundle();
        }
        mLocalExtras = extras;
        mRemoteInputs = remoteInputs;
        mAllowGeneratedReplies = allowGeneratedReplies;
        mShowsUserInterface = showsUserInterface;
    }

    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        // An id of 0 means no icon; any other id is passed to IconCompat.b with a null first
        // argument and an empty string. Extras start as an empty bundle, there are no remote
        // inputs, and both flags are true.
        this(icon != 0 ? IconCompat.b(null, "", icon) : null, title, intent, new Bundle(), null, null, true, true);
    }

    public final IconCompat getIcon() {
        // Rebuilds the icon only when none is held and a nonzero id was stored, then caches it in
        // mIcon so later calls return the same object; with neither, it returns null.
        if (mIcon == null) {
            int i = mIconResId;
            if (i != 0) {
                mIcon = IconCompat.b(null, "", i);
            }
        }
        return mIcon;
    }
}
