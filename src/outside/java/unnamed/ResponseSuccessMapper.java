/*
 * maps every response to Boolean.TRUE. appendField writes a long through
 * RecordUtils.fieldToString, then the given string, into a StringBuilder
 */
package unnamed;

import com.mapbox.bindgen.RecordUtils;

import retrofit2.Response;

import rx.functions.Func1;

public final class ResponseSuccessMapper implements Func1 {
    public static void appendField(long j, String str, StringBuilder sb) {
        sb.append(RecordUtils.fieldToString(Long.valueOf(j)));
        sb.append(str);
    }

    @Override
    public Object call(Object obj) {
        Response response = (Response) obj;
        return Boolean.TRUE;
    }
}
