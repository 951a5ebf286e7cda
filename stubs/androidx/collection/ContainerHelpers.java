// Stand-in for androidx.collection (androidx.collection.ContainerHelpers): working replacement
// (binary search).
package androidx.collection;

public final class ContainerHelpers {
    // Index of value among the first size keys, or ~(insertion point) when it is absent.
    public static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (array[mid] < value) {
                lo = mid + 1;
            } else if (array[mid] > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
