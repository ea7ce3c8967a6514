// Stands in for datatransport's Priority.
package q4;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
