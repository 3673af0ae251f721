package com.telbenex.base.util;

import java.lang.reflect.Array;
import java.util.Collection;

/**
 * A map kept in two arrays: the keys' hashes in ascending order, found by binary search, and the
 * keys and values side by side (column 0 the key, column 1 the value).
 */
public class MapStore {
    private int[] hashes = ArrayUtils.EMPTY_INT;
    private Object[] array = ArrayUtils.EMPTY_OBJECT;
    private int size;

    public int size() {
        return size;
    }

    public void clear() {
        hashes = ArrayUtils.EMPTY_INT;
        array = ArrayUtils.EMPTY_OBJECT;
        size = 0;
    }

    /**
     * The index of the key, else the bitwise complement of where it would go.
     */
    public int indexOfKey(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        int index = ArrayUtils.binarySearchInt(hashes, size, hash);
        if (index < 0) {
            return index;
        }
        // equal hashes sit next to each other: look at them all
        int start = index;
        while (start > 0 && hashes[start - 1] == hash) {
            start--;
        }
        int end = start;
        for (; end < size && hashes[end] == hash; end++) {
            if (equal(key, array[end << 1])) {
                return end;
            }
        }
        return ~end;
    }

    /**
     * The index of the first entry holding the value, or -1.
     */
    public int indexOf(Object value) {
        for (int i = 0; i < size; i++) {
            if (equal(value, array[(i << 1) + 1])) {
                return i;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? array[(index << 1) + 1] : null;
    }

    /**
     * Stores the value under the key and gives the value it replaced.
     */
    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            Object old = array[(index << 1) + 1];
            array[(index << 1) + 1] = value;
            return old;
        }
        index = ~index;
        int[] newHashes = new int[size + 1];
        Object[] newArray = new Object[(size + 1) << 1];
        System.arraycopy(hashes, 0, newHashes, 0, index);
        System.arraycopy(hashes, index, newHashes, index + 1, size - index);
        System.arraycopy(array, 0, newArray, 0, index << 1);
        System.arraycopy(array, index << 1, newArray, (index + 1) << 1, (size - index) << 1);
        newHashes[index] = key == null ? 0 : key.hashCode();
        newArray[index << 1] = key;
        newArray[(index << 1) + 1] = value;
        hashes = newHashes;
        array = newArray;
        size++;
        return null;
    }

    public void removeAt(int index) {
        System.arraycopy(hashes, index + 1, hashes, index, size - index - 1);
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (size - index - 1) << 1);
        size--;
        array[size << 1] = null;
        array[(size << 1) + 1] = null;
    }

    public Object getColumn(int index, int column) {
        return array[(index << 1) + column];
    }

    public Object[] toArray(int column) {
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = array[(i << 1) + column];
        }
        return result;
    }

    public Object[] toArray(Object[] result, int column) {
        if (result.length < size) {
            result = (Object[]) Array.newInstance(result.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            result[i] = array[(i << 1) + column];
        }
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }

    /**
     * The values, as a view that removals write through.
     */
    public Collection values() {
        return new MapValuesCollection(this);
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
