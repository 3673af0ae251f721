package com.telbenex.base.util;

public class ArrayUtils
{
	/** An empty boolean array. */
	public static final boolean EMPTY_BOOLEAN[] = new boolean[0];

	/** An empty int array. */
	public static final int EMPTY_INT[] = new int[0];

	/** An empty long array. */
	public static final long EMPTY_LONG[] = new long[0];

	/** An empty Object array. */
	public static final Object EMPTY_OBJECT[] = new Object[0];

	/**
	 * Binary search for an int in an int array
	 *
	 * @param array       the array to be searched
	 * @param size        the size of array elements to consider
	 * @param value       the element to search for
	 * @return            the index of value if it is found, else the bitwise
	 *                    complement of the insertion index
	 */
	public static int binarySearchInt(int[] array, int size, int value) {
		// Only the first size elements are searched, and they must be sorted ascending. A size of
		// 0 returns ~0, which is -1.
		int lo = 0;
		int hi = size - 1;
		while (lo <= hi) {
			// The unsigned shift keeps mid correct even if lo + hi overflows int.
			final int mid = (lo + hi) >>> 1;
			final int midVal = array[mid];
			if (midVal < value)
				lo = mid + 1;
			else if (midVal > value)
				hi = mid - 1;
			else
				return mid;
		}
		// A miss returns the complement of the insertion point, which is always negative. For
		// example, searching 5 in [1,3,7] gives ~2, which is -3.
		return ~lo;
	}

	/**
	 * Binary search for a long in a long array
	 *
	 * @param array       the array to be searched
	 * @param size        the size of array elements to consider
	 * @param value       the element to search for
	 * @return            the index of value if it is found, else the bitwise
	 *                    complement of the insertion index
	 */
	public static int binarySearchLong(long[] array, int size, long value) {
		// Same rules as binarySearchInt: only the first size elements, sorted ascending.
		int lo = 0;
		int hi = size - 1;
		while (lo <= hi) {
			final int mid = (lo + hi) >>> 1;
			final long midVal = array[mid];
			if (midVal < value)
				lo = mid + 1;
			else if (midVal > value)
				hi = mid - 1;
			else
				return mid;
		}
		return ~lo;
	}

}
