/*
 * Keeps entries as a singly linked chain with head and tail references, so put appends in constant
 * time and an EntryIterator walks the entries from head in insertion order. size counts every put.
 */
package svg;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Entries kept on a linked chain in the order they were put.
 */
public final class LinkedMap<K, V> {

    public int size;
    private Node<K, V> head;
    private Node<K, V> tail;

    /**
     * Appends an entry; keys are expected to be new.
     */
    public void put(final K key, final V value) {
        Node<K, V> node = new Node<>(key, value);
        // A null tail means the chain is empty, so the first node also becomes head.
        if (tail == null) {
            head = node;
        } else {
            tail.next = node;
        }
        tail = node;
        size++;
    }

    public EntryIterator<K, V> iterator() {
        return new EntryIterator<>(head);
    }

    static final class Node<K, V> extends AbstractMap.SimpleEntry<K, V> {
        Node<K, V> next;

        Node(final K key, final V value) {
            super(key, value);
        }
    }

    /**
     * Walks the entries from the first put.
     */
    public static final class EntryIterator<K, V> implements Iterator<Map.Entry<K, V>> {
        private Node<K, V> next;

        EntryIterator(final Node<K, V> first) {
            next = first;
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> node = next;
            if (node == null) {
                throw new NoSuchElementException();
            }
            next = node.next;
            // The node itself is returned as the entry, so setValue on it changes the stored
            // value.
            return node;
        }
    }
}
