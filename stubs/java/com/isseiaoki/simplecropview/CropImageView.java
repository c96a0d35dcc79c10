/* Stand-in for SimpleCropView (com.isseiaoki:simplecropview, package com.isseiaoki.simplecropview), which the
 * registry does not serve. Written from the app's callers (modules/profile/CropActivity): an ImageView that
 * loads an image from a Uri, shows a crop frame the user can drag, rotates the image, and crops and saves it. */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the loaded image fitted to the view with a crop frame over it; outside the frame the image
 * is dimmed. The frame starts centred, at the initial frame scale of the image's size. Dragging
 * inside the frame moves it, dragging near a corner resizes it (free aspect ratio); it always stays
 * on the image.
 * <p>
 * Loading, cropping and saving run on the calling thread; the callbacks are posted to the main
 * thread, so they run after the call returns. Large images are decoded down-sampled to at most
 * {@value #MAX_DECODE_SIZE} px a side (by powers of two) and turned upright by their EXIF
 * orientation. Frame changes and rotation are not animated.
 */
public class CropImageView extends ImageView {

    private static final String TAG = "CropImageView";
    private static final int MAX_DECODE_SIZE = 2048;
    private static final float HANDLE_RADIUS_DP = 7f;
    private static final float TOUCH_RADIUS_DP = 24f;
    private static final float MIN_FRAME_DP = 32f;

    private static final int DRAG_NONE = -1;
    private static final int DRAG_MOVE = 4;
    // Corners 0..3: left-top, right-top, left-bottom, right-bottom.

    public enum CropMode {
        FREE
    }

    public enum RotateDegrees {
        ROTATE_90D(90),
        ROTATE_M90D(-90);

        private final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Matrix imageMatrix = new Matrix();
    private final Paint overlayPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF imageOnView = new RectF();
    private final RectF frameOnView = new RectF();

    private Bitmap bitmap;
    /** The crop frame in bitmap pixels; null while no image is loaded. */
    private RectF frame;
    /** View pixels per bitmap pixel. */
    private float scale = 1f;
    private float initialFrameScale = 1f;
    private CropMode cropMode = CropMode.FREE;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    private int compressQuality = 100;
    private int drag = DRAG_NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        float density = getResources().getDisplayMetrics().density;
        overlayPaint.setColor(0xAA000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(density);
        guidePaint.setColor(0x88FFFFFF);
        handlePaint.setColor(Color.WHITE);
    }

    /** The frame's start size as a share of the image size, from 0.01 to 1. */
    public void setInitialFrameScale(float initialScale) {
        initialFrameScale = Math.max(0.01f, Math.min(1f, initialScale));
        resetFrame();
    }

    /** Only the free mode exists here; setting it puts the frame back at its start. */
    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    public void setCompressFormat(Bitmap.CompressFormat format) {
        compressFormat = format;
    }

    /** Quality from 0 to 100, for formats that use it (JPEG, WEBP). */
    public void setCompressQuality(int quality) {
        compressQuality = Math.max(0, Math.min(100, quality));
    }

    /** Accepted for the real API; this view does not animate. */
    public void setAnimationEnabled(boolean enabled) {
    }

    /** The loaded (and rotated) image, or null before a load succeeds. */
    public Bitmap getImageBitmap() {
        return bitmap;
    }

    /**
     * Reads the image at the Uri (file:// directly, other schemes through the ContentResolver) and
     * shows it with a fresh frame. On failure the view keeps what it had.
     */
    public void startLoad(Uri sourceUri, final LoadCallback callback) {
        Bitmap loaded = null;
        try {
            loaded = decode(sourceUri);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot load " + sourceUri, e);
        }
        if (loaded != null) {
            setBitmap(loaded);
        }
        final boolean ok = loaded != null;
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (ok) {
                        callback.onSuccess();
                    } else {
                        callback.onError();
                    }
                }
            });
        }
    }

    /**
     * Cuts the frame out of the image and writes it to saveUri in the compress format and quality
     * set (file:// to the file's path, other schemes through ContentResolver.openOutputStream).
     */
    public void startCrop(final Uri saveUri, final CropCallback cropCallback, final SaveCallback saveCallback) {
        final Bitmap cropped = crop();
        final boolean saved = cropped != null && saveUri != null && save(cropped, saveUri);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (cropCallback != null) {
                    if (cropped != null) {
                        cropCallback.onSuccess(cropped);
                    } else {
                        cropCallback.onError();
                    }
                }
                if (saveCallback != null) {
                    if (saved) {
                        saveCallback.onSuccess(saveUri);
                    } else {
                        saveCallback.onError();
                    }
                }
            }
        });
    }

    /** Turns the image a quarter turn (clockwise for ROTATE_90D) and puts the frame back at its start. */
    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees.degrees);
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true));
    }

    private void setBitmap(Bitmap newBitmap) {
        bitmap = newBitmap;
        super.setImageBitmap(newBitmap);
        updateMatrix();
        resetFrame();
    }

    private void resetFrame() {
        if (bitmap == null) {
            frame = null;
            return;
        }
        float width = bitmap.getWidth() * initialFrameScale;
        float height = bitmap.getHeight() * initialFrameScale;
        float left = (bitmap.getWidth() - width) / 2f;
        float top = (bitmap.getHeight() - height) / 2f;
        frame = new RectF(left, top, left + width, top + height);
        invalidate();
    }

    /** Fits the image into the view's content area, centred. */
    private void updateMatrix() {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || contentWidth <= 0 || contentHeight <= 0) {
            return;
        }
        scale = Math.min(contentWidth / (float) bitmap.getWidth(), contentHeight / (float) bitmap.getHeight());
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(getPaddingLeft() + (contentWidth - bitmap.getWidth() * scale) / 2f,
                getPaddingTop() + (contentHeight - bitmap.getHeight() * scale) / 2f);
        setImageMatrix(imageMatrix);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || frame == null) {
            return;
        }
        imageOnView.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(imageOnView);
        imageMatrix.mapRect(frameOnView, frame);
        RectF img = imageOnView;
        RectF f = frameOnView;
        canvas.drawRect(img.left, img.top, img.right, f.top, overlayPaint);
        canvas.drawRect(img.left, f.bottom, img.right, img.bottom, overlayPaint);
        canvas.drawRect(img.left, f.top, f.left, f.bottom, overlayPaint);
        canvas.drawRect(f.right, f.top, img.right, f.bottom, overlayPaint);
        for (int i = 1; i <= 2; i++) {
            float x = f.left + f.width() * i / 3f;
            float y = f.top + f.height() * i / 3f;
            canvas.drawLine(x, f.top, x, f.bottom, guidePaint);
            canvas.drawLine(f.left, y, f.right, y, guidePaint);
        }
        canvas.drawRect(f, framePaint);
        float radius = HANDLE_RADIUS_DP * getResources().getDisplayMetrics().density;
        canvas.drawCircle(f.left, f.top, radius, handlePaint);
        canvas.drawCircle(f.right, f.top, radius, handlePaint);
        canvas.drawCircle(f.left, f.bottom, radius, handlePaint);
        canvas.drawCircle(f.right, f.bottom, radius, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || frame == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                drag = hitTest(x, y);
                if (drag == DRAG_NONE) {
                    return false;
                }
                lastX = x;
                lastY = y;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drag == DRAG_NONE) {
                    return false;
                }
                dragFrame((x - lastX) / scale, (y - lastY) / scale);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = drag != DRAG_NONE;
                drag = DRAG_NONE;
                return wasDragging;
            default:
                return drag != DRAG_NONE;
        }
    }

    /** The nearest corner within reach, else DRAG_MOVE inside the frame, else DRAG_NONE. */
    private int hitTest(float x, float y) {
        imageMatrix.mapRect(frameOnView, frame);
        RectF f = frameOnView;
        float[] cornersX = {f.left, f.right, f.left, f.right};
        float[] cornersY = {f.top, f.top, f.bottom, f.bottom};
        float reach = TOUCH_RADIUS_DP * getResources().getDisplayMetrics().density;
        int nearest = DRAG_NONE;
        float best = reach * reach;
        for (int i = 0; i < 4; i++) {
            float dx = x - cornersX[i];
            float dy = y - cornersY[i];
            if (dx * dx + dy * dy <= best) {
                best = dx * dx + dy * dy;
                nearest = i;
            }
        }
        if (nearest != DRAG_NONE) {
            return nearest;
        }
        return f.contains(x, y) ? DRAG_MOVE : DRAG_NONE;
    }

    /** Moves the frame, or the dragged corner, by dx, dy bitmap pixels, keeping it on the image. */
    private void dragFrame(float dx, float dy) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        if (drag == DRAG_MOVE) {
            frame.offset(clamp(dx, -frame.left, width - frame.right), clamp(dy, -frame.top, height - frame.bottom));
            return;
        }
        float min = Math.min(MIN_FRAME_DP * getResources().getDisplayMetrics().density / scale,
                Math.min(width, height));
        boolean left = drag == 0 || drag == 2;
        boolean top = drag == 0 || drag == 1;
        if (left) {
            frame.left = clamp(frame.left + dx, 0, frame.right - min);
        } else {
            frame.right = clamp(frame.right + dx, frame.left + min, width);
        }
        if (top) {
            frame.top = clamp(frame.top + dy, 0, frame.bottom - min);
        } else {
            frame.bottom = clamp(frame.bottom + dy, frame.top + min, height);
        }
    }

    private static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(high, value));
    }

    private Bitmap crop() {
        if (bitmap == null || frame == null) {
            return null;
        }
        Rect area = new Rect(Math.round(frame.left), Math.round(frame.top),
                Math.round(frame.right), Math.round(frame.bottom));
        if (!area.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || area.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
    }

    private boolean save(Bitmap image, Uri uri) {
        try (OutputStream out = openOutput(uri)) {
            return image.compress(compressFormat, compressQuality, out);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot save " + uri, e);
            return false;
        }
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = openInput(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / options.inSampleSize > MAX_DECODE_SIZE
                || bounds.outHeight / options.inSampleSize > MAX_DECODE_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        try (InputStream in = openInput(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        int degrees = exifDegrees(uri);
        if (decoded == null || degrees == 0) {
            return decoded;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        return Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotation, true);
    }

    /** The clockwise turn that makes the image upright, from its EXIF orientation (0 if none). */
    private int exifDegrees(Uri uri) {
        try {
            ExifInterface exif;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try (InputStream in = openInput(uri)) {
                    exif = new ExifInterface(in);
                }
            } else if ("file".equals(uri.getScheme())) {
                exif = new ExifInterface(uri.getPath());
            } else {
                return 0;
            }
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    private InputStream openInput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return in;
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileOutputStream(uri.getPath());
        }
        OutputStream out = getContext().getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return out;
    }
}
