// Stands in for a firebase-sessions class made by its Dagger factory from one dependency.
package ha;

public final class i0_2 {
    public final s0_2 dependency;

    public i0_2(s0_2 dependency) {
        this.dependency = dependency;
    }
}
