/*
 * Keeps a Context and two TimeSource2 instances, primary and secondary, in final fields set once
 * by the constructor.
 */
package unnamed;

import android.content.Context;

public final class ServiceDependencies
{
    public final Context context;
    public final TimeSource2 primary;
    public final TimeSource2 secondary;

    public ServiceDependencies(Context context, TimeSource2 primary, TimeSource2 secondary)
    {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }
}
