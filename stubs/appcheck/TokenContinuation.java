// Stands in for App Check's getToken step: the cached token while valid (unless forced), else the provider's, stored.
package appcheck;

import com.bumptech.glide.d;
import errors.AppCheckError;
import java.util.function.Function;
import provider.AppCheckProvider;
import tasks.Task;
import tasks.TaskSource;

public final class TokenContinuation implements Function<Task, Task> {
    private final AppCheck appCheck;
    private final boolean forceRefresh;

    public TokenContinuation(AppCheck appCheck, boolean forceRefresh, int selector) {
        this.appCheck = appCheck;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public Task apply(Task storedTokenRead) {
        Token cached = appCheck.m;
        if (!forceRefresh && cached != null && cached.receivedAt + cached.expiresIn - System.currentTimeMillis() > 300_000) {
            TaskSource done = new TaskSource();
            done.setResult(cached);
            return done.task;
        }
        AppCheckProvider provider = appCheck.provider;
        if (provider == null) {
            return d.v(new AppCheckError("No AppCheckProvider installed."));
        }
        return provider.getToken().addOnSuccessListener(result -> {
            Token token = (Token) result;
            appCheck.m = token;
            appCheck.e.a.get().edit()
                    .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", token.json())
                    .putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN")
                    .apply();
        });
    }
}
