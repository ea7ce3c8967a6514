// Stands in for the firebase-sessions dependency that i0_2 is built from.
package ha;

public class s0_2 {}
