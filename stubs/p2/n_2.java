// Stands in for WorkManager's ListenableWorker.Result: what a worker's work gives (no members used).
package p2;

public class n_2 {
}
