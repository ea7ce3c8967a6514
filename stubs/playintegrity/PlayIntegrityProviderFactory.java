// Stands in for App Check's Play Integrity provider (installed by activate("playIntegrity")): mints a token for its app.
package playintegrity;

import k7.i;
import provider.AppCheckProvider;
import tasks.Task;

public final class PlayIntegrityProviderFactory implements AppCheckProvider {
    private final i app;

    public PlayIntegrityProviderFactory(i app) {
        this.app = app;
    }

    @Override
    public Task getToken() {
        // The token is minted locally, whereas the Play Integrity provider gets its token from the
        // Play Integrity API and the App Check backend.
        return AppCheckProvider.mint(app.name + "/playIntegrity");
    }
}
