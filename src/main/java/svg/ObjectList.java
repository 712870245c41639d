/*
 * Wraps a Vector of items that exists only when the constructor gets mode 1, and reads items back
 * as ListItem.
 */
package svg;

import java.util.Vector;

/**
 * Resizable array of objects.
 */
public final class ObjectList {

    /**
     * Items stored in list.
     */
    public Vector items;

    /**
     * Initializes <code>ObjectList</code> instance.
     * @param mode Only mode 1 creates the storage for items.
     */
    public ObjectList(final int mode) {
        // Any other mode leaves items null, so count and itemAt need a list built with mode 1.
        if (mode != 1) {
            return;
        }
        items = new Vector();
    }

    /**
     * Gets number of items in list.
     * @return Number of items in list.
     */
    public int count() {
        return items.size();
    }

    /**
     * Gets item at the specified index.
     * @param i Index of returned item.
     * @return Item at the specified index.
     */
    public ListItem itemAt(final int i) {
        return (ListItem) items.elementAt(i);
    }
}
