/*
 * Carries an error code, message and details and does nothing with them until run.
 */
package app.tasks;

/**
 * Runnable for an error result. 0 hands the error to the result that a main-thread
 * ChannelCallback wraps.
 */
public final class ErrorRunner implements Runnable {
    public final Object target;
    public final String errorCode;
    public final String errorMessage;
    public final Object errorDetails;
    public final int type;

    public ErrorRunner(Object target, String errorCode, String errorMessage, Object errorDetails, int type) {
        this.target = target;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetails = errorDetails;
        this.type = type;
    }

    /**
     * target must be a ChannelCallback whose arg2 is also a ChannelCallback; otherwise run throws
     * ClassCastException.
     */
    @Override
    public final void run() {
        ((ChannelCallback) ((ChannelCallback) target).arg2).b(errorCode, errorMessage, errorDetails);
    }
}
