// Stands in for Flutter's InputTarget: a type (2 framework client, 3 virtual display platform view), b id.
package io.flutter.plugin.editing;

public class j_2 {
    public final int a;
    public final int b;

    public j_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
