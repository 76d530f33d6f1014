package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Zoom and pan for the touched view: one finger moves it, two fingers pinch to scale it.
 */
public class ImageTouchListener implements View.OnTouchListener {
    private float lastX, lastY;
    private float startSpacing, startScale;
    private boolean reanchor;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                reanchor = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The spacing is taken in screen pixels, so the view's own scale does not feed back.
                startSpacing = spacing(event) * view.getScaleX();
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen may be another one, so the next move starts anew.
                reanchor = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float scale = startScale * spacing(event) * view.getScaleX() / startSpacing;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else if (!reanchor) {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                } else {
                    reanchor = false;
                }
                break;
            default:
                break;
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }

    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
