// Stand-in for the audiowave view library (rm.com.audiowave), not served here.
package rm.com.audiowave;

public interface OnSamplingListener {
    void onComplete();
}
