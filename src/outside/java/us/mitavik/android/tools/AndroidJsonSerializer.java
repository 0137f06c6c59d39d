/*
 * Converts objects to and from JSON text by reflection over each class's own declared fields,
 * using the org.json types. Serialization walks fields through serializeInternal and
 * serializeValue, recursing into lists, arrays and nested objects. Deserialization builds a fresh
 * instance in deserializeInternal and fills each matching field through fillField, getFieldValue
 * and getArrayValue. Both directions honour an optional static jsonObjectParser_FieldPrefix that
 * links JSON keys to field names, and both call optional no-argument hooks once the fields are
 * done.
 */
package us.mitavik.android.tools;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.mitavik.android.logging.L;
import us.mitavik.tools.JsonSerializer;

public class AndroidJsonSerializer implements JsonSerializer
{
    @Override
    public String serialize(Object obj)
    {
        String s = null;

        // A null object becomes the literal text null, which deserialize(String, T) turns back
        // into null.
        if (obj == null)
        {
            s = "null";
        }
        else
        {
            JSONObject json = new JSONObject();

            try
            {
                // Checked reflection and JSON failures leave s null, so the caller gets null; a
                // prefix mismatch raises IllegalArgumentException, which is not caught here and
                // escapes.
                serializeInternal(json, obj);
                s = json.toString();
            }
            catch (IllegalAccessException exc)
            {
            }
            catch (JSONException exc)
            {
            }
        }
        return s;
    }

    public <T> T deserialize(JSONObject json, T object)
    {
        T returnObject = null;

        try
        {
            // Only the runtime class of object is used; the argument itself is not filled, and the
            // result is a new instance. Any failure, including a null object, is logged and gives
            // null.
            returnObject = (T) deserializeInternal(object.getClass(), json);
        }
        catch (Exception ex)
        {
            L.warn("Failed to deserialize JSON string", ex);
        }

        return returnObject;
    }

    @Override
    public <T> T deserialize(String json, T object)
    {
        T returnObject = null;

        try
        {
            // The text null, in any case, skips parsing and returns null; otherwise the top-level
            // JSON must be an object, and a parse error is logged and returns null.
            if (!json.equalsIgnoreCase("null"))
            {
                returnObject = deserialize(new JSONObject(json), object);
            }
        }
        catch (JSONException ex)
        {
            L.warn("Failed to deserialize JSON string", ex);
        }

        return returnObject;
    }

    private static void fillField(Object obj, Field field, Object jsonVal) throws IllegalArgumentException, IllegalAccessException, SecurityException, InstantiationException, JSONException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException
    {
        if (!field.isAccessible())
        {
            field.setAccessible(true);
        }

        // For exact ArrayList fields, the list is set on the field before it is filled, and its
        // element class comes from the first type argument, which must be a plain class. A JSON
        // null produces an empty list rather than a null field.
        if (field.getType().getName().equals("java.util.ArrayList"))
        {
            ArrayList arr = new ArrayList();
            field.set(obj, arr);
            Class cls = (Class) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            Object vals = jsonVal == JSONObject.NULL ? Array.newInstance(cls, 0) : getArrayValue(cls, (JSONArray) jsonVal);

            for (int i = 0, length = Array.getLength(vals); i < length; ++i)
            {
                arr.add(Array.get(vals, i));
            }
        }
        else
        {
            field.set(obj, getFieldValue(field.getType(), jsonVal));
        }
    }

    private static Object getFieldValue(Class cls, Object jsonVal) throws SecurityException, InstantiationException, IllegalAccessException, JSONException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException
    {
        Object tmp = null;

        // Checks run in this order: Java null, nested object, array, JSON null, numeric
        // conversion, then the raw value.
        if (jsonVal == null)
        {
            tmp = null;
        }
        else if (jsonVal instanceof JSONObject)
        {
            tmp = deserializeInternal(cls, (JSONObject) jsonVal);
        }
        else if (jsonVal instanceof JSONArray)
        {
            // A JSON array maps to a Java array, so cls must be an array type here; its component
            // type drives each element.
            tmp = getArrayValue(cls.getComponentType(), (JSONArray) jsonVal);
        }
        else if (jsonVal == JSONObject.NULL)
        {
            tmp = null;
        }
        else if (cls.getName().equals("float") || cls.getName().equals("double") || cls.getName().equals("int") || cls.getName().equals("java.lang.Float") || cls.getName().equals("java.lang.Long"))
        {
            // The target primitive or box is produced by calling the parsed Number's matching
            // xxxValue method reflectively; for example, JSON 3 parsed as Integer becomes 3.0f for
            // a float field. Target names not listed, such as primitive long or java.lang.Double,
            // take the raw value below.
            if (cls.getName().equals("float") || cls.getName().equals("java.lang.Float"))
            {
                tmp = jsonVal.getClass().getMethod("floatValue").invoke(jsonVal);
            }
            else if (cls.getName().equals("double"))
            {
                tmp = jsonVal.getClass().getMethod("doubleValue").invoke(jsonVal);
            }
            else if (cls.getName().equals("int"))
            {
                tmp = jsonVal.getClass().getMethod("intValue").invoke(jsonVal);
            }
            else if (cls.getName().equals("java.lang.Long"))
            {
                tmp = jsonVal.getClass().getMethod("longValue").invoke(jsonVal);
            }
        }
        else
        {
            // Strings, booleans and any other parsed values are assigned as they are.
            tmp = jsonVal;
        }

        return tmp;
    }

