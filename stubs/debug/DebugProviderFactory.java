// Stands in for App Check's debug provider (installed by activate("debug")): mints a token for its app and debug secret.
package debug;

import java.util.UUID;
import k7.i;
import provider.AppCheckProvider;
import tasks.Task;

public final class DebugProviderFactory implements AppCheckProvider {
    private final i app;
    /**
     * Fresh each instance; App Check persists its debug secret.
     */
    private final String secret = UUID.randomUUID().toString();

    public DebugProviderFactory(i app) {
        this.app = app;
    }

    @Override
    public Task getToken() {
        return AppCheckProvider.mint(app.name + "/debug/" + secret);
    }
}
