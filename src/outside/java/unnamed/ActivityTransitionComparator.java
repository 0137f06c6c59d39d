/*
 * Orders activity transitions by a ascending, then by b ascending; two transitions with equal a
 * and b compare as 0.
 */
package unnamed;

import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

/** Comparator of ActivityTransitions. */
public final class ActivityTransitionComparator implements Comparator {

  @Override
  public final int compare(Object o, Object o1) {
    ActivityTransition activityTransition = (ActivityTransition) o;
    ActivityTransition t1 = (ActivityTransition) o1;
    NullChecks.checkNotNull(activityTransition);
    NullChecks.checkNotNull(t1);
    if (activityTransition.a != t1.a) {
      // Example: a values of 1 and 3 return -1 without b being read.
      return activityTransition.a < t1.a ? -1 : 1;
    }
    if (activityTransition.b != t1.b) {
      return activityTransition.b < t1.b ? -1 : 1;
    }
    return 0;
  }
}
