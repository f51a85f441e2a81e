package com.lorvorio.utility;

/**
 * The pool a RunnableWorker belongs to.
 */
class PooledThread {
}
