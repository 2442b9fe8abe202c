package com.seu.magicfilter.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLSurfaceView;

import com.seu.magicfilter.utils.MagicFilterType;
import com.seu.magicfilter.utils.SaveTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Small replacement for the GL filter library's image display (not served by any registry). No GL
 * renderer is rebuilt: the filtered bitmap is drawn through a ColorMatrix on a Canvas and shown
 * as the background of the given view.
 */
public class MagicImageDisplay {

    private final Context context;
    private final GLSurfaceView view;
    private Bitmap bitmap;
    private MagicFilterType filter = MagicFilterType.NONE;

    public MagicImageDisplay(Context context, GLSurfaceView view) {
        this.context = context;
        this.view = view;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), filtered()));
    }

    public void setFilter(MagicFilterType filter) {
        this.filter = filter;
        setImageBitmap(bitmap);
    }

    private Bitmap filtered() {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(filter.colorMatrix()));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /** Hands the filtered bitmap to the listener, after writing it as JPEG when a file is given; null if that fails. */
    public void savaImage(File file, SaveTask.onPictureSaveListener listener) {
        // The file is written and the listener called on the calling thread, where the library's
        // save runs as a background task.
        Bitmap result = filtered();
        if (file != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                result.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                result = null;
            }
        }
        listener.onSaved(result);
    }
}
