// Stands in for the Flutter engine's MethodChannel.Result: a() not implemented, b(...) error, c(...) success.
package yb;

public interface p_2 {
    void a();

    void b(String errorCode, String errorMessage, Object errorDetails);

    void c(Object result);
}
