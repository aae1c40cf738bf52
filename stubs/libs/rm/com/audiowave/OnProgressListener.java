// Stand-in for the audiowave view library (rm.com.audiowave), not served here.
package rm.com.audiowave;

public interface OnProgressListener {
    void onStartTracking(float progress);

    void onStopTracking(float progress);

    void onProgressChanged(float progress, boolean byUser);
}
