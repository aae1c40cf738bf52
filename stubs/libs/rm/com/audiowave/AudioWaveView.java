// Stand-in for the audiowave view library (rm.com.audiowave), not served here: draws the raw
// bytes of a clip as a row of bars, the part before the progress (0..100) in full colour, and
// lets the user drag the progress when touchable. Styled through the library's R (given).
package rm.com.audiowave;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Bars and dragging work as the overview says. Bar heights are averaged over byte slices and
 * scaled against the loudest slice, with no expand animation.
 */
public class AudioWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int waveColor;
    private float chunkHeight;
    private float chunkWidth;
    private float chunkSpacing;
    private float chunkRadius;
    private float minChunkHeight;
    private float progress;
    private boolean touchable;
    private byte[] rawData = new byte[0];
    private float[] chunks = new float[0];
    private OnProgressListener onProgressListener;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AudioWaveView, defStyleAttr, 0);
        waveColor = a.getColor(R.styleable.AudioWaveView_waveColor, Color.BLACK);
        chunkHeight = a.getDimension(R.styleable.AudioWaveView_chunkHeight, 0);
        chunkWidth = a.getDimension(R.styleable.AudioWaveView_chunkWidth, 2 * density);
        chunkSpacing = a.getDimension(R.styleable.AudioWaveView_chunkSpacing, density);
        chunkRadius = a.getDimension(R.styleable.AudioWaveView_chunkRadius, 0);
        minChunkHeight = a.getDimension(R.styleable.AudioWaveView_minChunkHeight, 2 * density);
        progress = a.getFloat(R.styleable.AudioWaveView_progress, 0);
        touchable = a.getBoolean(R.styleable.AudioWaveView_touchable, true);
        a.recycle();
    }

    /** Samples the clip into one bar per slot of the view's width, then reports completion. */
    public void setRawData(byte[] raw, OnSamplingListener onSamplingListener) {
        // Samples on the calling thread and calls onComplete before returning, unlike the library,
        // which samples on a background thread.
        rawData = raw != null ? raw : new byte[0];
        sample();
        invalidate();
        if (onSamplingListener != null) {
            onSamplingListener.onComplete();
        }
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    private void setProgress(float progress, boolean byUser) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
        if (onProgressListener != null) {
            onProgressListener.onProgressChanged(this.progress, byUser);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        sample();
    }

    /** Each bar's height is the mean magnitude of its slice of bytes, relative to the loudest. */
    private void sample() {
        int count = (int) (getWidth() / (chunkWidth + chunkSpacing));
        if (count <= 0 || rawData.length == 0) {
            chunks = new float[0];
            return;
        }
        count = Math.min(count, rawData.length);
        chunks = new float[count];
        float max = 0;
        for (int i = 0; i < count; i++) {
            int from = (int) ((long) rawData.length * i / count);
            int to = (int) ((long) rawData.length * (i + 1) / count);
            long sum = 0;
            for (int j = from; j < to; j++) {
                sum += Math.abs(rawData[j]);
            }
            chunks[i] = (float) sum / Math.max(1, to - from);
            max = Math.max(max, chunks[i]);
        }
        for (int i = 0; i < count; i++) {
            chunks[i] = max > 0 ? chunks[i] / max : 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxHeight = chunkHeight > 0 ? Math.min(chunkHeight, getHeight()) : getHeight();
        float centre = getHeight() / 2f;
        for (int i = 0; i < chunks.length; i++) {
            float height = Math.max(minChunkHeight, chunks[i] * maxHeight);
            float left = i * (chunkWidth + chunkSpacing);
            paint.setColor(waveColor);
            paint.setAlpha((i + 0.5f) * 100 / chunks.length <= progress ? 255 : 96);
            bar.set(left, centre - height / 2, left + chunkWidth, centre + height / 2);
            canvas.drawRoundRect(bar, chunkRadius, chunkRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable || !isEnabled() || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        float touched = event.getX() * 100 / getWidth();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (onProgressListener != null) {
                    onProgressListener.onStartTracking(progress);
                }
                setProgress(touched, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(touched, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setProgress(touched, true);
                if (onProgressListener != null) {
                    onProgressListener.onStopTracking(progress);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
