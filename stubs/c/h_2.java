// Stands in for androidx.activity's lifecycle observer that, once the activity is created, gives its back dispatcher to the OnBackPressedDispatcher.
package c;

import d1.z_2;

public final class h_2 implements Runnable {
    private final x_2 dispatcher;
    private final z_2 activity;

    public h_2(x_2 dispatcher, z_2 activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void run() {
        dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
    }
}
