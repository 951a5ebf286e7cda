// Stand-in for the Kotlin standard library (kotlin.ranges.IntProgression with first/last read as
// fields): thin subclass of the real IntProgression.
// Working replacement.
package ranges;

import kotlin.ranges.IntProgression;

public class Progression extends IntProgression {
    public final int first;
    public final int last;

    public Progression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.first = getFirst();
        this.last = getLast();
    }
}
