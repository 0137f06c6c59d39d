/*
 * Reads the declared fields of the runtime subclass by reflection and turns them into request
 * parameters: serialize builds a URL query string, and jsonSerialize builds a JSON object string.
 * Both skip null fields, and they skip primitive int, float or double fields that equal their
 * type's MIN_VALUE, which therefore marks a field as unset. Inherited fields are not read, and
 * pairs follow getDeclaredFields order, which Java does not guarantee. Any exception makes either
 * method return an empty string.
 */
package us.mitavik.api.rest.core;

import java.lang.reflect.Field;
import java.net.URLEncoder;

import org.json.JSONObject;

public class ConversationParameters {

    public String serialize() {

        Field[] fields = this.getClass().getDeclaredFields();

        StringBuilder queryString = new StringBuilder("");

        boolean first = true;

        for (Field field : fields) {

            // A field whose name contains "$", such as the hidden outer-instance field of an inner
            // class, is not a parameter.
            if (field.getName().contains("$")) {
                continue;
            }

            // Private fields are opened for reading and closed again afterwards, so this flag
            // records their starting state.
            boolean accessible = true;

            if (!field.isAccessible()) {
                accessible = false;
                field.setAccessible(true);
            }

            try {

                // Skip primitive int, float or double fields still holding
                // their MIN_VALUE placeholder, as well as null fields.
                boolean include = true;

                if (field.getType().getName().equals("int")) {
                    if ((int) field.get(this) == Integer.MIN_VALUE) {
                        include = false;
                    }
                } else if (field.getType().getName().equals("float")) {
                    // Float.MIN_VALUE and Double.MIN_VALUE are the smallest positive values, not
                    // the most negative, so a field holding -1 is still included.
                    if ((float) field.get(this) == Float.MIN_VALUE) {
                        include = false;
                    }
                } else if (field.getType().getName().equals("double")) {
                    if ((double) field.get(this) == Double.MIN_VALUE) {
                        include = false;
                    }
                }

                if (field.get(this) == null) {
                    include = false;
                }

                if (include) {
                    // The first included pair opens with "?" and later ones join with "&": fields
                    // a=1, b unset and c="x y" give "?a=1&c=x+y", because URLEncoder turns spaces
                    // into "+".
                    if (!first) {
                        queryString.append("&");
                    } else {
                        first = false;
                        queryString.append("?");
                    }

                    queryString.append(field.getName()).append("=").append(URLEncoder.encode(field.get(this).toString(), "UTF-8"));
                }

            } catch (Exception ex) {
                // Any reflection or encoding error throws away the pairs already built.
                return "";
            }

            if (!accessible) {
                field.setAccessible(false);
            }
        }

        return queryString.toString();
    }

    public String jsonSerialize() {

        final Field[] fields = this.getClass().getDeclaredFields();

        JSONObject json = new JSONObject();

        // There is no "$" name check here, so every declared field goes through the same tests.
        for (final Field field : fields) {

            boolean accessible = true;

            if (!field.isAccessible()) {
                accessible = false;
                field.setAccessible(true);
            }

            try {

                // Skip primitive int, float or double fields still holding
                // their MIN_VALUE placeholder, as well as null fields.
                boolean include = true;

                if (field.getType().getName().equals("int")) {
                    if ((int) field.get(this) == Integer.MIN_VALUE) {
                        include = false;
                    }
                } else if (field.getType().getName().equals("float")) {
                    if ((float) field.get(this) == Float.MIN_VALUE) {
                        include = false;
                    }
                } else if (field.getType().getName().equals("double")) {
                    if ((double) field.get(this) == Double.MIN_VALUE) {
                        include = false;
                    }
                }

                Object val = field.get(this);
                if (val == null) {
                    include = false;
                }

                if (include) {
                    // field.get returns primitives boxed, so the example fields give {"a":1,"c":"x
                    // y"}; JSONObject does not keep key order.
                    json.put(field.getName(), val);
                }

            } catch (Exception ex) {
                return "";
            }

            if (!accessible) {
                field.setAccessible(false);
            }
        }

        return json.toString();
    }
}
