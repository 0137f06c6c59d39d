/*
 * Mutable holder for a ColorStateList, a PorterDuff mode and two boolean flags, all public and
 * default-initialised.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintConfig {
  public ColorStateList tintList;
  public PorterDuff.Mode tintMode;
  public boolean hasTintMode;
  public boolean hasTintList;
}
