/*
 * Runs one of five suspend bodies, chosen by kind: an HTTPS JSON fetch, two asset reads followed
 * by a background save, table observation with reference counting, a foreground notification
 * update for a worker, and a block run under a lock. invoke calls create to copy the captures into
 * a fresh instance bound to the caller's continuation, and that copy then runs invokeSuspend. Each
 * body is a state machine. The state field records where to resume. Values that must survive a
 * suspension are parked in capture0 and capture1, and capture2 and capture3 stay fixed.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONObject

/**
 * Suspend lambda shared by several call sites. [kind] selects the body that runs and [state] is
 * the resume point inside that body.
 */
class MultiStepSuspendLambda : SuspendLambdaBase, BinaryFunction {
    /**
     * Resume label of the running body. Each body has its own numbering, and 0 always means a
     * fresh start.
     */
    var state: Byte = 0
    /**
     * Fixed at construction and copied by create, so a copy runs the same body as the instance it
     * came from.
     */
    val kind: Byte
    /**
     * capture2 and capture3 are read-only inputs. capture0 and capture1 are both inputs and slots
     * that a body overwrites to carry values across a suspension.
     */
    val capture2: Any?
    val capture3: Any?
    var capture0: Any? = null
    var capture1: Any? = null

    /**
     * Used for kinds 0 and 3, which need all four captures already set before invoke.
     */
    constructor(
        capture0: Any?,
        capture1: Any?,
        capture2: Any?,
        capture3: Any?,
        completion: CoroutineContinuation?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.capture0 = capture0
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
    }

    /**
     * Leaves capture0 and capture1 null, so create must fill in the invoke value afterwards (kinds
     * 1 and 4).
     */
    constructor(
        capture2: Any?,
        capture3: Any?,
        completion: CoroutineContinuation?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.capture2 = capture2
        this.capture3 = capture3
    }

    /**
     * Kind 2 only. The tracker sits in capture1 and the ids and names in capture2 and capture3;
     * capture0 later receives the flow collector.
     */
    constructor(
        tracker: TableTracker,
        tableIds: IntArray,
        tableNames: Array<String>,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        this.kind = 2
        this.capture1 = tracker
        this.capture2 = tableIds
        this.capture3 = tableNames
    }

