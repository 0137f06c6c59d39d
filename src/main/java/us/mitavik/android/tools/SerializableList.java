/*
 * Holds one ArrayList, either the one passed in or a new empty one, and hands it back from
 * getList.
 */
package us.mitavik.android.tools;

import java.util.ArrayList;

public class SerializableList<T> {
    private ArrayList list;

    public ArrayList<T> getList() {
        return list;
    }

    public SerializableList(ArrayList<T> list) {
        this.list = list;
    }
    
    public SerializableList() {
        list = new ArrayList<T>();
    }
}
