// Stands in for Firebase's DataCollectionDefaultChange (an R8-merged class, kind 0): value is the new setting.
package payload;

public final class Payload {
    public boolean value;

    public Payload(int kind) {
    }
}
