/*
 * Plain mutable holder pairing an index and a size with a timestamp.
 */
package app.model;

public class IndexedStamp {
    public  int index;
    public  int size;

    public IndexedStamp(int index, long timestamp, int size) {
        this.index = index;
        this.size = size;
        this.timestamp = timestamp;
    }

    public  long timestamp;
}
