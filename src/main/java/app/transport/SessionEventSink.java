/*
 * Declares the session event operations offered on top of w3.i: reading and setting session data,
 * flushing, a callback, results and closing.
 */
package app.transport;

import w3.i;

import z3.c_2;
import z3.g_2;

public interface SessionEventSink extends i {

    void setSessionData(c_2 sessionData);

    void flush();

    void setCallback(g_2 callback);

    c_2 getSessionData();

    void onResult(Object result);

    void close();
}
