// Stands in for FlutterFire's snapshot payload: {"snapshot": {key, value, priority, childKeys}}.
package plugin;

import database.DataSnapshot;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SnapshotMap {
    public final Map<String, Object> map = new HashMap<>();

    public SnapshotMap(DataSnapshot snapshot) {
        Map<String, Object> payload = new HashMap<>();
        payload.put("key", snapshot.key);
        payload.put("value", snapshot.node.toValue());
        payload.put("priority", snapshot.node.priority == null ? null : snapshot.node.priority.value);
        payload.put("childKeys", new ArrayList<>(snapshot.node.children.keySet()));
        map.put("snapshot", payload);
    }
}
