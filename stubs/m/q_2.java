// Stands in for Flutter's RestorationChannel: f is the restoration data last pushed to the framework.
package m;

public final class q_2 {
    public byte[] f;
}
