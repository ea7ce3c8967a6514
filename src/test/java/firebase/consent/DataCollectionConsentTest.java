/*
 * Checks how DataCollectionConsent derives enabled for an app name. It is true when nothing is
 * stored, follows a value saved by setEnabled for the same name, and is false from the manifest
 * meta-data flag. A per-app value in device-protected preferences takes precedence over that flag,
 * and each actual change is published once.
 */
package firebase.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import events.EventPublisher;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionConsentTest {
    @Test
    public void readsChoiceAndPublishesChanges() {
        Context ctx = RuntimeEnvironment.getApplication();
        EventPublisher publisher = new EventPublisher();
        List<Boolean> seen = new ArrayList<>();
        publisher.subscribe(e -> seen.add(e.payload.value));
        DataCollectionConsent consent = new DataCollectionConsent(ctx, "a", publisher);
        assertTrue(consent.enabled);
        consent.setEnabled(false);
        // Setting false again publishes nothing, so only real changes reach seen.
        consent.setEnabled(false);
        assertFalse(new DataCollectionConsent(ctx, "a", publisher).enabled);
        consent.setEnabled(true);
        assertEquals(List.of(false, true), seen);

        Bundle meta = new Bundle();
        meta.putBoolean("firebase_data_collection_default_enabled", false);
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).applicationInfo.metaData = meta;
        assertFalse(new DataCollectionConsent(ctx, "b", publisher).enabled);
        // The preferences file name ends in the app name c, so the stored true applies to app c
        // only and wins over the false meta-data set above.
        ctx.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:c", 0)
                .edit().putBoolean("firebase_data_collection_default_enabled", true).commit();
        assertTrue(new DataCollectionConsent(ctx, "c", publisher).enabled);
    }
}
