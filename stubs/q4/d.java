// Stands in for datatransport's Transformer: turns an event payload into bytes.
package q4;

public interface d {
    Object apply(Object input);
}
