/*
 * Implements a two-argument suspend lambda whose behaviour is picked by the int completion:
 * variant 0 applies a captured Function1 to a MutablePrefs, 1 removes listed keys or clears all of
 * them, 3 tests a StoreState's version, and 4 reports whether requested keys are missing from the
 * stored preferences. invoke builds a fresh instance through create, which copies receiver and
 * variant and stores the call's argument in value. It then runs invokeSuspend on that copy.
 */
package app.datastore;

import kotlin.ResultKt;
import kotlin.Unit;

import com.google.android.gms.internal.measurement.f4_2;

import gd.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import migrate.Migrator;

import store.LoadedState;
import store.StoreState;

import prefs.Key;
import prefs.MutablePrefs;

import scope.Scope;

import sharedprefs.SharedPrefsMigration;

public final class DataStoreAction extends h_2 implements Function2 {

  /**
   * Argument of the current call, set only by create on the fresh instance; invokeSuspend casts it
   * to the type its variant expects.
   */
  public Object value;

  /**
   * Variant selector read by all three methods; it also fixes the runtime type of receiver, so the
   * two must be passed consistently.
   */
  public final int completion;
  /**
   * Captured object whose type follows completion: Function1 for 0, List for 1, Migrator for 2,
   * StoreState for 3, and Set for 4 or any other value.
   */
  public final Object receiver;

  public DataStoreAction(Object receiver, Continuation continuation, int completion) {
    super(2, continuation);
    this.completion = completion;
    this.receiver = receiver;
  }

  @Override
  public final Object invoke(Object input, Object continuation) {
    // Variants 0 and 1 discard the invokeSuspend result and return Unit; variant 3 and the default
    // return the Boolean that invokeSuspend computes.
    switch (completion) {
      case 0: {
        MutablePrefs pref = (MutablePrefs) input;
        // Working on the copy from create leaves this instance's value untouched, so one template
        // instance can be invoked repeatedly.
        DataStoreAction action = (DataStoreAction) create((Continuation) continuation, pref);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
      }
      case 1: {
        MutablePrefs pref = (MutablePrefs) input;
        DataStoreAction action = (DataStoreAction) create((Continuation) continuation, pref);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
      }
      case 2:
        ((DataStoreAction) create((Continuation) continuation, (Scope) input)).invokeSuspend(Unit.INSTANCE);
        throw null;
      case 3:
        return ((DataStoreAction) create((Continuation) continuation, (StoreState) input)).invokeSuspend(Unit.INSTANCE);
      default: {
        MutablePrefs pref = (MutablePrefs) input;
        return ((DataStoreAction) create((Continuation) continuation, pref)).invokeSuspend(Unit.INSTANCE);
      }
    }
  }

  @Override
  public final Continuation create(Continuation continuation, Object input) {

    switch (completion) {
      case 1: {
        DataStoreAction action = new DataStoreAction((List) receiver, continuation, 1);
        action.value = input;
        return action;
      }

      case 0: {
        DataStoreAction action = new DataStoreAction((Function1) receiver, continuation, 0);
        action.value = input;
        return action;
      }

      case 2: {
        DataStoreAction action = new DataStoreAction((Migrator) receiver, continuation, 2);
        action.value = input;
        return action;
      }
      case 3: {
        DataStoreAction action = new DataStoreAction((StoreState) receiver, continuation, 3);
        action.value = input;
        return action;
      }
      default: {
        DataStoreAction action = new DataStoreAction((Set) receiver, continuation, 4);
        action.value = input;
        return action;
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object object) {

    boolean result = true;

    switch (completion) {
      case 1: {
        MutablePrefs preferences = (MutablePrefs) value;
        // Rethrows if the coroutine was resumed with a failure, before any preference is touched.
        ResultKt.throwOnFailure(object);
        List saves = (List) receiver;
        // A null list means remove everything; otherwise only the named keys go, each name passed
        // through f4_2.b before remove.
        if (saves != null) {
          for (String save : (Iterable<String>) saves) {
            preferences.remove(f4_2.b(save));
          }
        } else {
          // The entries map is cleared directly rather than through remove, so the frozen check is
          // made explicitly first.
          preferences.checkNotFrozen();
          preferences.entries.clear();
        }
        return Unit.INSTANCE;
      }
      case 2: {
        ResultKt.throwOnFailure(object);
        Scope initializer = (Scope) value;
        throw null;
      }

      default: {
        ResultKt.throwOnFailure(object);
        Set keys = ((MutablePrefs) value).asMap().keySet();
        ArrayList strings = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
        Iterator iterator = keys.iterator();

        while (iterator.hasNext()) {
          strings.add(((Key) iterator.next()).name);
        }

        // True when all keys are requested or a requested key is not among the stored ones.
        Set keysToPreserve = (Set) receiver;
        if (keysToPreserve != SharedPrefsMigration.ALL_KEYS) {
          // An empty requested set returns false, since there is nothing to look for.
          if (keysToPreserve == null || !keysToPreserve.isEmpty()) {
            Iterator nullables = keysToPreserve.iterator();

            // Scans requested names until one is absent from strings: with stored names {a, b},
            // requesting {a, c} stops at c and returns true, while requesting {a} exhausts the
            // iterator and returns false.
            do {
              if (!nullables.hasNext()) {
                return false;
              }
            } while (strings.contains((String) nullables.next()));
            return result;
          }
          return false;
        }
        return result;
      }

      case 3: {
        ResultKt.throwOnFailure(object);
        StoreState state = (StoreState) value;
        // True only for a LoadedState whose version is not above the receiver's: 5 against 5 gives
        // true, 6 against 5 gives false, and any other StoreState type gives false.
        return !(state instanceof LoadedState) || state.version > ((StoreState) receiver).version ? false : result;
      }

      case 0: {
        ResultKt.throwOnFailure(object);
        // The captured block mutates these preferences in place; its return value is ignored.
        MutablePrefs preferences = (MutablePrefs) value;
        ((Function1) receiver).invoke(preferences);
        return Unit.INSTANCE;
      }
    }
  }
}
