/*
 * Mutable holder of public option fields with no behavior; the boxed Boolean and Integer fields
 * let each value stay null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzp;

public final class VisionRequestOptions {
    public String name;
    public String version;
    public String identifier;
    public String label;
    public zzp entries;
    public String level;
    public Boolean enabled;
    public Boolean active;
    public Boolean available;
    public Integer count;
    public Integer limit;
}
