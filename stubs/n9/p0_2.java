// Stands in for Firestore's LoadBundleTaskProgress: how many documents of a bundle are loaded.
package n9;

/**
 * Only the document counts are kept here; Firestore's progress also carries bytes loaded, total
 * bytes and a task state.
 */
public final class p0_2 {
    public final int documentsLoaded;
    public final int totalDocuments;

    public p0_2(int documentsLoaded, int totalDocuments) {
        this.documentsLoaded = documentsLoaded;
        this.totalDocuments = totalDocuments;
    }
}
