package app.datastore;

import android.content.Context;

import actions.ProviderAction;

import collections.BoundLambda;

import delegates.DataStoreDelegates;

import functions.Function1;

import jvm.CallableReference;
import jvm.PropertyReference;

import prefs.MutablePrefs;

import reflection.Property;

import store.DataStore;

import scope.Blocking;

public final class DataStoreProvider {

  public static final Property[] dataStoreProperties;
  public final DataStore dataStore;
  public final String name;
  public final ThreadLocal localState;

  /**
   * This blocks the calling thread until the update finishes. The resulting preferences are
   * discarded.
   */
  public final void updateData(Function1 block) {

     MutablePrefs result = (MutablePrefs) Blocking.run(new ProviderAction(this, block, null, 3));
  }

  public DataStoreProvider(Context context, String name) {

    super();
    this.name = name;
    this.localState = new ThreadLocal();
    // The store is resolved once here through the delegate. Index 0 must match the single property
    // reference built in the static block.
    this.dataStore = DataStoreDelegates.create(name, new BoundLambda(this, 1), 10).getValue(context, DataStoreProvider.dataStoreProperties[0]);
  }

  static {
      PropertyReference dataStoreProperty = new PropertyReference(CallableReference.NO_RECEIVER, DataStoreProvider.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
      dataStoreProperties = new Property[] { dataStoreProperty };
  }

}
