// Stands in for a static of androidx.activity that R8 left read (its value is not used).
package c;

public final class n_2 {
    public static int I;
}
