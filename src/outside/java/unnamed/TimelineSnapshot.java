/*
 * Snapshot of a timestamp, a sequence number and four lists, each exposed through
 * Collections.unmodifiableList. These are read-only views, not copies, so later changes to the
 * lists passed in still show through. A null list throws NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimelineSnapshot
{
  public final long timestamp;
  public final int sequence;
  public final List<TimelineEntry> entries;
  public final List<TimelineEvent> firstEvents;
  public final List<TimelineEvent> secondEvents;
  public final List<TimelineEvent> thirdEvents;
  
  public TimelineSnapshot(long paramLong, int paramInt, ArrayList paramArrayList, List paramList1, List paramList2, List paramList3)
  {
    timestamp = paramLong;
    sequence = paramInt;
    entries = Collections.unmodifiableList(paramArrayList);
    firstEvents = Collections.unmodifiableList(paramList1);
    secondEvents = Collections.unmodifiableList(paramList2);
    thirdEvents = Collections.unmodifiableList(paramList3);
  }
}
