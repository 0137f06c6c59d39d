/*
 * Keeps cues as an immutable list sorted once, at construction, by RULE_ORDERING, which is built
 * on CueSortKey.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.List;
import androidx.media3.common.text.Cue;

public final class RuleList {
  public static final Ordering<Cue> RULE_ORDERING =
      Ordering.c()
          .d(
              new CueSortKey());

  public final ImmutableList<Cue> rules;

  static {
    new RuleList(ImmutableList.t());
    MediaUtil.toFieldKey(0);
    MediaUtil.toFieldKey(1);
  }

  public RuleList(List<Cue> rules) {
    // sortedCopyOf makes a copy, so later edits to the passed list do not change rules.
    this.rules = ImmutableList.sortedCopyOf(RULE_ORDERING, rules);
  }
}
