/*
 * Maps view state sets to corner values. Entries are kept in insertion order in two parallel
 * arrays. A lookup returns the first entry whose set matches the state, or failing that the first
 * entry that matches the empty wildcard state, or else a default shape. inflate reads the item
 * children of the parser's current element. For each it takes a corner size, turns its other
 * attributes into a state set, and appends the pair.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import androidx.annotation.NonNull;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class ShapeStateList {
    @NonNull
    public CornerValue defaultShape;
    /**
     * Number of used slots in both arrays. Slots from index size upward are empty.
     */
    public int size;
    @NonNull
    public int[][] stateSets = new int[10][];
    @NonNull
    public CornerValue[] shapes = new CornerValue[10];

    @NonNull
    public static ShapeStateList ofDefault(@NonNull CornerValue cornerValue) {
        ShapeStateList shapeStateList = new ShapeStateList();
        // The wildcard set matches any state, and as the first entry it is also the default, so
        // this list yields cornerValue for every state.
        shapeStateList.addShape(StateSet.WILD_CARD, cornerValue);
        return shapeStateList;
    }

    public final void addShape(@NonNull int[] stateSet, @NonNull CornerValue shape) {
        int count = this.size;
        // The first entry, or any entry with an empty state set, becomes the default shape.
        if (count == 0 || stateSet.length == 0) {
            this.defaultShape = shape;
        }
        int[][] currentSets = this.stateSets;
        // Grows by 10 slots. With 10 entries, adding an 11th copies both arrays into new ones of
        // length 20.
        if (count >= currentSets.length) {
            int[][] grownSets = new int[(count + 10)][];
            System.arraycopy(currentSets, 0, grownSets, 0, count);
            this.stateSets = grownSets;
            CornerValue[] grownShapes = new CornerValue[(count + 10)];
            System.arraycopy(this.shapes, 0, grownShapes, 0, count);
            this.shapes = grownShapes;
        }
        int[][] sets = this.stateSets;
        int index = this.size;
        sets[index] = stateSet;
        this.shapes[index] = shape;
        this.size = index + 1;
    }

    @NonNull
    public final CornerValue getShapeForState(@NonNull int[] state) {
        int index;
        int[][] sets = this.stateSets;
        int wildCardIndex = -1;
        int i = 0;
        // First pass: i becomes the index of the first set matching the given state, or -1.
        while (true) {
            if (i >= this.size) {
                i = -1;
                break;
            } else if (StateSet.stateSetMatches(sets[i], state)) {
                break;
            } else {
                i++;
            }
        }
        // Second pass, run only when the first found nothing. It takes the first entry whose set
        // matches the empty wildcard state, such as a set made only of negated states.
        if (i < 0) {
            int[] wildCard = StateSet.WILD_CARD;
            int[][] allSets = this.stateSets;
            int j = 0;
            while (true) {
                if (j >= this.size) {
                    break;
                } else if (StateSet.stateSetMatches(allSets[j], wildCard)) {
                    wildCardIndex = j;
                    break;
                } else {
                    j++;
                }
            }
            index = wildCardIndex;
        } else {
            index = i;
        }
        // With no match in either pass, defaultShape is returned.
        return index < 0 ? this.defaultShape : this.shapes[index];
    }

    public final void inflate(@NonNull Context context, @NonNull XmlResourceParser xmlResourceParser, @NonNull AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
        TypedArray typedArray;
        // Depth of the item children, one below the element the parser is on when inflate is
        // called.
        int depth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int next = xmlResourceParser.next();
            if (next != 1) {
                int depth2 = xmlResourceParser.getDepth();
                // Returns at END_TAG (3) above child depth, which closes the enclosing element. It
                // also returns at END_DOCUMENT (1).
                if (depth2 >= depth || next != 3) {
                    // Only START_TAG (2) events named item at child depth or shallower are read,
                    // so nested elements are ignored.
                    if (next == 2 && depth2 <= depth && xmlResourceParser.getName().equals("item")) {
                        Resources resources = context.getResources();
                        // Without a theme, attributes are resolved from resources alone, so theme
                        // references are not applied.
                        if (theme == null) {
                            typedArray = resources.obtainAttributes(attributeSet, ShapeStyleables.ShapeAppearance);
                        } else {
                            typedArray = theme.obtainStyledAttributes(attributeSet, ShapeStyleables.ShapeAppearance, 0, 0);
                        }
                        // A missing cornerSize defaults to a fixed corner of 0.
                        CornerValue cornerValue = ShapeCorners.readCornerSize(typedArray, ShapeStyleables.ShapeAppearance_cornerSize, new FixedCorner(0.0f));
                        typedArray.recycle();
                        int attributeCount = attributeSet.getAttributeCount();
                        int[] states = new int[attributeCount];
                        int stateCount = 0;
                        for (int i3 = 0; i3 < attributeCount; i3++) {
                            int attributeNameResource = attributeSet.getAttributeNameResource(i3);
                            // Every attribute except cornerSize becomes a state entry: its
                            // resource id if its boolean value is true, or the negated id if
                            // false. For example, a pressed state set to false adds minus its id.
                            if (attributeNameResource != ShapeAttrs.cornerSize) {
                                int nextCount = stateCount + 1;
                                if (!attributeSet.getAttributeBooleanValue(i3, false)) {
                                    attributeNameResource = -attributeNameResource;
                                }
                                states[stateCount] = attributeNameResource;
                                stateCount = nextCount;
                            }
                        }
                        // trimStateSet cuts the array to stateCount, dropping the slot the skipped
                        // cornerSize attribute left unused.
                        addShape(StateSet.trimStateSet(states, stateCount), cornerValue);
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }
}