    private static Object getArrayValue(Class cls, JSONArray jsonVal) throws IllegalAccessException, ArrayIndexOutOfBoundsException, IllegalArgumentException, SecurityException, InstantiationException, JSONException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException
    {
        // Elements are converted one by one with the component class, so nested arrays recurse
        // through getFieldValue.
        Object arr = Array.newInstance(cls, jsonVal.length());

        for (int i = 0; i < Array.getLength(arr); ++i)
        {
            Array.set(arr, i, getFieldValue(cls, jsonVal.get(i)));
        }

        return arr;
    }

    private static Object deserializeInternal(Class cls, JSONObject json) throws InstantiationException, IllegalAccessException, JSONException, SecurityException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException
    {
        // Requires a no-argument constructor that the reflection can reach.
        Object ret = cls.newInstance();
        JSONArray names = json.names();

        // org.json returns null names for an empty object, so then neither the fields nor
        // onPostDeserialize are touched and the bare new instance is returned.
        if (names != null)
        {
            String prefix = "";

            try
            {
                // A missing or non-static prefix field leaves the prefix empty. JSON key name maps
                // to the declared field prefix plus name; for example, prefix m_ and key total
                // give field m_total.
                Field prefixField = cls.getDeclaredField("jsonObjectParser_FieldPrefix");
                prefixField.setAccessible(true);
                prefix = prefixField.get(null).toString();
            }
            catch (Exception ex)
            {
            }

            for (int i = 0; i < names.length(); ++i)
            {
                String name = names.getString(i);

                try
                {
                    // Only fields declared on cls itself are looked up, and keys with no matching
                    // field are skipped silently.
                    Field field = cls.getDeclaredField(prefix + name);
                    Object val = json.get(name);

                    fillField(ret, field, val);
                }
                catch (NoSuchFieldException ex)
                {
                }
            }


            try
            {
                // Runs after all fields are filled; exceptions thrown inside the hook are logged,
                // and an absent hook is ignored.
                Method method = cls.getDeclaredMethod("onPostDeserialize");

                if (!method.isAccessible())
                {
                    method.setAccessible(true);
                    method.invoke(ret);
                }
                else
                {
                    method.invoke(ret);
                }
            }
            catch (InvocationTargetException ex)
            {
                L.err("Failed to call onPostDeserialize", ex);
            }
            catch (NoSuchMethodException ex)
            {
            }
        }

        return ret;
    }

    private static void serializeArray(JSONArray arr, ArrayList lst)
    {
        for (Object element : lst)
        {
            Class cls = element.getClass();

            if (cls.getName().equals("java.util.ArrayList"))
            {
                ArrayList childArray = (ArrayList) element;
                JSONArray jsonArray = new JSONArray();

                serializeArray(jsonArray, childArray);
                arr.put(jsonArray);
            }
        }
    }

    private static void serializeValue(JSONWrapper wrapper,
                                       Object val) throws JSONException,
            IllegalAccessException
    {
        // Null elements inside lists or arrays become JSON null; null fields never reach here
        // because serializeInternal omits them.
        if (val == null)
        {
            wrapper.put(JSONObject.NULL);
        }
        else if (val.getClass().getName().equals("java.util.ArrayList"))
        {
            // Only the exact ArrayList class matches; other List implementations fall through to
            // the nested-object branch.
            ArrayList arr = (ArrayList) val;
            JSONArray jsonArray = new JSONArray();

            for (Object element : arr)
            {
                JSONWrapper tmpWrapper = new JSONWrapper(jsonArray);
                serializeValue(tmpWrapper, element);
            }

            wrapper.put(jsonArray);
        }
        else if (val.getClass().isArray())
        {
            // Java arrays, primitive ones included, are read through reflection, so one loop
            // serves every component type.
            JSONArray jsonArray = new JSONArray();

            for (int i = 0, length = Array.getLength(val); i < length; ++i)
            {
                Object element = Array.get(val, i);
                JSONWrapper tmpWrapper = new JSONWrapper(jsonArray);

                serializeValue(tmpWrapper, element);
            }

            wrapper.put(jsonArray);
        }
        else if (val.getClass().getName().equals("java.lang.String") ||
                val.getClass().getName().equals("java.lang.Float") ||
                val.getClass().getName().equals("java.lang.Boolean") ||
                val.getClass().getName().equals("java.lang.Double") ||
                val.getClass().getName().equals("java.lang.Integer") ||
                val.getClass().getName().equals("java.lang.Long") ||
                val.getClass().getName().equals("java.lang.Character") ||
                val.getClass().getName().equals("java.lang.Short") ||
                val.getClass().getName().equals("java.lang.Byte"))
        {
            // Strings and boxed primitives are stored directly as JSON values.
            wrapper.put(val);
        }
        else
        {
            // Anything else is written as a nested JSON object built from its own declared fields.
            JSONObject jsonObject = new JSONObject();
            serializeInternal(jsonObject, val);
            wrapper.put(jsonObject);
        }
    }

