/*
 * writeStrings writes four strings to a JsonWriter in argument order. apply casts its argument to
 * List, so a non-List throws, and then returns null.
 */
package unnamed;

import java.util.List;

public final class FourStringWriter implements SourceFunction {
    public static void writeStrings(JsonWriter jsonWriter, String str, String str2, String str3, String str4) {
        jsonWriter.writeString(str);
        jsonWriter.writeString(str2);
        jsonWriter.writeString(str3);
        jsonWriter.writeString(str4);
    }

    @Override // unnamed.SourceFunction
    public Object apply(Object obj) {
        List list = (List) obj;
        SettingsRegistry.Setting setting = SettingsRegistry.DEFAULT;
        return null;
    }
}
