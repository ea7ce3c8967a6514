// Stands in for Crashlytics' ReportQueue: h is the transport its reports go through.
package l8;

public final class c_2 {
    public final eb.a_2 h;

    public c_2(eb.a_2 h) {
        this.h = h;
    }
}
