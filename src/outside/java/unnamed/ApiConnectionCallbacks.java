/*
 * Interface that declares no members beyond those of com.google.android.gms.common.api.d.
 */
package unnamed;

public interface ApiConnectionCallbacks extends com.google.android.gms.common.api.d {}
