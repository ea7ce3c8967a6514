package app.pdf;

import android.content.Context;
import android.graphics.RectF;
import android.util.Size;

import gd.c_2;

import app.passport.export.PhotoProcessor;

/**
 * Continuation that re-enters PhotoProcessor.renderPages when resumed. Every argument it passes, apart
 * from this object, is null, zero or 0.0, so anything the call needs on resumption has to come
 * from these fields or the renderer.
 */
public final class RenderContinuation extends c_2 {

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
     * A {@code Context} that represents the context.
     */

    public Context context;

    /**
     * A {@code String} that represents the path.
     */

    public String path;

    /**
     * A {@code Size} that represents the target size.
     */

    public Size targetSize;

    /**
     * The source height.
     */

    public int sourceHeight;

    /**
     * The source width.
     */

    public int sourceWidth;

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
     * The target width.
     */

    public int targetWidth;

    /**
     * The target height.
     */

    public int targetHeight;

    /**
     * The title.
     */

    public String title;

    /**
     * Create a {@code RenderContinuation} with the specified {@code renderer} and {@code completion}.
     */

    public RenderContinuation(PhotoProcessor renderer, c_2 completion) {
        super(completion);
        this.renderer = renderer;
    }

    @Override
    public final Object o(Object result) {
        // Stored before re-entering so the call can read the resumed value from this object.
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits intact.
        label |= Integer.MIN_VALUE;
        return renderer.renderPages(null,null,0,null,0,0,0,null,null,0,0,0.0,0.0,null,this);
    }

}
