/*
 * Decides whether text reads right-to-left. Four shared heuristics each pair an optional estimator
 * with a fallback direction. LTR and RTL have no estimator and always return their fallback. The
 * two FIRSTSTRONG variants scan the text for its first strong directional character and use the
 * fallback only when none is found within the checked length. isRtl validates its arguments, asks
 * the estimator, then maps the 0/1/2 result to a boolean.
 */
package unnamed;

public final class TextDirectionHeuristics {
    public static final FixedDirectionHeuristic LTR = new FixedDirectionHeuristic(null, false);
    public static final FixedDirectionHeuristic RTL = new FixedDirectionHeuristic(null, true);
    public static final FixedDirectionHeuristic FIRSTSTRONG_LTR = new FixedDirectionHeuristic(FirstStrongEstimator.INSTANCE, false);
    public static final FixedDirectionHeuristic FIRSTSTRONG_RTL = new FixedDirectionHeuristic(FirstStrongEstimator.INSTANCE, true);

    public static final class FirstStrongEstimator implements DirectionalityEstimator {
        public static final FirstStrongEstimator INSTANCE = new FirstStrongEstimator();

        // 0 = right-to-left, 1 = left-to-right, 2 = no strong character found
        @Override
        public final int estimate(CharSequence charSequence, int i) {
            // Starts as 2, so an empty range (i == 0) reports that no strong character was found.
            int result = 2;
            // The loop stops as soon as result leaves 2, so only the first strong character
            // counts. For "1a", the digit is weak and leaves 2, then 'a' gives 1.
            for (int index = 0; index < i && result == 2; index++) {
                byte directionality = Character.getDirectionality(charSequence.charAt(index));
                FixedDirectionHeuristic ltr = TextDirectionHeuristics.LTR;
                switch (directionality) {
                    // Java directionality codes 0, 14 and 15 are left-to-right, left-to-right
                    // embedding and left-to-right override. Codes 1, 2, 16 and 17 are
                    // right-to-left, right-to-left Arabic, right-to-left embedding and
                    // right-to-left override.
                    case 0:
                    case 14:
                    case 15:
                        result = 1;
                        break;
                    case 1:
                    case 2:
                    case 16:
                    case 17:
                        result = 0;
                        break;
                    default:
                        result = 2;
                        break;
                }
            }
            return result;
        }
    }

    public static final class FixedDirectionHeuristic extends TextDirectionHeuristic2 {
        /**
         * Direction returned when there is no estimator, or when the estimator finds no strong
         * character.
         */
        public final boolean defaultValue;

        public FixedDirectionHeuristic(FirstStrongEstimator firstStrongEstimator, boolean z) {
            super(firstStrongEstimator);
            this.defaultValue = z;
        }

        @Override
        public final boolean defaultIsRtl() {
            return this.defaultValue;
        }
    }

    public interface DirectionalityEstimator {
        int estimate(CharSequence charSequence, int i);
    }

    public abstract static class TextDirectionHeuristic2 {
        public final DirectionalityEstimator estimator;

        public abstract boolean defaultIsRtl();

        public TextDirectionHeuristic2(DirectionalityEstimator directionalityEstimator) {
            this.estimator = directionalityEstimator;
        }

        public final boolean isRtl(CharSequence charSequence, int i) {
            // i is the number of leading chars to inspect. A null sequence, a negative count or a
            // count longer than the sequence is rejected.
            if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
                throw new IllegalArgumentException();
            }
            DirectionalityEstimator directionalityEstimator = this.estimator;
            if (directionalityEstimator == null) {
                return defaultIsRtl();
            }
            int estimate = directionalityEstimator.estimate(charSequence, i);
            if (estimate == 0) {
                return true;
            }
            // Any estimate other than 0 or 1, namely 2 for no strong character, falls back to
            // defaultIsRtl.
            if (estimate != 1) {
                return defaultIsRtl();
            }
            return false;
        }
    }
}
