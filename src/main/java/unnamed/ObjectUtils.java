/*
 * Gives a null-tolerant equality check, plus ObjectDescriptor. ObjectDescriptor gathers
 * "name=value" strings through addField and joins them in toString, in the form
 * SimpleClassName{a=1, b=2}.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ObjectUtils
{

    public static boolean equalsSafe(Object a, Object b) {
        // The same reference, including both being null, gives true. Otherwise a null a gives
        // false, and a.equals(b) decides the rest.
        if(a != b) {
            return (a != null) && a.equals(b);
        }
        return true;
    }

    public static final class ObjectDescriptor
    {
        public final Object target;
        public final ArrayList entries;

        public ObjectDescriptor(Object obj) {
            // A null target fails here, before toString would call getClass on it.
            Preconditions.checkNotNull(obj);
            this.target = obj;
            entries = new ArrayList<>();
        }

        @NonNull
        public final void addField(Object obj, @NonNull String str) {
            int len1 = str.length();
            // String.valueOf turns a null value into the text "null". The builder is sized to fit
            // exactly the name, "=" and the value.
            String s = String.valueOf(obj);
            int len2 = s.length();
            String entry = StringConcatenation.concat(new StringBuilder(len1 + 1 + len2), str, "=", s);
            entries.add(entry);
        }

        @Override
        @NonNull
        public final String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(target.getClass().getSimpleName());
            sb.append('{');
            int count = entries.size();
            for(int i = 0 ; i < count; ++i) {
                sb.append((String)entries.get(i));
                // The separator goes only between entries, so zero entries give "Name{}" and one
                // entry gives "Name{x=1}".
                if(i < count - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }
}
