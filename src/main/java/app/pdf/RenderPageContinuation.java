package app.pdf;

import android.graphics.RectF;
import android.util.Size;

import gd.c_2;

import app.passport.export.PhotoProcessor;

/**
 * Continuation that re-enters PhotoProcessor.cropPage when resumed. Apart from this object,
 * every argument is null, zero or 0.0, so the needed values have to come from these fields or the
 * renderer.
 */
public final class RenderPageContinuation extends c_2 {

    /**
     * The {@code PhotoProcessor} reference.
     */

    public final PhotoProcessor renderer;

    /**
     * The value this continuation was resumed with.
     */

    public Object result;

    public int label;

    /**
     * A {@code String} that represents the path.
     */

    public String path;

    /**
     * The page index.
     */

    public int pageIndex;

    /**
     * A {@code Size} that represents the target size.
     */

    public Size targetSize;

    /**
     * The source size.
     */

    public Size sourceSize;

    /**
     * The {@code RectF} reference.
     */

    public RectF bounds;

    /**
     * The scale X.
     */

    public double scaleX;

    /**
     * The scale Y.
     */

    public double scaleY;

    /**
     * The title.
     */

    public String title;

    /**
     * Create a {@code RenderPageContinuation} with the specified {@code renderer} and {@code completion}.
     */

    public RenderPageContinuation(PhotoProcessor renderer, c_2 completion) {
        super(completion);
        this.renderer = renderer;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits intact.
        label |= Integer.MIN_VALUE;
        return renderer.cropPage(null,null,null,0,0,null,null,0.0,0.0,null,this);
    }

}
