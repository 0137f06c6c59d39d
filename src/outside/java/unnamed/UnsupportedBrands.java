/*
 * Holds a major brand and a list of compatible brands as int codes. The input array is copied, so
 * later changes to it do not reach this object. toString prints each code through
 * MathUtil.fourCcToString.
 */
package unnamed;

import com.google.common.primitives.ImmutableIntArray;

import java.util.ArrayList;
import java.util.Arrays;

public final class UnsupportedBrands implements Marker8 {
  public final int majorVersion;
  public final ImmutableIntArray compatibleBrands;

  public UnsupportedBrands(int majorVersion, int[] compatibleBrands) {

    this.majorVersion = majorVersion;
    // A null array and an empty array both share ImmutableIntArray.c instead of allocating a new
    // copy.
    this.compatibleBrands =
        (compatibleBrands != null)
            ? (compatibleBrands.length == 0
                ? ImmutableIntArray.c
                : new ImmutableIntArray(Arrays.copyOf(compatibleBrands, compatibleBrands.length)))
            : ImmutableIntArray.c;
  }

  @Override
  public final String toString() {
    ArrayList<String> compatibleBrandsList = new ArrayList<>(compatibleBrands.b);
    for (int i = 0; i < compatibleBrands.b; i++) {
      IndexChecks.checkElementIndex(i, compatibleBrands.b);
      compatibleBrandsList.add(MathUtil.fourCcToString(compatibleBrands.a[i]));
    }
    // The output has the form UnsupportedBrands{major=..., compatible=[...]}, with the major brand
    // and every compatible brand converted by fourCcToString.
    return "UnsupportedBrands{"
        + "major="
        + MathUtil.fourCcToString(majorVersion)
        + ", compatible="
        + compatibleBrandsList
        + '}';
  }
}
