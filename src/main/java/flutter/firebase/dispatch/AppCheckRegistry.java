/*
 * Maps a method call's arguments to an AppCheck instance through a static lookup by app name.
 */
package flutter.firebase.dispatch;

import appcheck.AppCheck;

import java.util.Map;
import java.util.Objects;

/**
 * Finds the App Check instance of the Firebase app that a call's "appName" names.
 */
public final class AppCheckRegistry {

  private AppCheckRegistry() {}

  public static AppCheck getAppCheck(Map arguments) {
    // A missing appName throws NullPointerException from requireNonNull before any lookup.
    return (AppCheck) k7.i.g((String) Objects.requireNonNull(arguments.get("appName"))).get(AppCheck.class);
  }
}
