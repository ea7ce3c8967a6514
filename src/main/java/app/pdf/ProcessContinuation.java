package app.pdf;

import gd.c_2;

import app.media.MediaProcessor;

/**
 * Re-enters MediaProcessor.generatePdf on resumption, passing only this object and null or 0.0
 * arguments.
 */
public final class ProcessContinuation extends c_2 {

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
     * Create a {@code ProcessContinuation} with the specified {@code processor} and {@code completion}.
     */

    public ProcessContinuation(MediaProcessor processor, c_2 completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits.
        label |= Integer.MIN_VALUE;
        return processor.generatePdf(0.0,0.0,null,null, this);
    }

}
