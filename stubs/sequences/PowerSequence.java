// Stand-in for firebase-database-collection (ImmutableSortedMap.Builder.Base1_2: a bit pattern
// read from its highest position): plain stand-in, only the fields the iterator reads.
package sequences;

public class PowerSequence {
    public long value;
    public int length;
}
