/*
 * Holds a preferences DataStore obtained through DataStoreDelegates under the given name and lets
 * callers change it. The constructor resolves the store using the Context and the property
 * described in the static initializer; updateData runs a ProviderAction built from this provider
 * and a caller block through Blocking.run.
 */
package app.datastore;

import android.content.Context;

import actions.ProviderAction;

import collections.BoundLambda;

import delegates.DataStoreDelegates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;

import prefs.MutablePrefs;

import kotlin.reflect.KProperty;

import store.DataStore;

import scope.Blocking;

public final class DataStoreProvider {

  public static final KProperty[] dataStoreProperties;
  public final DataStore dataStore;
  public final String name;
  public final ThreadLocal localState;

  public final void updateData(Function1 block) {

     MutablePrefs result = (MutablePrefs) Blocking.run(new ProviderAction(this, block, null, 3));
  }

  public DataStoreProvider(Context context, String name) {

    super();
    // name and localState are assigned before this is handed to BoundLambda in the delegate call.
    this.name = name;
    this.localState = new ThreadLocal();
    this.dataStore = DataStoreDelegates.create(name, new BoundLambda(this, 1), 10).getValue(context, DataStoreProvider.dataStoreProperties[0]);
  }

  static {
      // Describes the dataStore property by its JVM getter signature; the constructor passes it as
      // index 0 to getValue.
      PropertyReference1Impl dataStoreProperty = new PropertyReference1Impl(CallableReference.NO_RECEIVER, DataStoreProvider.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
      dataStoreProperties = new KProperty[] { dataStoreProperty };
  }

}