    /**
     * Runs on a fresh copy, so this instance's own state and captures are never changed by a call.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as CoroutineContinuation?, value) as MultiStepSuspendLambda)
            .invokeSuspend(UnitValue.instance)
    }

    /**
     * Where the invoke value lands depends on kind: capture1 for kinds 1 and 4, which treat it as
     * a scope; capture0 for kind 2, which treats it as a collector; it is dropped for kinds 0 and
     * 3.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        when (kind.toInt()) {
            0 -> return MultiStepSuspendLambda(capture0, capture1, capture2, capture3, completion, 0)
            1 -> {
                val lambda = MultiStepSuspendLambda(capture2, capture3, completion, 1)
                lambda.capture1 = value
                return lambda
            }
            2 -> {
                val lambda = MultiStepSuspendLambda(
                    capture1 as TableTracker,
                    capture2 as IntArray,
                    capture3 as Array<String>,
                    completion,
                )
                lambda.capture0 = value
                return lambda
            }
            3 -> return MultiStepSuspendLambda(capture0, capture1, capture2, capture3, completion, 3)
            else -> {
                val lambda = MultiStepSuspendLambda(capture2, capture3, completion, 4)
                lambda.capture1 = value
                return lambda
            }
        }
    }

    /**
     * Any kind outside 0 to 3 runs the locked block.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> fetchJson(result)
            1 -> readAssetsAndSave(result)
            2 -> refreshTables(result)
            3 -> updateForeground(result)
            else -> runLocked(result)
        }
    }

    /**
     * Requests JSON over HTTPS with the captured headers and hands the parsed object to the
     * success callback; failures and non-200 responses go to the error callback.
     */
    private fun fetchJson(result: Any?): Any? {
        val unit = UnitValue.instance
        val callback = capture3 as CallbackLike
        val suspended = COROUTINE_SUSPENDED
        // Labels: 0 starts the request, 1 follows the success callback, 2 follows the bad-status
        // error callback, 3 follows the error callback for an exception.
        val label = state.toInt()
        val failure: Exception
        if (label != 0) {
            if (label != 1 && label != 2) {
                // A failure while the exception callback runs is rethrown here, not sent back to
                // the error callback.
                if (label == 3) {
                    ResultUtils.throwOnFailure(result)
                    return unit
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A failure raised inside the success or status callback falls through to the
            // exception path, which sets label 3.
            failure = try {
                ResultUtils.throwOnFailure(result)
                return unit
            } catch (exception: Exception) {
                exception
            }
        } else {
            ResultUtils.throwOnFailure(result)
            failure = try {
                // Any exception from opening the connection, the request or parsing is caught
                // below and reported through the callback.
                val connection = (capture0 as PrefixLike).url().openConnection() as HttpsURLConnection
                connection.requestMethod = "GET"
                connection.setRequestProperty("Accept", "application/json")
                // Added after Accept, so a header of the same name replaces it, because
                // setRequestProperty overwrites.
                val headers = capture1 as LinkedHashMap<String, String>
                for ((name, value) in headers) {
                    connection.setRequestProperty(name, value)
                }
                // Reading the code sends the request. For example, a 404 response skips the body
                // and reports "Bad response code: 404".
                val responseCode = connection.responseCode
                if (responseCode == HttpsURLConnection.HTTP_OK) {
                    val stream = connection.inputStream
                    val reader = BufferedReader(InputStreamReader(stream))
                    val body = StringBuilder()
                    while (true) {
                        // readLine strips line terminators, so the lines are joined with no
                        // separator before parsing.
                        val line = reader.readLine() ?: break
                        body.append(line)
                    }
                    reader.close()
                    stream.close()
                    val json = JSONObject(body.toString())
                    val loader = capture2 as QuestionLoader
                    // Set before the call so that a suspended callback resumes at label 1, which
                    // only checks the result.
                    state = 1
                    if (loader.onSuccess(json, this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                val message = "Bad response code: $responseCode"
                state = 2
                callback.onError(message, this)
                return unit
            } catch (exception: Exception) {
                exception
            }
        }
        // Falls back to toString when the exception carries no message.
        val message = failure.message ?: failure.toString()
        state = 3
        callback.onError(message, this)
        return unit
    }

    /**
     * Reads two assets in parallel jobs of the captured scope, then saves both texts on a
     * background dispatcher.
     */
    private fun readAssetsAndSave(result: Any?): Any? {
        val assetManager = capture2 as AssetManager
        val scope = capture1 as CoroutineScopeLike?
        val suspended = COROUTINE_SUSPENDED
        // Labels: 0 starts, 1 waits on the first asset, 2 waits on the second asset, 3 waits on
        // the save.
        val label = state.toInt()
        val first: String
        val second: Any?
        if (label != 0 && label != 1) {
            if (label != 2) {
                if (label == 3) {
                    ResultUtils.throwOnFailure(result)
                    return UnitValue.instance
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            first = capture0 as String
            ResultUtils.throwOnFailure(result)
            second = result
        } else {
            val firstResult: Any?
            if (label != 0) {
                ResultUtils.throwOnFailure(result)
                firstResult = result
            } else {
                ResultUtils.throwOnFailure(result)
                // The scope may be null here, because it is cast as nullable.
                val deferred = CoroutineBuilders.async(scope, AssetReaderLambda(assetManager, null, 1))
                // The scope is read back from capture1 on every entry, so it must be kept for the
                // second async at label 1.
                capture1 = scope
                state = 1
                firstResult = deferred.await(this)
                if (firstResult === suspended) {
                    return suspended
                }
            }
            first = firstResult as String
            // Started only after the first result arrives, so the two reads run one after the
            // other.
            val deferred = CoroutineBuilders.async(scope, AssetReaderLambda(assetManager, null, 0))
            // The scope is no longer needed. capture0 keeps the first text so that a resume at
            // label 2 can rebuild it.
            capture1 = null
            capture0 = first
            state = 2
            second = deferred.await(this)
            if (second === suspended) {
                return suspended
            }
        }
        val secondText = second as String
        DispatcherProvider.defaultDispatcher
        val dispatcher = BackgroundDispatchers.background
        // Both texts are passed to the save task together with the settings store from capture3.
        val saveTask = SaveAssetsLambda(capture3 as SettingsStoreLike, first, secondText, null)
        capture1 = null
        capture0 = null
        state = 3
        if (CoroutineBuilders.withContext(dispatcher, saveTask, this) === suspended) {
            return suspended
        }
        return UnitValue.instance
    }

    /**
     * Marks the selected tables as observed under the lock, syncs when that changed anything and
     * then runs the observer. Whenever the observation ends, the marks are taken back and the
     * failure is rethrown.
     */
    private fun refreshTables(result: Any?): Any? {
        val tableIds = capture2 as IntArray
        val tracker = capture1 as TableTracker
        val suspended = COROUTINE_SUSPENDED
        // Labels: 0 registers, 1 got the database context, 2 finished the sync, 3 the observer
        // ended.
        val label = state.toInt()
        val failure: Throwable
        // When the observer run completes, normal completion is turned into a FlowAbortException,
        // so the cleanup below rethrows something in every case.
        if (label == 3) {
            failure = try {
                ResultUtils.throwOnFailure(result)
                FlowAbortException(5)
            } catch (exception: Throwable) {
                exception
            }
        } else {
            val collector: FlowCollectorLike?
            var contextResult: Any? = null
            var runSync = false
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    collector = capture0 as FlowCollectorLike?
                    val states = tracker.tableStates as TableStates
                    val lock: ReentrantLock = states.lock
                    // The counts and sync flags are shared with other observers, so they change
                    // only under this lock.
                    lock.lock()
                    val needsSync: Boolean
                    try {
                        var changed = false
                        for (tableId in tableIds) {
                            // The count goes up per table. With ids [2, 5] and counts 0 and 3,
                            // they become 1 and 4, and table 2 marks a sync because it had no
                            // observer before.
                            if (states.counts[tableId]++ == 0L) {
                                states.needsSync = true
                                changed = true
                            }
                        }
                        // A sync runs when this call added a first observer, or when a flag left
                        // by earlier calls is still set.
                        needsSync = changed || states.needsSync || states.forceSync
                    } finally {
                        lock.unlock()
                    }
                    if (needsSync) {
                        val database = tracker.database as DatabaseLike
                        capture0 = collector
                        state = 1
                        // Suspends until the database's coroutine context is available. The sync
                        // task then runs in that context.
                        contextResult = CoroutineBuilders.contextFor(database, this)
                        if (contextResult === suspended) {
                            return suspended
                        }
                        runSync = true
                    }
                }
                1 -> {
                    collector = capture0 as FlowCollectorLike?
                    ResultUtils.throwOnFailure(result)
                    contextResult = result
                    runSync = true
                }
                2 -> {
                    collector = capture0 as FlowCollectorLike?
                    ResultUtils.throwOnFailure(result)
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            if (runSync) {
                // Runs on the database context before any observer starts, so the observer begins
                // after the sync.
                val syncTask = TrackerTaskLambda(tracker, null, 8)
                capture0 = collector
                state = 2
                if (CoroutineBuilders.withContext(contextResult as CoroutineContextLike, syncTask, this) === suspended) {
                    return suspended
                }
            }
            failure = try {
                // A fresh token per run, passed with the collector, names and ids to the change
                // collector.
                val token = ObserverState()
                val runner = tracker.observerRunner as ObserverRunner
                val tableCollector = TableChangeCollector(token, collector, capture3 as Array<String>, tableIds)
                capture0 = null
                state = 3
                if (runner.run(tableCollector, this) === suspended) {
                    return suspended
                }
                // The runner returned without suspending. This is handled the same way as a resume
                // at label 3.
                FlowAbortException(5)
            } catch (exception: Throwable) {
                exception
            }
        }
        // Every path that reaches here undoes the registration from label 0, whether the observer
        // failed or ended.
        val states = tracker.tableStates as TableStates
        val lock: ReentrantLock = states.lock
        lock.lock()
        try {
            var changed = false
            for (tableId in tableIds) {
                // A count that drops from 1 to 0 means the last observer of that table left, so a
                // sync is marked again.
                if (states.counts[tableId]-- == 1L) {
                    states.needsSync = true
                    changed = true
                }
            }
            if (!changed && !states.needsSync) {
                states.forceSync
            }
        } finally {
            lock.unlock()
        }
        // Apart from suspending or the invalid-label branch, this body only ever ends by throwing.
        throw failure
    }

    /**
     * Waits for the worker's foreground information and then publishes it through the captured
     * updater on its serial executor.
     */
    private fun updateForeground(result: Any?): Any? {
        val workerName = (capture1 as WorkSpecLike).workerName
        val worker = capture0 as WorkerLike
        val suspended = COROUTINE_SUSPENDED
        // Labels: 0 asks for the info, 1 got the info, 2 the foreground update finished.
        val label = state.toInt()
        val infoResult: Any?
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
            infoResult = result
        } else {
            ResultUtils.throwOnFailure(result)
            val foregroundInfoAsync = worker.getForegroundInfoAsync()
            state = 1
            // The worker is passed along with the future, and the call suspends until the future
            // completes.
            infoResult = WorkerFutures.awaitWith(foregroundInfoAsync, worker, this)
            if (infoResult === suspended) {
                return suspended
            }
        }
        // A missing info is rejected, with the worker name included in the message.
        val info = infoResult as ForegroundInfoLike?
        if (info == null) {
            Errors.illegalState(
                Strings.concat("Worker was marked important (", workerName, ") but did not provide ForegroundInfo")
            )
            return null
        }
        WorkLogger.get().debug(ForegroundWork.tag, "Updating notification for $workerName")
        val updater = capture2 as ForegroundUpdater
        val context = capture3 as Context
        val id: UUID = worker.getId()
        // The update is queued on the updater's serial executor, so it runs in order with that
        // executor's other tasks.
        val executor = updater.taskExecutor.serialExecutor as SerialTaskExecutor
        val task = SetForegroundTask(updater, id, info, context)
        val future = FutureBuilders.launch(ExecutorTaskAdapter(executor, "setForegroundAsync", task, 6))
        state = 2
        // The await result is returned as it is. On resume, label 2 returns the value it was
        // resumed with.
        return Futures.await(future, this)
    }

    /**
     * Takes the captured owner's lock, runs the captured block in its own scope and releases the
     * lock when the block ends, also on failure.
     */
    private fun runLocked(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Labels: 0 acquires the lock, 1 holds the lock and starts the block, 2 the block
        // finished.
        val label = state.toInt()
        if (label != 0) {
            if (label != 1) {
                // Once the block ends, the lock is released on both success and failure before
                // returning or rethrowing.
                val lock = capture1 as LockHandle
                val value = try {
                    ResultUtils.throwOnFailure(result)
                    result
                } catch (exception: Throwable) {
                    lock.release(null)
                    throw exception
                }
                lock.release(null)
                return value
            }
            val block = capture0 as BinaryFunction
            val lock = capture1 as LockHandle
            ResultUtils.throwOnFailure(result)
            val value = try {
                // The lock stays in capture1 so that label 2 can release it. The block reference
                // is dropped.
                capture1 = lock
                capture0 = null
                state = 2
                // If this throws synchronously, the lock is released before the exception
                // propagates.
                ScopeBuilder.runInScope(block, this)
            } catch (exception: Throwable) {
                lock.release(null)
                throw exception
            }
            if (value === suspended) {
                return suspended
            }
            lock.release(null)
            return value
        }
        ResultUtils.throwOnFailure(result)
        // capture1 holds the invoke value as a scope. A cancelled job stops here, before the lock
        // is taken.
        JobChecks.ensureActive((capture1 as CoroutineScopeLike).coroutineContext())
        val owner = capture2 as LockOwner
        val block = capture3 as BinaryFunction
        val lock = owner.lock as LockImpl
        // The lock and block are parked so that label 1 can find them after acquisition.
        capture1 = lock
        capture0 = block
        state = 1
        // When the lock is taken at once, resume through the dispatcher instead of inline.
        if (ContinuationCalls.callUninterceptedOrReturn(LockFunctions.lockFunction, lock, this) !== suspended) {
            ContinuationCalls.intercepted(this).resumeWith(UnitValue.instance)
        }
        return suspended
    }
}
