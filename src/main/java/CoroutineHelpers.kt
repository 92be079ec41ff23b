/*
 * Runs block and wraps its value or any thrown Throwable in a Result, except
 * CancellationException, which is rethrown so coroutine cancellation still propagates.
 */
import kotlin.coroutines.cancellation.CancellationException

inline fun <R> runCatchingWithRethrow(block: () -> R): Result<R> = try {
    Result.success(block())
} catch (e: CancellationException) {
    // don't capture cancellation exception
    throw e
} catch (e: Throwable) {
    Result.failure(e)
}
