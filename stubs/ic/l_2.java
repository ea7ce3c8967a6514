// Stands in for cloud_firestore's pigeon document write request: the document path and its data (null deletes it).
package ic;

import java.util.Map;

public final class l_2 {
    public final String path;
    public final Map<String, Object> data;

    public l_2(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }
}
