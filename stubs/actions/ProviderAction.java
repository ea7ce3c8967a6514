// Stands in for Firebase's blocking-edit body (run by Blocking.run): edits the provider's store through DataStoreAction case 0.
package actions;

import app.datastore.DataStoreAction;
import app.datastore.DataStoreProvider;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProviderAction implements Function2<Object, Object, Object> {
    private final DataStoreProvider provider;
    private final Function1 block;

    public ProviderAction(DataStoreProvider provider, Function1 block, Continuation continuation, int variant) {
        this.provider = provider;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (provider.localState.get() == Boolean.TRUE) {
            throw new IllegalStateException("updateData called from inside its own block");
        }
        provider.localState.set(Boolean.TRUE);
        try {
            return provider.dataStore.edit(new DataStoreAction(block, null, 0));
        } finally {
            provider.localState.set(Boolean.FALSE);
        }
    }
}
