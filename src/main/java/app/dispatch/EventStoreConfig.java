/*
 * Holds five immutable settings for an event store, plus a fixed DEFAULT instance, and gives the
 * class value semantics. Two configs are equal exactly when all five fields match, and hashCode
 * and toString are built from the same fields. The constructor does no checking, so zero or
 * negative values pass through unchanged.
 */
package app.dispatch;

public final class EventStoreConfig {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * Shared default instance; its values map to the constructor parameters in order, so 200 is
     * loadBatchSize and 81920 is maxBlobByteSizePerRow.
     */
    public static final EventStoreConfig DEFAULT =
            new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);

    public EventStoreConfig(
            long maxStorageSizeInBytes,
            int loadBatchSize,
            int criticalSectionEnterTimeoutMs,
            long eventCleanUpAge,
            int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    /**
     * Compares all five fields with ==; because the class is final, instanceof acts as an exact
     * type check, and null gives false.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventStoreConfig) {
            EventStoreConfig eventStoreConfig = (EventStoreConfig) obj;
            return this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes
                    && this.loadBatchSize == eventStoreConfig.loadBatchSize
                    && this.criticalSectionEnterTimeoutMs
                    == eventStoreConfig.criticalSectionEnterTimeoutMs
                    && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge
                    && this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow;
        }
        return false;
    }

    /**
     * Each long is folded into an int by XORing its high and low 32 bits, so a size of 5 folds to
     * 5 ^ 0 = 5. The fields are then mixed in by alternating XOR and multiplication by 1000003,
     * with int overflow wrapping, so equal configs always hash equally.
     */
    public final int hashCode() {
        long size = this.maxStorageSizeInBytes;
        int hash = (((((((int) (size ^ (size >>> 32))) ^ 1000003) * 1000003)
                ^ this.loadBatchSize) * 1000003)
                ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long age = this.eventCleanUpAge;
        return ((hash ^ (int) ((age >>> 32) ^ age)) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    /**
     * Lists all five fields in declaration order, so two equal configs produce the same text.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        return sb.append(this.maxBlobByteSizePerRow).append("}").toString();
    }
}
