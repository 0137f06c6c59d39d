/*
 * Finds string resources by name at runtime, in the package that owns a known string resource id.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.internal.Preconditions;
import android.content.res.Resources;

import androidx.annotation.NonNull;

public final class ResourceStringLookup {
    public final Resources resources;
    public final String packageName;

    public ResourceStringLookup(@NonNull Context context) {
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        // The package is resolved once here and reused by every later lookup.
        this.packageName = this.resources.getResourcePackageName(StringResourceIds6.common_google_play_services_unknown_issue);
    }

    public final String getStringByName(@NonNull String name) {
        Resources resources = this.resources;
        int identifier = resources.getIdentifier(name, "string", this.packageName);
        // getIdentifier yields 0 when no string of that name exists, so callers get null instead
        // of an exception.
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }
}
