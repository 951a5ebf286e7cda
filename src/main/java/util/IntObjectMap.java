package util;

import androidx.collection.ContainerHelpers;

/**
 * <code>IntObjectMap</code> maps int keys to Object values, kept in sorted parallel arrays.
 * <p/>
 * Inserting keys in ascending order is the fast case: entries are appended without shifting.
 * Other insertions use a binary search and shift the following entries.
 */
public final class IntObjectMap implements Cloneable {

    // Marks a free slot; get() treats it as a miss and insert() may reuse it
    public static final Object DELETED = new Object();

    /**
     * Parallel arrays kept in ascending key order over [0, size). Slots past size are spare
     * capacity.
     */
    public int[] keys;
    public Object[] values;
    public int size;

	/**
	 * Creates an empty IntObjectMap with room for 13 entries.
	 */
	public IntObjectMap() {
        // Takes the first (2^j - 12) that is at least 40, which is 52, then divides by 4 to get 13
        // slots.
        int n = 40;
		for (int j = 4; j < 32; ++j) {
            int size = (1 << j) - 12;
            if (n <= size) {
                n = size;
                break;
            }
        }

        n = n / 4;
        keys = new int[n];
        values = new Object[n];
	}

	/**
	 * Adds a new key/value pair, replacing the previous mapping from the key if there was one.
	 *
	 * @param key keys larger than all stored keys are appended; others go through {@link #insert}
	 * @param value to store with the associated key
	 */
	public final void put(final int key, Object value) {
		// common case ascending insertion
		if (size == 0 || key > keys[size - 1]) {
			final int i = size;

			if (i >= keys.length) {
				// Growth example: at 13 full slots, n = 56, the first (2^j - 12) at least 56 is
				// 116, and 116 / 4 = 29 slots.
				int n = ((i + 1) * 4);
				for (int j = 4; j < 32; ++j) {
					int size = (1 << j) - 12;
					if (n <= size) {
						n = size;
						break;
					}
				}

				n /= 4;
				int[] nkeys = new int[n];
				Object[] nvalues = new Object[n];

				// The old array is full here, so copying its whole length copies exactly the live
				// entries.
				System.arraycopy(keys, 0, nkeys, 0, keys.length);
				System.arraycopy(values, 0, nvalues, 0, values.length);

				keys = nkeys;
				values = nvalues;
			}

			keys[i] = key;
			values[i] = value;
			size = i + 1;
		} else {
			insert(key, value);
		}
	}

	@Override
	public final IntObjectMap clone() {
		IntObjectMap clone;
		try {
            clone = (IntObjectMap) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        // The arrays are copied so that puts on the clone do not touch this map. The value objects
        // themselves stay shared.
        clone.keys = keys.clone();
        clone.values = values.clone();
        return clone;
	}

	/**
	 * Gets the Object mapped from the specified key, or <code>valueIfKeyNotFound</code>
	 * if no such mapping has been made.
	 */
	public final Object get(int key, Integer valueIfKeyNotFound) {
		// A negative result means the key is absent among the first size entries.
		int i = ContainerHelpers.binarySearch(keys, size, key);
        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return values[i];
        }
	}

	/**
	 * Adds a mapping from the specified key to the specified value,
	 * replacing the previous mapping from the specified key if there
	 * was one.
	 */
	public final void insert(int key, Object value) {
		int i = ContainerHelpers.binarySearch(keys, size, key);

		if (i >= 0) {
			values[i] = value;
		} else {
			// i is now the insertion point. When i < size, keys[i] is greater than key and keys[i
			// - 1] is less than it.
			i = ~i;

			// Reusing a DELETED slot at the insertion point keeps the keys sorted and needs no
			// shift or growth.
			if (i < size && values[i] == DELETED) {
				keys[i] = key;
				values[i] = value;
				return;
			}

			// Growth has to happen before the shift, so that the entry moved to index size fits.
			if (size >= keys.length) {
				int n = ((size + 1) * 4);
				for (int j = 4; j < 32; ++j) {
					int size = (1 << j) - 12;
					if (n <= size) {
						n = size;
						break;
					}
				}

				n /= 4;
				int[] nkeys = new int[n];
				Object[] nvalues = new Object[n];

				System.arraycopy(keys, 0, nkeys, 0, keys.length);
				System.arraycopy(values, 0, nvalues, 0, values.length);

				keys = nkeys;
				values = nvalues;
			}

			if (size - i != 0) {
				System.arraycopy(keys, i, keys, i + 1, size - i);
				System.arraycopy(values, i, values, i + 1, size - i);
			}

			keys[i] = key;
			values[i] = value;
			size++;
		}
	}

	/**
	 * Returns the number of key-value mappings that this IntObjectMap
	 * currently stores.
	 */
	public final int getSize() {
		return size;
	}

	/**
	 * Returns a String representation of this IntObjectMap.
	 * The format of the string representation is implementation defined.
	 */
	@Override
    public final String toString() {
		int sz = size;
		if (sz <= 0) {
			return "{}";
		}

		// Initial capacity is only an estimate of 28 characters per entry. The builder grows if
		// needed.
		StringBuilder buffer = new StringBuilder(sz * 28);
		buffer.append('{');

		for (int i = 0; i < sz; i++) {
			if (i > 0) {
				buffer.append(", ");
			}

			int key = keys[i];
			buffer.append(key);
			buffer.append('=');

			Object value = values[i];
			// Appending the map to itself would call toString recursively without end.
			if (value != this) {
				buffer.append(value);
			} else {
				buffer.append("(this Map)");
			}
		}

		buffer.append('}');
		return buffer.toString();
	}
}
