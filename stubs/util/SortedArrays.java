// Stand-in for androidx.collection ContainerHelpers: working replacement (binary search).
package util;

public final class SortedArrays {
    // Index of value among the first size keys, or ~(insertion point) when it is absent.
    public static int binarySearch(int[] keys, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (keys[mid] < value) {
                lo = mid + 1;
            } else if (keys[mid] > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
