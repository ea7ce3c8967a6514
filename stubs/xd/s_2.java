// Stands in for kotlinx.coroutines' CoroutineScope under its minified name.
package xd;

public interface s_2 extends kotlinx.coroutines.CoroutineScope {
}
