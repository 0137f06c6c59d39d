/*
 * Presents a List of contacts stored as one JSON string inside a caller-supplied string map, under
 * the key "contacts" unless another key is given. The constructor parses that entry once into an
 * in-memory list, and reads are answered from the list. The add, set, remove, retainAll and clear
 * methods and the wrapped iterator's remove write the whole list back into the map as JSON. Later
 * edits made directly to the map entry are not seen by an existing collection, and its next write
 * replaces them.
 */
package com.jalteren.sdk.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jalteren.sdk.JalterenException;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class ContactInfoCollection implements List<ContactInfo>
{
    private final static String DEFAULT_MAP_KEY = "contacts";
    private final Map<String, String> sourceMap;
    private final String sourceMapKey;
    /**
     * Leaves out static and transient fields, so ContactInfo's static CREATOR never reaches the
     * JSON.
     */
    private Gson serializer;
    /**
     * The TypeToken keeps the element type, so Gson builds ContactInfo objects when parsing
     * instead of generic maps.
     */
    private Type serializationType;
    /**
     * Set by deserialize before the constructor returns and not null afterwards; every read
     * delegates here.
     */
    private List<ContactInfo> items;

    /* package */ ContactInfoCollection(Map<String, String> sourceMap)
    {
        this(sourceMap, DEFAULT_MAP_KEY);
    }

    /* package */ ContactInfoCollection(Map<String, String> sourceMap, String sourceMapKey)
    {
        if (sourceMap == null)
            throw new JalterenException("Source map can not be null.", 1003);
        if (TextUtils.isEmpty(sourceMapKey))
            throw new JalterenException("Source map key can not be null.", 1003);

        this.sourceMap = sourceMap;
        this.sourceMapKey = sourceMapKey;
        this.serializer = new GsonBuilder()
            .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.TRANSIENT)
            .create();
        this.serializationType = new TypeToken<List<ContactInfo>>() {}.getType();
        // Must come after serializer and serializationType are assigned, since deserialize uses
        // both; malformed JSON in the map makes the constructor throw.
        deserialize();
    }

    @Override
    public void add(int location, ContactInfo object)
    {
        // This overload reports no change flag, so the map is always rewritten; an out-of-range
        // index throws before the map is touched.
        items.add(location, object);
        serialize();
    }

    @Override
    public boolean add(ContactInfo object)
    {
        // The map is rewritten only when the list reports that it changed.
        boolean result = items.add(object);
        if (result)
            serialize();
        return result;
    }

    @Override
    public boolean addAll(int location, Collection<? extends ContactInfo> collection)
    {
        boolean result = items.addAll(location, collection);
        if (result)
            serialize();
        return result;
    }

    @Override
    public boolean addAll(Collection<? extends ContactInfo> collection)
    {
        boolean result = items.addAll(collection);
        if (result)
            serialize();
        return result;
    }

    @Override
    public void clear()
    {
        items.clear();
        serialize();
    }

    @Override
    public boolean contains(Object object)
    {
        return items.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection)
    {
        return items.containsAll(collection);
    }

    @Override
    public ContactInfo get(int location)
    {
        return items.get(location);
    }

    @Override
    public int indexOf(Object object)
    {
        return items.indexOf(object);
    }

    @Override
    public boolean isEmpty()
    {
        return items.isEmpty();
    }

    @Override
    public Iterator<ContactInfo> iterator()
    {
        return new IteratorImpl(items.iterator());
    }

    @Override
    public int lastIndexOf(Object object)
    {
        return items.lastIndexOf(object);
    }

    @Override
    public ListIterator<ContactInfo> listIterator()
    {
        // Hands out the inner list's iterator directly, so changes made through it alter items but
        // reach the map only with the next serializing call.
        return items.listIterator();
    }

    @Override
    public ListIterator<ContactInfo> listIterator(int location)
    {
        return items.listIterator(location);
    }

    @Override
    public ContactInfo remove(int location)
    {
        ContactInfo result = items.remove(location);
        // The map is rewritten only when the removed element is non-null.
        if (result != null)
            serialize();
        return result;
    }

    @Override
    public boolean remove(Object object)
    {
        boolean result = items.remove(object);
        if (result)
            serialize();
        return result;
    }

    @Override
    public boolean removeAll(Collection<?> collection)
    {
        boolean result = items.removeAll(collection);
        if (result)
            serialize();
        return result;
    }

    @Override
    public boolean retainAll(Collection<?> collection)
    {
        boolean result = items.retainAll(collection);
        if (result)
            serialize();
        return result;
    }

    @Override
    public ContactInfo set(int location, ContactInfo object)
    {
        ContactInfo result = items.set(location, object);
        // Always rewrites the map, even if the new element equals the old one.
        serialize();
        return result;
    }

    @Override
    public int size()
    {
        return items.size();
    }

    @Override
    public List<ContactInfo> subList(int start, int end)
    {
        // The returned view is backed by items, and edits through it are not written to the map
        // until another serializing call.
        return items.subList(start, end);
    }

    @Override
    public Object[] toArray()
    {
        return items.toArray();
    }

    @Override
    public <T> T[] toArray(T[] array)
    {
        return items.toArray(array);
    }

    private void deserialize()
    {
        String source = sourceMap.get(sourceMapKey);
        // A missing or empty entry gives an empty list rather than a parse.
        if (TextUtils.isEmpty(source)) {
            items = new ArrayList<ContactInfo>();
            return;
        }
        items = serializer.fromJson(source, serializationType);
        // Gson returns null for input such as the JSON literal null, so this fallback keeps items
        // non-null.
        if (items == null) {
            items = new ArrayList<ContactInfo>();
        }
    }

    protected void serialize()
    {
        if (items == null) {
            items = new ArrayList<ContactInfo>();
        }
        // Writes the full list each time; for example, one contact with number "123" and no name
        // becomes [{"phoneNumber":"123"}], because Gson leaves out null fields by default.
        String value = serializer.toJson(items, serializationType);
        sourceMap.put(sourceMapKey, value);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContactInfoCollection that = (ContactInfoCollection)o;

        // Compares only the parsed items; the backing map and key play no part.
        return items.equals(that.items);
    }

    @Override
    public int hashCode()
    {
        return items.hashCode();
    }

    @Override
    public String toString()
    {
        return items.toString();
    }

    /**
     * Wraps the list iterator so that removal during for-each style iteration also updates the
     * stored JSON; hasNext and next just pass through.
     */
    private class IteratorImpl implements Iterator<ContactInfo>
    {
        private Iterator<ContactInfo> itemsIterator;

        IteratorImpl(Iterator<ContactInfo> itemsIterator)
        {
            this.itemsIterator = itemsIterator;
        }

        @Override
        public boolean hasNext()
        {
            return itemsIterator.hasNext();
        }

        @Override
        public ContactInfo next()
        {
            return itemsIterator.next();
        }

        @Override
        public void remove()
        {
            itemsIterator.remove();
            // Runs after the inner removal so the written JSON already lacks the removed element.
            serialize();
        }
    }
}
