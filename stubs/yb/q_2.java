// Stands in for the Flutter engine's MethodCodec, as JSON: a call is {"method", "args"}, a success
// envelope [result], an error envelope [code, message, details].
package yb;

import io.flutter.plugin.common.MethodCall;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class q_2 {
    public ByteBuffer a(Object result) {
        return encodeMessage(new JSONArray().put(JSONObject.wrap(result)));
    }

    public ByteBuffer c(String errorCode, String errorMessage, Object errorDetails) {
        return encodeMessage(new JSONArray().put(errorCode).put(JSONObject.wrap(errorMessage))
                .put(JSONObject.wrap(errorDetails)));
    }

    public ByteBuffer encodeMethodCall(MethodCall call) {
        Map<String, Object> message = new HashMap<>();
        message.put("method", call.method);
        message.put("args", call.arguments);
        return encodeMessage(message);
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        Map<?, ?> call = (Map<?, ?>) decodeMessage(message);
        return new MethodCall((String) call.get("method"), call.get("args"));
    }

    /** Hands a reply envelope to the result: null is not implemented, [r] success, [c, m, d] error. */
    public void decodeEnvelope(ByteBuffer envelope, p_2 result) {
        List<?> list = (List<?>) decodeMessage(envelope);
        if (list == null) {
            result.a();
        } else if (list.size() == 1) {
            result.c(list.get(0));
        } else {
            result.b((String) list.get(0), (String) list.get(1), list.get(2));
        }
    }

    public ByteBuffer encodeMessage(Object message) {
        // Null yields JSON null bytes and strings go unquoted, whereas Flutter's codec returns a
        // null buffer and quotes strings.
        byte[] bytes = String.valueOf(JSONObject.wrap(message)).getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes).flip();
        return buffer;
    }

    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            // Gives List and Map and ignores trailing text, whereas Flutter keeps JSONArray and
            // JSONObject and rejects trailing text.
            return unwrap(new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    private static Object unwrap(Object json) throws JSONException {
        if (json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(unwrap(array.get(i)));
            }
            return list;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, unwrap(object.get(key)));
            }
            return map;
        }
        return json;
    }
}
