package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds the {@link CreationExtras} of an Activity.
 */
public final class CreationExtrasHolder {
    /** Whether the extras this holder holds is coming from an Activity. */
    public final boolean hasActivity;

    /**
     * Creates a CreationExtrasHolder with the given extras.
     *
     * @param creationExtras The initial extras.
     */
    public CreationExtrasHolder(CreationExtras creationExtras) {
        // Always true, so the check in setExtras never fails for instances built here.
        this.hasActivity = true;
        this.extras = creationExtras;
    }

    /** Whether no extras are stored. */
    public final boolean isEmpty() {
        // Only null counts as empty. A non-null extras object with no entries is not empty.
        return this.extras == null;
    }

    /** The stored CreationExtras. */
    public CreationExtras extras;

    /**
     * Sets the stored [CreationExtras].
     *
     * @param extras The new [CreationExtras] instance.
     */
    public final void setExtras(CreationExtras extras) {
        // Throws if the holder was not created for an Activity. Replacing the extras happens only
        // after this check.
        dagger.hilt.internal.Preconditions.checkState(
                this.hasActivity,
                "setExtras should only be called for an Activity that extends ComponentActivity");
        this.extras = extras;
    }
}
