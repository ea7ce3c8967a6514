// Stands in for Firebase Sessions' SessionSubscriber (no members used).
package e8;

public interface j_2 {
}
