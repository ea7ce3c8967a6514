/*
 * Tracks whether data collection is enabled for a named app, persisting the choice in
 * device-protected SharedPreferences. At construction a stored value wins; without one the
 * manifest meta-data is read, with true as the fallback. setEnabled is synchronized, and on a real
 * change it updates the field, writes the preference and publishes an Event carrying the new
 * value.
 */
package firebase.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import events.Event;
import events.EventPublisher;

import payload.Payload;

public final class DataCollectionConsent {

  public boolean enabled;
  public final EventPublisher eventDispatcher;
  public final Context context;
  public final SharedPreferences prefs;

  public DataCollectionConsent(Context context, String name, EventPublisher eventDispatcher) {

    // Device-protected storage lets the preference be read before the user unlocks the device.
    this.context = context.createDeviceProtectedStorageContext();
		this.prefs =  this.context.getSharedPreferences("com.google.firebase.common.prefs:" + name, 0);
		this.eventDispatcher = eventDispatcher;
		// A stored choice takes precedence; the manifest is consulted only when the key is absent.
		this.enabled = prefs.contains("firebase_data_collection_default_enabled")
      ? prefs.getBoolean("firebase_data_collection_default_enabled", true)
      : readDefaultFromManifest();
	}

  public final boolean readDefaultFromManifest() {

    boolean result;
		Context context = this.context;
		try {
			PackageManager pm = context.getPackageManager();
			ApplicationInfo ai = null;
			if (pm != null) {
				// Flag 128 is GET_META_DATA, needed for ai.metaData to be filled in.
				ai = pm.getApplicationInfo(context.getPackageName(), 128);
			}
			BaseBundle bundle;
			// A null manager, no meta-data or no key all yield true, as does an unknown package
			// name in the catch below.
			result = ai != null && (bundle = ai.metaData) != null && bundle.containsKey("firebase_data_collection_default_enabled")
      ? ai.metaData.getBoolean("firebase_data_collection_default_enabled")
      : true;
		} catch (PackageManager.NameNotFoundException ignored) {
			result = true;
		}

		return result;
  }

  public final synchronized void setEnabled(final boolean enabled) {

    // Setting the current value again writes nothing and publishes no event.
    if (this.enabled == enabled) {
			return;
		}
		this.enabled = enabled;
		// apply writes asynchronously, so the field reflects the change at once while the file
		// write may still be pending.
		prefs.edit().putBoolean("firebase_data_collection_default_enabled", enabled).apply();
		EventPublisher eventDispatcher = this.eventDispatcher;
		Payload eventBuilder = new Payload(0);
		eventBuilder.value = enabled;
		eventDispatcher.publish(new Event(eventBuilder));
  }
}
