package app.pdf;

import gd.c_2;

import app.media.MediaProcessor;

/**
 * Re-enters MediaProcessor.compressPhoto on resumption. Apart from this object, every argument is
 * null, zero or 0.0, so the path has to come from here.
 */
public final class ResizeContinuation extends c_2 {

    /**
     * The {@code MediaProcessor} reference.
     */

    public final MediaProcessor processor;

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
     * Create a {@code ResizeContinuation} with the specified {@code processor} and {@code completion}.
     */

    public ResizeContinuation(MediaProcessor processor, c_2 completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits.
        label |= Integer.MIN_VALUE;
        return processor.compressPhoto(null,0,null,null,0, 0.0, 0.0, this);
    }

}
