// Stands in for cloud_firestore's pigeon PigeonGetOptions: where a read may come from ("server", "cache" or "default").
package ic;

public final class v_2 {
    public final String source;

    public v_2(String source) {
        this.source = source;
    }
}
