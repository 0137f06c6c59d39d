/*
 * Subclasses c without adding any fields, methods or constructors of its own.
 */
package unnamed;

public class ApiClientWrapper extends com.google.android.gms.common.api.c {
}