    private static void serializeInternal(JSONObject json,
                                          Object obj) throws IllegalArgumentException,
            IllegalAccessException, JSONException
    {
        Class cls = obj.getClass();
        // Unlike deserializeInternal, a missing prefix leaves null here, so field names are used
        // unchanged.
        String prefix = null;

        try
        {
            Field prefixField = cls.getDeclaredField("jsonObjectParser_FieldPrefix");
            prefixField.setAccessible(true);
            prefix = prefixField.get(null).toString();
        }
        catch (Exception ex)
        {
        }

        // Walk the declared fields.
        Field[] fields = cls.getDeclaredFields();

        for (Field field : fields)
        {
            // Skips static and transient fields and any name containing $, such as the hidden
            // outer-instance reference of an inner class.
            if (!Modifier.isStatic(field.getModifiers()) &&
                    !Modifier.isTransient(field.getModifiers()) &&
                    !field.getName().contains("$"))
            {
                // Get the value of the field and put it in the JSON.
                String fieldName = field.getName();

                if (prefix != null)
                {
                    try
                    {
                        // With a prefix declared, every included field must start with it; field
                        // m_total with prefix m_ is written under key total, mirroring the lookup
                        // in deserializeInternal.
                        if (prefix != null && !fieldName.startsWith(prefix))
                        {
                            throw new IllegalArgumentException("prefix != null && !fieldName.startsWith(prefix)");
                        }

                        fieldName = fieldName.substring(prefix.length());
                    }
                    catch (Exception ex)
                    {
                        throw new IllegalArgumentException("Prefix doesn't match field name, or rather, the field '"
                                + field.getName() + "' doesn't start with declared prefix '" + prefix + "'.", ex);
                    }
                }

                Object fieldValue = null;

                if (!field.isAccessible())
                {
                    field.setAccessible(true);
                    fieldValue = field.get(obj);
                }
                else
                {
                    fieldValue = field.get(obj);
                }

                // Null fields are left out of the JSON, so deserializing later leaves those fields
                // at their defaults.
                if (fieldValue != null)
                {
                    JSONWrapper wrapper = new JSONWrapper(json, fieldName);
                    serializeValue(wrapper, fieldValue);
                }
            }
        }

        try
        {
            // Called once all fields are written, with the same handling as onPostDeserialize.
            Method method = cls.getDeclaredMethod("onPostSerialize");

            if (!method.isAccessible())
            {
                method.setAccessible(true);
                method.invoke(obj);
            }
            else
            {
                method.invoke(obj);
            }
        }
        catch (InvocationTargetException ex)
        {
            L.err("Failed to call onPostSerialize", ex);
        }
        catch (NoSuchMethodException ex)
        {
        }
    }

    /**
     * <p/>
     * A Wrapper to get around the fact that JSONArrays don't have a ".put (String, Object data)" method call
     */
    private static class JSONWrapper
    {
        /**
         * Each instance uses exactly one mode: array mode when array is non-null, otherwise object
         * mode writing under fieldName.
         */
        private JSONArray array = null;
        private JSONObject obj = null;
        private String fieldName = null;

        public JSONWrapper(JSONArray array)
        {
            this.array = array;
        }

        public JSONWrapper(JSONObject obj, String fieldName)
        {
            this.obj = obj;
            this.fieldName = fieldName;
        }

        /**
         * <p/>
         * Adds an object to the wrapped object
         *
         * @param val The object value to add to this object
         * @throws JSONException Thrown if there's a problem in trying to set the JSON value.
         */
        public void put(Object val) throws JSONException
        {
            if (array == null)
            {
                obj.put(fieldName, val);
            }
            else
            {
                array.put(val);
            }
        }
    }
}
