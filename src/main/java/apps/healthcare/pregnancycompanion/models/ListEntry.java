package apps.healthcare.pregnancycompanion.models;

/** PoseItem under the name the pose query's handler gives it. */
public final class ListEntry extends PoseItem {
    public ListEntry() {
    }
}
