// Stands in for R8's lambda group of DataStoreProvider: variant 1 gives the store's migrations for a context.
package collections;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.datastore.DataStoreProvider;
import kotlin.jvm.functions.Function1;
import sharedprefs.SharedPrefsMigration;

public final class BoundLambda implements Function1<Context, List<SharedPrefsMigration>> {
    private final DataStoreProvider provider;

    public BoundLambda(Object provider, int variant) {
        this.provider = (DataStoreProvider) provider;
    }

    @Override
    public List<SharedPrefsMigration> invoke(Context context) {
        return Collections.singletonList(new SharedPrefsMigration(context, provider.name));
    }
}
