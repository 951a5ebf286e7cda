// Stand-in for the Kotlin standard library (kotlin.ranges.IntRange): thin subclass of
// ranges.Progression with step 1.
// Working replacement.
package ranges;

public class Range extends Progression {
    public Range(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
