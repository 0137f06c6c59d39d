/*
 * Sorts cars with isAnpr true first by swapping the compared arguments; non-Car elements make the
 * cast throw.
 */
package unnamed

import kotlin.comparisons.compareValues
import net.quarotro.android.carrepo.api.dto.Car

class CarComparator<T> : Comparator<T> {
  override fun compare(first: T, second: T): Int {
      return compareValues((second as Car).isAnpr, (first as Car).isAnpr);
  }
}
