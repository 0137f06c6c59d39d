/*
 * Marker annotation with no elements that may be placed only on parameters, methods and fields.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({
        ElementType.PARAMETER,
        ElementType.METHOD,
        ElementType.FIELD,
})
public @interface MemberTarget {}
