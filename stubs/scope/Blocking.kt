// Stands in for kotlinx's runBlocking under a readable name: run blocks the calling thread until the block ends.
@file:JvmName("Blocking")

package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

@Suppress("UNCHECKED_CAST")
fun run(block: Any?): Any? = runBlocking(block = block as suspend CoroutineScope.() -> Any?)
