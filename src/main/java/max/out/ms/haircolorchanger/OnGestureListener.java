/*
 * Reports a drag in two ways: by offset with isStart, or by offset with the path.
 */
package max.out.ms.haircolorchanger;

import android.graphics.Path;

/**
 * Told of a drag over the image, either as a move by dx, dy or as the path drawn so far.
 */
public interface OnGestureListener {
    void onDrag(float dx, float dy, boolean isStart);

    void onDrag(float dx, float dy, Path drawingPath);
}
