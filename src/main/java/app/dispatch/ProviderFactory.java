/*
 * Supplies one value per get call from a wrapped Provider, chosen by switchId: id 0 yields the
 * package name of the provided Context, and any other id wraps the provided s0_2 in a new i0_2.
 */
package app.dispatch;

import android.content.Context;

import ha.i0_2;
import ha.s0_2;

import javax.inject.Provider;

public final class ProviderFactory implements v4.b_2, ja.b_2 {
    public final int switchId;
    public final Provider delegate;

    public ProviderFactory(Provider provider, int id) {
        this.switchId = id;
        this.delegate = provider;
    }

    /**
     * The delegate is asked again on every call, so nothing is cached; a null package name throws
     * NullPointerException instead of being returned.
     */
    public Object get() {
        switch (this.switchId) {
            case 0:
                String packageName = ((Context) this.delegate.get()).getPackageName();
                if (!(packageName == null)) {
                    return packageName;
                }
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable @Provides method");
            default:
                return new i0_2((s0_2) this.delegate.get());
        }
    }
}
