/*
 * Runs one of many small suspend bodies from a single class, choosing the body by the byte id and
 * keeping its arguments in input and capture. invoke builds a fresh copy through create, which
 * decides per id whether the incoming value goes into input or both fields are copied as they are,
 * then starts that copy with a unit result. invokeSuspend works as a resumable state machine: on
 * the first call a body checks the result, reads its arguments, sets invoked and makes one
 * suspending call, returning the suspended marker if that call suspends. On resume the body only
 * rechecks the result and finishes. Some bodies also clear input before suspending, or reset a
 * flag or release a handle when a step fails.
 */
package unnamed

import android.net.Uri
import android.util.Log
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONException
import org.json.JSONObject

/**
 * Suspend lambda bodies selected by [id]. [invoked] is set once a body has started,
 * so a later call to [invokeSuspend] is a resume with the suspended call's result.
 */
class SuspendBlock(
    var input: Any?,
    val capture: Any?,
    completion: CoroutineFrame?,
    val id: Byte,
) : SuspendLambdaBase(2, completion), CoroutineBody {

    /**
     * Each body sets this just before its suspending call, so if that call suspends, the resume
     * takes the branch that only checks the result.
     */
    var invoked: Boolean = false

    /**
     * Leaves input null; create uses this form for ids whose argument arrives later as the value
     * passed to create.
     */
    constructor(capture: Any?, completion: CoroutineFrame?, id: Byte) : this(null, capture, completion, id)

    /**
     * p1 is the argument and p2 the continuation; a new instance is built and started, so the
     * receiver's own fields and invoked flag are not changed by the call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as CoroutineFrame?, p1) as SuspendBlock).invokeSuspend(UnitResult.INSTANCE)
    }

    /**
     * For example, id 8 gives a copy whose input is the event value and whose capture is this
     * instance's handler, while id 9 ignores value and copies both fields. Any id outside both
     * lists becomes 19, which invokeSuspend handles in its else branch.
     */
    override fun create(completion: CoroutineFrame?, value: Any?): CoroutineFrame {
        return when (id.toInt()) {
            // Bodies that receive their argument through [input].
            0, 1, 2, 3, 6, 8, 13, 14, 16, 18 -> SuspendBlock(capture, completion, id).also { it.input = value }
            // Bodies that capture both values at construction time.
            4, 5, 7, 9, 10, 11, 12, 15, 17 -> SuspendBlock(input, capture, completion, id)
            else -> SuspendBlock(input, capture, completion, 19)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (id.toInt()) {
            // Registers a listener with the shared controller, reports the current state to the
            // target, then suspends in FileWatchHelper.watch until watching ends.
            0 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = input as FileObserverTarget
                    val config = capture as StoreHolder
                    val listener = SessionListener(config, target)
                    val controller = config.state
                    // The lock makes adding the listener and the first-listener start one step;
                    // only when the set goes from empty to one entry is the initial state computed
                    // and the controller started. A listener already present makes add return
                    // false, so nothing is sent.
                    synchronized(controller.lock) {
                        if (controller.listeners.add(listener)) {
                            if (controller.listeners.size == 1) {
                                controller.current = controller.initial()
                                Logger.get().log(
                                    LogTag.TAG,
                                    controller.javaClass.simpleName + ": initial state = " + controller.current,
                                )
                                controller.start()
                            }

                            // The signal comes from config.check on the controller's current
                            // state; ConstraintsMet carries config.value(), otherwise
                            // ConstraintsUnmet is sent.
                            val signal =
                                if (config.check(controller.current)) ConstraintsMet(config.value()) else ConstraintsUnmet
                            target.notify(signal)
                        }
                    }
                    invoked = true
                    // invoked is already true, so if watch suspends, the resume goes to the first
                    // branch and just returns unit.
                    if (FileWatchHelper.watch(target, SessionCollector(config, listener, 0), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return UnitResult.INSTANCE
            }
            1 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = input as FileObserverTarget
                    val flow = capture as FlowChannel
                    // After this the frame keeps no reference to the target while collect is
                    // suspended.
                    input = null
                    invoked = true
                    if (flow.collect(target, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return UnitResult.INSTANCE
            }
            2 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = input as FlowSink
                    val flow = capture as FlowChannel
                    input = null
                    invoked = true
                    // Collects from the channel's underlying source rather than the channel
                    // itself, feeding the given sink.
                    if ((flow.source as FlowSource).collect(sink, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return UnitResult.INSTANCE
            }
            3 -> {
                // value stays unit; outcome is either that unit or a FailureResult wrapping
                // whatever the send or the resumed result threw.
                var value: Any = UnitResult.INSTANCE
                val outcome: Any = if (invoked) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        value
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    // This check sits outside the try, so a failed incoming result on the first
                    // call is thrown instead of being wrapped.
                    ResultChecks.throwOnFailure(result)
                    val signal = capture as PendingSignal
                    try {
                        input = null
                        invoked = true
                        if (signal.send(this, value) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        value
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                // A failed send is reported as a value instead of being thrown.
                if (outcome is FailureResult) {
                    // For example, if send throws e, the block returns SendOutcome(SendFailure)
                    // built from e's exception; otherwise it returns SendOutcome(unit).
                    value = SendFailure(ResultUtils.exceptionOf(outcome))
                }
                return SendOutcome(value)
            }
            // The inner body's return value is passed straight back; if it is the suspended
            // marker, the resume lands in the first branch and returns the resumed result as this
            // block's value.
            4, 12 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val body = input as CoroutineBody
                invoked = true
                return body.invoke(capture, this)
            }
            // Same as ids 4 and 12, except the argument is unwrapped from a ValueBox first.
            5 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val body = input as CoroutineBody
                val value = (capture as ValueBox).value
                invoked = true
                return body.invoke(value, this)
            }
            6 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = input as WriteScope
                    // The captured list is written with the default cache writer inside the given
                    // scope.
                    val writer = CacheWriters.DEFAULT
                    val items = capture as List<*>
                    invoked = true
                    if (writer.write(items, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return UnitResult.INSTANCE
            }
            // Same as id 5, except the argument is unwrapped from a ValueCell.
            7 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val body = input as CoroutineBody
                val value = (capture as ValueCell).value
                invoked = true
                return body.invoke(value, this)
            }
            8 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val event = input as Event
                    val handler = capture as EventHandler
                    invoked = true
                    if (handler.handle(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return UnitResult.INSTANCE
            }
            // The editing flag marks an edit in progress: it is set before updateData and reset
            // after success or after any throw, whether on the first call or on resume.
            9 -> {
                val storage = input as JavaDataStorage
                val editing = storage.editing
                val updated: Any? = if (invoked) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Nested edits on the same thread would deadlock.
                    if (editing.get() == true) {
                        // If illegalState returns, the block yields null without touching the
                        // flag, so the outer edit keeps it set.
                        Failures.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        return null
                    }
                    editing.set(true)
                    try {
                        val store = storage.store
                        val edit = EditBlock(capture as SuspendAction, null)
                        invoked = true
                        // The captured action is wrapped in EditBlock and then UpdateBlock before
                        // being handed to the store; whatever updateData returns becomes this
                        // block's result.
                        val value = store.updateData(UpdateBlock(edit, null, 1), this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        value
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                }
                editing.set(false)
                return updated
            }
            10 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Opens the captured Uri with the handler taken from the source held in input.
                    val handler = (input as UriSource).handler
                    val uri = capture as Uri
                    invoked = true
                    if (handler.open(uri, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return UnitResult.INSTANCE
            }
            11 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    invoked = true
                    // Waits 1000 ms; the log and notify below run either directly when the delay
                    // did not suspend or on resume after it.
                    if (Delays.delay(1000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Logger.get().log(
                    NetworkConstraintLog.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms",
                )
                (capture as FileObserverTarget).notify(ConstraintsMet(7))
                return UnitResult.INSTANCE
            }
            13 -> {
                val processor = capture as SettingsFetcher
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The input is the fetched settings object; each field under app_quality is
                    // read only if present, and absent fields stay null.
                    val queue = input as JSONObject
                    Log.d("FirebaseSessions", "Fetched settings: $queue")
                    var signAppQualitySession: Boolean? = null
                    var samplingRate: Double? = null
                    var sessionRestartTimeout: Int? = null
                    var cacheDuration: Int? = null
                    if (queue.has("app_quality")) {
                        // This read is outside the try, so a JSONException here is not caught by
                        // the handler below.
                        val option = queue.get("app_quality") as JSONObject
                        try {
                            signAppQualitySession = if (option.has("sessions_enabled")) {
                                option.get("sessions_enabled") as Boolean
                            } else {
                                null
                            }
                            samplingRate = if (option.has("sampling_rate")) {
                                option.get("sampling_rate") as Double
                            } else {
                                null
                            }
                            sessionRestartTimeout = if (option.has("session_timeout_seconds")) {
                                option.get("session_timeout_seconds") as Int
                            } else {
                                null
                            }
                            if (option.has("cache_duration")) {
                                cacheDuration = option.get("cache_duration") as Int
                            }
                        } catch (e: JSONException) {
                            Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                        }
                    }

                    val sink = processor.handler
                    // A missing cache_duration falls back to SettingsFetcher.DEFAULT_CACHE; the
                    // payload is stamped with the current time from TimeSource.
                    val duration = cacheDuration ?: SettingsFetcher.DEFAULT_CACHE
                    val now = TimeSource.get().time
                    val payload = SettingsPayload(
                        signAppQualitySession,
                        samplingRate,
                        sessionRestartTimeout,
                        duration,
                        now,
                    )
                    invoked = true
                    // The payload goes to the fetcher's handler; its completion resumes this
                    // block, which then returns unit.
                    if (sink.send(payload, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return UnitResult.INSTANCE
            }
            14 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                // The action runs only when the scope's coroutine context holds a
                // TransactionElement; otherwise illegal state is reported and the block yields
                // null.
                if ((input as Scope).context().get(TransactionElement.KEY) != null) {
                    val action = capture as SuspendAction
                    invoked = true
                    return action.run(this)
                }
                Failures.illegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
                return null
            }
            15 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val target = (input as SyncHolder).target
                val request = capture as SyncRequest
                invoked = true
                // The target's sync result, or the resumed result after suspension, is returned as
                // this block's value.
                return target.sync(request, this)
            }
            16 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val entry = input as KeyEntry
                val registry = capture as KeyRegistry
                invoked = true
                // Returns the registry's result for the entry directly, or the resumed result if
                // registration suspended.
                return registry.register(entry, this)
            }
            17 -> {
                // The handle is released once loadKeys finishes, directly or on resume, and also
                // when loadKeys or the resumed result throws; the check on the first call sits
                // outside the try.
                val handle = capture as ReleaseHandle
                if (invoked) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        handle.release()
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val registry = input as KeyRegistry
                        invoked = true
                        if (registry.loadKeys(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        handle.release()
                        throw e
                    }
                }
                handle.release()
                return UnitResult.INSTANCE
            }
            18 -> {
                // Read before input is cleared, so the emitted value survives the clear.
                val value = input
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = capture as FlowSink
                    input = null
                    invoked = true
                    if (sink.emit(value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return UnitResult.INSTANCE
            }
            else -> {
                // The result is checked before invoked is tested, so both the first call and the
                // resume fail on a failed result before loading the key through the ConfigLoader.
                ResultChecks.throwOnFailure(result)
                if (!invoked) {
                    val store = input as ConfigLoader
                    val key = capture as String
                    invoked = true
                    if (store.load(key, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return UnitResult.INSTANCE
            }
        }
    }
}
