// Stands in for App Check's AppCheckProvider; mint makes a token as a backend would: a fresh JWT for the subject.
package provider;

import appcheck.Token;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import org.json.JSONObject;
import tasks.Task;
import tasks.TaskSource;

public interface AppCheckProvider {
    Task getToken();

    static Task mint(String subject) {
        long now = System.currentTimeMillis() / 1000;
        String claims = new JSONObject(Map.of("sub", subject, "iat", now, "exp", now + 3600)).toString();
        // The signature is random bytes, not a backend signature, so the token cannot be verified;
        // it expires 3600 seconds after issue.
        byte[] signature = new byte[32];
        new SecureRandom().nextBytes(signature);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        TaskSource source = new TaskSource();
        source.setResult(Token.b(encoder.encodeToString("{\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + "." + encoder.encodeToString(signature)));
        return source.task;
    }
}
