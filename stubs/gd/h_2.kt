// Stands in for Kotlin's SuspendLambda under its minified name: l is create (completion first).
package gd

abstract class h_2(arity: Int, completion: ed.c_2?) : c_2(completion) {
    abstract fun l(completion: ed.c_2?, value: Any?): ed.c_2
}
