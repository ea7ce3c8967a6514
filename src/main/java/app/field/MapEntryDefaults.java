/*
 * One shared z0_2 made from STRING, MESSAGE and ValueMessage's default instance.
 */
package app.field;

import com.google.protobuf.t2_2;
import com.google.protobuf.z0_2;

public abstract class MapEntryDefaults {
    public static final z0_2 mapEntryDefault = new z0_2(t2_2.STRING, t2_2.MESSAGE, ValueMessage.getDefaultInstance());
}
