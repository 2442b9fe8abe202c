/*
 * Layers a touch-painted mask over the photo. setImageBitmap must come first: it makes an
 * alpha-only mask of the photo's size with its canvas, and a shown bitmap. Every stroke and fill
 * redraws that shown bitmap, the photo first and then the mask in the mark color or the chosen
 * tint, before handing it to the ImageView. save renders the same layers into a fresh bitmap,
 * always tinted, so the shown one is left as it is.
 */
package max.out.ms.haircolorchanger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the photo with a hair mask the size of the bitmap. While touch is allowed, strokes paint
 * the mask in image coordinates, or clear it with the eraser. The mask is shown either marked or
 * with the photo's masked pixels tinted toward lastSelectedColor by ALPHA; pixels outside the mask
 * never change.
 */
public class DrawingView extends ImageView {
    private static final int MARK_COLOR = 0x80FF00FF;
    /**
     * Tint strength, from 0 (the photo as it is) to 255 (the plain color).
     */
    public int ALPHA = 150;
    public int lastSelectedColor;

    private Bitmap bitmap, mask, shown;
    private Canvas maskCanvas;
    private boolean touchAllow, tinted;
    private int brushSize;
    private final Path path = new Path();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Takes a new photo with an empty mask.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        // ALPHA_8 keeps only coverage, so a new mask starts fully clear and strokes change only
        // how strongly each pixel is covered.
        mask = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ALPHA_8);
        maskCanvas = new Canvas(mask);
        shown = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
        super.setImageBitmap(bm);
    }

    public void setIsTouchAllow(boolean touchAllow) {
        this.touchAllow = touchAllow;
    }

    public void setBrush() {
        strokePaint.setXfermode(null);
    }

    public void setEraser() {
        // CLEAR zeroes the mask under the stroke, so erased pixels show the plain photo on the
        // next redraw.
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setBrushSize(int brushSize) {
        this.brushSize = brushSize;
    }

    /**
     * Shows the photo with the mask marked; lastSelectedColor is kept.
     */
    public void fill() {
        tinted = false;
        show(bitmap);
    }

    public void fill(int color, Bitmap bitmap) {
        lastSelectedColor = color;
        tinted = true;
        show(bitmap);
    }

    public void adjustColor(int alpha, Bitmap bitmap) {
        ALPHA = alpha;
        fill(lastSelectedColor, bitmap);
    }

    /**
     * Writes the tinted photo as JPEG to ExtraClass.getOutputMediaFiletemp() and returns its path,
     * or null when it can't be written.
     */
    public String save(Bitmap bitmap) {
        File file = ExtraClass.getOutputMediaFiletemp();
        if (file == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            render(result, bitmap, true).compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    private void show(Bitmap bitmap) {
        super.setImageBitmap(render(shown, bitmap, tinted));
    }

    private Bitmap render(Bitmap into, Bitmap bitmap, boolean tint) {
        Canvas canvas = new Canvas(into);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // an ALPHA_8 bitmap is drawn in the paint's color, as strong as the mask is
        Paint paint = new Paint();
        paint.setColor(tint ? lastSelectedColor : MARK_COLOR);
        if (tint) {
            // setAlpha after setColor replaces the color's own alpha. At the default 150, a fully
            // covered pixel is about 150/255 of the color over 105/255 of the photo. Marking keeps
            // the own alpha of MARK_COLOR.
            paint.setAlpha(ALPHA);
        }
        canvas.drawBitmap(mask, 0, 0, paint);
        return into;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchAllow) {
            return super.onTouchEvent(event);
        }
        Matrix toImage = new Matrix();
        getImageMatrix().invert(toImage);
        // The image matrix maps image pixels into the area inside the padding, so the padding
        // comes off first and the inverse then gives the touched pixel of the photo and mask.
        float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        toImage.mapPoints(point);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.reset();
            path.moveTo(point[0], point[1]);
        }
        // This also runs for the down, and the round cap draws that zero-length segment as a dot,
        // so a tap paints.
        path.lineTo(point[0], point[1]);
        // brushSize is in view pixels; for example, a photo shown at twice its size has an inverse
        // scale of 0.5, so a brush of 40 draws 20 image pixels wide.
        strokePaint.setStrokeWidth(toImage.mapRadius(brushSize));
        maskCanvas.drawPath(path, strokePaint);
        show(bitmap);
        return true;
    }
}
