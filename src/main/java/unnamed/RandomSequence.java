/*
 * Defines a random ordering of the ints 0 to n-1 that can be walked forwards and backwards from
 * any value, with -1 marking either end. ArrayRandomSequence keeps the order in one array and its
 * inverse in another, so neighbour lookups take constant time. insertRandomly builds a new, larger
 * ordering from an existing one, and each derived sequence gets its own Random seeded from its
 * parent's.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public interface RandomSequence {

    public static final class ArrayRandomSequence implements RandomSequence {
        public final int[] shuffled;
        public final Random random;
        // Position of each value within shuffled
        public final int[] indexInShuffled;

        public ArrayRandomSequence() {
            this(new Random());
        }

        public ArrayRandomSequence(Random random) {
            this(new int[0], random);
        }

        /**
         * shuffled must be a permutation of 0 to length-1, or the inverse fill goes out of bounds
         * or leaves stale positions; the array is stored as given, not copied.
         */
        public ArrayRandomSequence(int[] shuffled, Random random) {
            this.shuffled = shuffled;
            this.random = random;
            this.indexInShuffled = new int[shuffled.length];
            for (int i = 0; i < shuffled.length; i++) {
                this.indexInShuffled[shuffled[i]] = i;
            }
        }

        /**
         * Returns a sequence of length+count whose new values 0 to count-1 sit at random points
         * and whose old values are each shifted up by count. Example: [1, 0] with count 1 and
         * point 1 yields [2, 0, 1].
         */
        public final ArrayRandomSequence insertRandomly(int count) {
            int[] insertionPoints = new int[count];
            int[] insertionValues = new int[count];
            for (int i = 0; i < count; i++) {
                // Points range over 0 to length inclusive; a point equal to length appends after
                // every old value, and equal points put several new values side by side.
                insertionPoints[i] = this.random.nextInt(this.shuffled.length + 1);
                // Inside-out shuffle: insertionValues ends as a random permutation of 0 to
                // count-1.
                int swapIndex = this.random.nextInt(i + 1);
                insertionValues[i] = insertionValues[swapIndex];
                insertionValues[swapIndex] = i;
            }
            // Sorting lets one forward pass merge the points in order with the old array.
            Arrays.sort(insertionPoints);
            int[] newShuffled = new int[this.shuffled.length + count];
            int sourceIndex = 0;
            int insertionIndex = 0;
            for (int i = 0; i < this.shuffled.length + count; i++) {
                if (insertionIndex < count && sourceIndex == insertionPoints[insertionIndex]) {
                    newShuffled[i] = insertionValues[insertionIndex];
                    insertionIndex++;
                } else {
                    int[] source = this.shuffled;
                    int nextSourceIndex = sourceIndex + 1;
                    newShuffled[i] = source[sourceIndex];
                    int value = newShuffled[i];
                    if (value >= 0) {
                        newShuffled[i] = value + count;
                    }
                    sourceIndex = nextSourceIndex;
                }
            }
            return new ArrayRandomSequence(newShuffled, new Random(this.random.nextLong()));
        }

        @Override
        public final int getLength() {
            return this.shuffled.length;
        }

        @Override
        public final ArrayRandomSequence withNewRandom() {
            // The result starts empty; only the Random, seeded from this one, carries over.
            return new ArrayRandomSequence(new Random(this.random.nextLong()));
        }

        @Override
        public final int nextOf(int value) {
            // value must lie in 0 to length-1; the last value has no successor and yields -1.
            int index = this.indexInShuffled[value] + 1;
            int[] shuffled = this.shuffled;
            if (index < shuffled.length) {
                return shuffled[index];
            }
            return -1;
        }

        @Override
        public final int previousOf(int value) {
            int index = this.indexInShuffled[value] - 1;
            if (index >= 0) {
                return this.shuffled[index];
            }
            return -1;
        }

        @Override
        public final int firstValue() {
            int[] shuffled = this.shuffled;
            if (shuffled.length > 0) {
                return shuffled[0];
            }
            return -1;
        }

        @Override
        public final int lastValue() {
            int[] shuffled = this.shuffled;
            if (shuffled.length > 0) {
                return shuffled[shuffled.length - 1];
            }
            return -1;
        }
    }

    /**
     * With ArrayRandomSequence this yields just the count new values in random order, since
     * withNewRandom starts from an empty sequence.
     */
    default RandomSequence copyWithInsertions(int count) {
        return withNewRandom().insertRandomly(count);
    }

    int firstValue();

    int getLength();

    int lastValue();

    int nextOf(int value);

    int previousOf(int value);

    ArrayRandomSequence withNewRandom();
}
