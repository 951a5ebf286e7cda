package app.adapters;

/** Receives the position of the pose tapped in the yoga pose grid. */
public interface PoseSelectedListener {
    void onPoseSelected(int position);
}
