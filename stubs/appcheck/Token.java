// Stands in for App Check's DefaultAppCheckToken: token, issue time, lifetime; c reads stored JSON, b a raw JWT.
package appcheck;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class Token {
    public final String token;
    public final long receivedAt;
    public final long expiresIn;

    Token(String token, long receivedAt, long expiresIn) {
        this.token = token;
        this.receivedAt = receivedAt;
        this.expiresIn = expiresIn;
    }

    public static Token c(String json) {
        try {
            JSONObject stored = new JSONObject(json);
            return new Token(stored.getString("token"), stored.getLong("receivedAt"), stored.getLong("expiresIn"));
        } catch (JSONException e) {
            return null;
        }
    }

    public static Token b(String raw) {
        try {
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(raw.split("\\.")[1]), StandardCharsets.UTF_8));
            long issuedAt = claims.getLong("iat") * 1000;
            return new Token(raw, issuedAt, claims.getLong("exp") * 1000 - issuedAt);
        } catch (JSONException | RuntimeException e) {
            return null;
        }
    }

    String json() {
        return new JSONObject(Map.of("token", token, "receivedAt", receivedAt, "expiresIn", expiresIn)).toString();
    }
}
