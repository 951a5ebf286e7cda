// Stand-in for firebase-database-collection (ImmutableSortedMap.Builder.BooleanChunk): plain
// stand-in.
package sequences;

public class SequenceItem {
    public boolean isOne;
    public int chunkSize;
}
