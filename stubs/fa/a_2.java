// Stands in for firebase's LibraryVersion: a library name and its version.
package fa;

public record a_2(String libraryName, String version) {}
