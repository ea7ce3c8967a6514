// Stands in for the analytics connector's filter: origins, events and parameters kept from outside logging (none until added).
package events;

import collect.FixedList;

import java.util.HashSet;
import java.util.Set;

public class EventFilter {
    public static final Set<String> blockedOrigins = new HashSet<>();
    public static final Set<String> blockedEvents = new HashSet<>();
    public static FixedList blockedParams = new FixedList();
}
