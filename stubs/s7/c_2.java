// Stands in for App Check's DefaultAppCheckTokenResult: a is the token.
package s7;

public final class c_2 {
    public final String a;

    public c_2(String a) {
        this.a = a;
    }
}
