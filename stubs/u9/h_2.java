// Stands in for Firestore's Mutation: a is the document key, value the new data (null deletes it).
package u9;

public final class h_2 {
    public final Object a;
    public final Object value;

    public h_2(Object key, Object value) {
        this.a = key;
        this.value = value;
    }
}
