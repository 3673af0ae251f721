package com.telbenex.base.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks one column of a MapStore; remove takes out the entry last given.
 */
final class ValueIterator implements Iterator {
    private final MapStore map;
    private final int column;
    private int index;
    private boolean canRemove;

    ValueIterator(MapStore map, int column) {
        this.map = map;
        this.column = column;
    }

    @Override
    public boolean hasNext() {
        return index < map.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return map.getColumn(index++, column);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        map.removeAt(--index);
        canRemove = false;
    }
}
