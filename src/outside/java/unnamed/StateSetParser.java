/*
 * Reads a StateSet block from an XML layout description into a map of states, each with
 * size-bounded variants, and reports which constraint set id applies to a state. The constructor
 * first reads the StateSet tag's own defaultState attribute. It then pulls events up to the
 * matching end tag, building a State2 for each State tag and attaching each Variant tag to the
 * most recent State2. getConstraintSetId later looks up a state and returns the constraints of its
 * first matching variant, or the state's own constraints.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public final class StateSetParser {
    /**
     * Stays -1 until a defaultState attribute on the StateSet tag supplies a resource id.
     */
    public int defaultState;
    /**
     * Keyed by each State2's id. A later State with the same id replaces the earlier one, since
     * SparseArray.put overwrites.
     */
    public final SparseArray<State2> states;

    /**
     * One State tag, holding its id, its own constraint set id and the Variant tags that follow it
     * in the XML.
     */
    public static final class State2 {
        public final ArrayList<Variant> variants;
        /**
         * Stays -1 when the tag has no constraints attribute.
         */
        public int constraintsId;
        /**
         * Stays 0 when the tag has no android:id.
         */
        public int id;

        public State2(Context context, XmlResourceParser parser) {
            this.variants = new ArrayList<Variant>();
            this.constraintsId = -1;
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), LayoutStyleables.State);
            int indexCount = obtainStyledAttributes.getIndexCount();
            // getIndexCount and getIndex walk only the attributes actually present, so absent ones
            // keep the defaults set above.
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == LayoutStyleables.State_android_id) {
                    this.id = obtainStyledAttributes.getResourceId(index, this.id);
                } else if (index == LayoutStyleables.State_constraints) {
                    this.constraintsId = obtainStyledAttributes.getResourceId(index, this.constraintsId);
                    String resourceTypeName = context.getResources().getResourceTypeName(this.constraintsId);
                    context.getResources().getResourceName(this.constraintsId);
                    "layout".equals(resourceTypeName);
                }
            }
            // recycle returns the TypedArray to the system pool. It must not be read afterwards,
            // which is why every value is copied into a field first.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * One Variant tag: a constraint set id that applies when a size falls inside the variant's
     * optional width and height bounds.
     */
    public static final class Variant {
        /**
         * NaN in a bound means that side is unbounded. Only bounds present in the XML are filled
         * in, read as dimensions.
         */
        public float widthMoreThan;
        public float heightMoreThan;
        public float widthLessThan;
        public float heightLessThan;
        public int constraintsId;

        public Variant(Context context, XmlResourceParser parser) {
            this.widthMoreThan = Float.NaN;
            this.heightMoreThan = Float.NaN;
            this.widthLessThan = Float.NaN;
            this.heightLessThan = Float.NaN;
            this.constraintsId = -1;
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), LayoutStyleables.Variant);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == LayoutStyleables.Variant_constraints) {
                    this.constraintsId = obtainStyledAttributes.getResourceId(index, this.constraintsId);
                    String resourceTypeName = context.getResources().getResourceTypeName(this.constraintsId);
                    context.getResources().getResourceName(this.constraintsId);
                    "layout".equals(resourceTypeName);
                } else if (index == LayoutStyleables.Variant_region_heightLessThan) {
                    this.heightLessThan = obtainStyledAttributes.getDimension(index, this.heightLessThan);
                } else if (index == LayoutStyleables.Variant_region_heightMoreThan) {
                    this.heightMoreThan = obtainStyledAttributes.getDimension(index, this.heightMoreThan);
                } else if (index == LayoutStyleables.Variant_region_widthLessThan) {
                    this.widthLessThan = obtainStyledAttributes.getDimension(index, this.widthLessThan);
                } else if (index == LayoutStyleables.Variant_region_widthMoreThan) {
                    this.widthMoreThan = obtainStyledAttributes.getDimension(index, this.widthMoreThan);
                }
            }
            obtainStyledAttributes.recycle();
        }

        /**
         * Bounds are inclusive, and each set bound is checked on its own. With widthMoreThan 600
         * and widthLessThan 900, widths of 600 and 900 match, but 599 and 901 do not.
         */
        public final boolean matches(float width, float height) {
            float f = this.widthMoreThan;
            if (!Float.isNaN(f) && width < f) {
                return false;
            }
            float f2 = this.heightMoreThan;
            if (!Float.isNaN(f2) && height < f2) {
                return false;
            }
            float f3 = this.widthLessThan;
            if (!Float.isNaN(f3) && width > f3) {
                return false;
            }
            float f4 = this.heightLessThan;
            // A variant with every bound NaN matches any size. Equality passes here too, so height
            // 500 with heightLessThan 500 returns true.
            return Float.isNaN(f4) || !(height > f4);
        }
    }

    public StateSetParser(Context context, XmlResourceParser parser) {
        // Holds the State2 built most recently, so the Variant tags that follow attach to it.
        State2 state2 = null;
        this.defaultState = -1;
        this.states = new SparseArray<>();
        // Only the StateSet tag's own attributes are read here, while the parser still sits on
        // that tag.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), LayoutStyleables.StateSet);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == LayoutStyleables.StateSet_defaultState) {
                this.defaultState = obtainStyledAttributes.getResourceId(index, this.defaultState);
            }
        }
        obtainStyledAttributes.recycle();
        // A parse or read error ends the loop silently and keeps the states built so far.
        try {
            // Event types are the XmlPullParser constants: 1 (END_DOCUMENT) stops the loop, 2
            // (START_TAG) builds objects, and 3 (END_TAG) is checked for the closing StateSet.
            // Reading begins at the parser's current event.
            for (int eventType = parser.getEventType(); eventType != 1; eventType = parser.next()) {
                if (eventType != 2) {
                    // Returning on the StateSet end tag leaves the parser on that tag, so a caller
                    // can continue reading after the block.
                    if (eventType == 3 && "StateSet".equals(parser.getName())) {
                        return;
                    }
                } else {
                    String name = parser.getName();
                    // A switch on String.hashCode, with equals to confirm the name, selects State,
                    // LayoutDescription, StateSet or Variant. Only State and Variant build
                    // objects.
                    switch (name.hashCode()) {
                        case 80204913:
                            if (name.equals("State")) {
                                state2 = new State2(context, parser);
                                this.states.put(state2.id, state2);
                            }
                            break;
                        case 1301459538:
                            name.equals("LayoutDescription");
                            break;
                        case 1382829617:
                            name.equals("StateSet");
                            break;
                        case 1901439077:
                            if (name.equals("Variant")) {
                                Variant variant = new Variant(context, parser);
                                // A Variant that appears before any State has no state to join and
                                // is dropped.
                                if (state2 != null) {
                                    state2.variants.add(variant);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (XmlPullParserException | IOException unused) {
        }
    }

    /**
     * Returns the constraint set id for the State with the given id. That is the constraintsId of
     * its first matching variant, falling back to the state's own constraintsId, or -1 when no
     * state has that id.
     */
    public final int getConstraintSetId(int id) {
        SparseArray<State2> sparseArray = this.states;
        if (-1 != id) {
            State2 state2 = sparseArray.get(id);
            if (state2 != null) {
                ArrayList<Variant> arrayList = state2.variants;
                int i = 0;
                int i2 = -1;
                while (true) {
                    if (i >= arrayList.size()) {
                        i = i2;
                        break;
                    }
                    Variant variant = arrayList.get(i);
                    // Matching is tested with a width and height of -1, so any variant with a
                    // widthMoreThan or heightMoreThan bound of 0 or more fails. For example, a
                    // variant with only widthLessThan 600 matches, while one with widthMoreThan
                    // 600 does not.
                    if (variant.matches(-1.0f, -1.0f)) {
                        break;
                    }
                    i++;
                }
                // i is -1 only when no variant matched, and in that case the state's own
                // constraintsId is the fallback.
                return i == -1 ? state2.constraintsId : arrayList.get(i).constraintsId;
            }
        } else {
            // This branch runs only for id -1, so it uses the first entry of states, which is the
            // one with the smallest id because SparseArray keeps its keys in ascending order.
            State2 state22 = id == -1 ? sparseArray.valueAt(0) : sparseArray.get(-1);
            if (state22 != null) {
                ArrayList<Variant> arrayList2 = state22.variants;
                int i3 = 0;
                int i4 = -1;
                while (true) {
                    if (i3 >= arrayList2.size()) {
                        i3 = i4;
                        break;
                    }
                    Variant variant2 = arrayList2.get(i3);
                    if (variant2.matches(-1.0f, -1.0f)) {
                        break;
                    }
                    i3++;
                }
                // In this branch, no matching variant returns -1 rather than the state's
                // constraintsId. For example, with two variants that both fail, the result is -1.
                return -1 == i3 ? -1 : i3 == -1 ? state22.constraintsId : arrayList2.get(i3).constraintsId;
            }
        }
        // Also reached when id is not -1 and no state has that id.
        return -1;
    }
}
