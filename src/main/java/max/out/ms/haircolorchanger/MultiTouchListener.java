/*
 * Turns touch moves into view translation and scale. Each move is compared with the last recorded
 * one, and a change in the number of fingers restarts that comparison. One finger moves the view
 * by the change in raw screen position; two or more scale it by the ratio of the finger spans.
 */
package max.out.ms.haircolorchanger;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger and scales it with two.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private float lastX, lastY, lastSpan;
    // set when a finger goes down or up, so the next move starts from where the fingers are
    private boolean restart;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                restart = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // raw coordinates, and the span brought back to screen size, since the view's
                // own coordinates move and scale with it
                float x = event.getRawX();
                float y = event.getRawY();
                float span = event.getPointerCount() > 1 ? view.getScaleX()
                        * (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) : 0;
                if (!restart) {
                    if (event.getPointerCount() > 1) {
                        // For example, a scale of 1 with the span going from 100 to 200 screen
                        // pixels gives 1 × 200 / 100 = 2; both axes get the same scale.
                        float scale = view.getScaleX() * span / lastSpan;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    } else {
                        view.setTranslationX(view.getTranslationX() + x - lastX);
                        view.setTranslationY(view.getTranslationY() + y - lastY);
                    }
                }
                lastX = x;
                lastY = y;
                lastSpan = span;
                restart = false;
                break;
        }
        // Returning true takes the whole gesture, so later events of it keep coming here.
        return true;
    }
}
