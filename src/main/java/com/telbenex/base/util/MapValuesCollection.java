/*
 * Exposes column 1 of a MapStore as a Collection view that keeps no data of its own. Every query,
 * removal and clear goes straight to the shared map, so changes made through the view and through
 * the map are seen by both. add and addAll always throw UnsupportedOperationException.
 */
package com.telbenex.base.util;

import java.util.Collection;
import java.util.Iterator;

final class MapValuesCollection implements Collection {
   final MapStore map;

   MapValuesCollection(MapStore map) {
      super();
      this.map = map;
   }

   public boolean add(Object object) {
      throw new UnsupportedOperationException();
   }

   public boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   public void clear() {
      this.map.clear();
   }

   public boolean contains(Object object) {
      boolean found;
      if(this.map.indexOf(object) >= 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   /**
    * Stops at the first element that is not contained, and an empty argument yields true.
    */
   public boolean containsAll(Collection collection) {
      Iterator iterator = collection.iterator();

      boolean result;
      while(true) {
         if(iterator.hasNext()) {
            if(this.contains(iterator.next())) {
               continue;
            }

            result = false;
            break;
         }

         result = true;
         break;
      }

      return result;
   }

   public boolean isEmpty() {
      boolean empty;
      if(this.map.size() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   public Iterator iterator() {
      // Iteration is handed to a ValueIterator over the same map and column.
      return new ValueIterator(this.map, 1);
   }

   public boolean remove(Object object) {
      int index = this.map.indexOf(object);
      boolean removed;
      if(index >= 0) {
         this.map.removeAt(index);
         removed = true;
      } else {
         removed = false;
      }

      return removed;
   }

   public boolean removeAll(Collection collection) {
      int size = this.map.size();
      boolean changed = false;

      // After a removal, i and size both step back, so the next pass reads index i again and the
      // bound matches the smaller map.
      for(int i = 0; i < size; ++i) {
         if(collection.contains(this.map.getColumn(i, 1))) {
            this.map.removeAt(i);
            --i;
            --size;
            changed = true;
         }
      }

      return changed;
   }

   public boolean retainAll(Collection collection) {
      int size = this.map.size();
      boolean changed = false;

      // Uses the same stepping as removeAll, but keeps only the entries whose column-1 value the
      // argument contains.
      for(int i = 0; i < size; ++i) {
         if(!collection.contains(this.map.getColumn(i, 1))) {
            this.map.removeAt(i);
            --i;
            --size;
            changed = true;
         }
      }

      return changed;
   }

   public int size() {
      return this.map.size();
   }

   public Object[] toArray() {
      return this.map.toArray(1);
   }

   public Object[] toArray(Object[] array) {
      return this.map.toArray(array, 1);
   }
}
