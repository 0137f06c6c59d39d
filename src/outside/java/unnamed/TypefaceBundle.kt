/*
 * Binary encoder bound to an Android Bundle and a name, adding nothing to its base.
 */
package unnamed

import android.os.Bundle

public class TypefaceBundle public constructor(data: Bundle, name: String) :
    AbstractBinaryEncoder(data, name)
