/*
 * Adapts one callback interface, p_2 with its methods a, b and c, to three behaviours chosen by
 * type. Type 0 posts each call to a Handler held in arg1 and replays it there on a ChannelCallback
 * held in arg2. Type 1 logs errors and, on success, stores a byte array. Any other type forwards
 * to the qb.f_2 in arg2, building the value through a q_2 reached from arg1. Each method casts
 * arg1 and arg2 to what its type expects.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.b0_2;

import w9.s_2;

import yb.p_2;
import yb.q_2;

/**
 * The type field picks the branch in each callback method, and every method switches on it in the
 * same way.
 */
public final class ChannelCallback implements p_2 {
    public final int type;
    public final Object arg1;
    public final Object arg2;

    /**
     * The target is stored as arg1 and the payload as arg2. The casts below are unchecked, so a
     * type that does not match these objects fails with ClassCastException when a callback runs.
     */
    public ChannelCallback(Object target, Object payload, int type) {
        this.type = type;
        this.arg1 = target;
        this.arg2 = payload;
    }

    private final void doNothing() {}

    @Override
    public final void a() {
        int type = this.type;
        Object delegate = this.arg2;
        switch (type) {
            case 0:
                ((Handler) this.arg1).post(new b0_2(this, 1));
                return;
            case 1:
                return;
            default:
                ((qb.f_2) delegate).a(null);
                return;
        }
    }

    @Override
    public final void b(String errorCode, String errorMessage, Object errorDetails) {
        int kind = this.type;
        Object target = this.arg1;
        switch (kind) {
            case 0:
                // Only type 0 checks errorCode for null, and it does so before posting, so a null
                // code fails on the caller's thread rather than inside the runnable.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                ((Handler) target).post(new ErrorRunner(this, errorCode, errorMessage, errorDetails, 0));
                return;
            case 1:
                Log.e("RestorationChannel", "Error " + errorCode + " while sending restoration data to framework: " + errorMessage);
                return;
            default:
                ((qb.f_2) this.arg2).a(((q_2) ((y2.f_2) ((s_2) target).u).v).c(errorCode, errorMessage, errorDetails));
                return;
        }
    }

    @Override
    public final void c(Object result) {
        int kind = this.type;
        Object target = this.arg1;
        switch (kind) {
            case 0:
                ((Handler) target).post(new TaskRunner(this, result, 0));
                return;
            case 1:
                m.q_2 channel = (m.q_2) target;
                // Type 1 ignores result and copies its byte[] payload into the channel's field f.
                channel.f = (byte[]) this.arg2;
                return;
            default:
                ((qb.f_2) this.arg2).a(((q_2) ((y2.f_2) ((s_2) target).u).v).a(result));
                return;
        }
    }

    // Forwards results of the given callback on the main thread
    public ChannelCallback(ChannelCallback delegate) {
        // These assignments give type 0 exactly what its branches cast: a Handler in arg1 and the
        // delegate in arg2.
        this.type = 0;
        this.arg2 = delegate;
        this.arg1 = new Handler(Looper.getMainLooper());
    }
}
