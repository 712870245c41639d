/*
 * Checks that an ObjectList in mode 1 has an items list that takes ListItem objects from both
 * packages, counts them and returns them by index, while mode 0 leaves items null.
 */
package svg;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ObjectListTest {

    @Test
    void modeOneListCountsAndReturnsItems() {
        ObjectList list = new ObjectList(1);
        list.items.add(new ListItem("One", "1"));
        list.items.add(new converter.core.ListItem("Two", "2"));
        assertEquals(2, list.count());
        assertEquals("2", list.itemAt(1).value);
        assertEquals("One", list.itemAt(0).displayText);
        assertNull(new ObjectList(0).items);
    }
}
