// Stands in for Kotlin's Unit under its minified name; hands on to kotlin.Unit.
package cd;

public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
