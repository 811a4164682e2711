/*
 * Groups static helpers behind an abstract base whose toString depends on a kind byte: color math,
 * doubling of a 16-byte block, SQLite access to the offline signal tables, coroutine job and
 * transaction helpers, system property parsing, price text and theme lookups. Statistics rows are
 * created at 0 by insertStatistic, read by readStatistic through queryStatistic's name mapping and
 * zeroed by resetStatistic. Suspending database work starts in executeSuspend, which either goes
 * through withConnection or resolves a context with resolveTransactionContext and runs the block
 * via runWithContext. performTransaction is the blocking path through runBlocking.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import com.zenvalor.neverdid.R
import java.util.concurrent.Executor
import java.util.logging.Level
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import sun.misc.Unsafe

abstract class CommonHelpers(@JvmField val kind: Byte) : HelperContract {
    open fun handle(callback: DispatchingCallback) {}
    open fun reset() {}
    abstract fun execute()
    abstract val description: Any
    /**
     * Only kind 15 prints description; every other kind value falls back to the inherited
     * toString.
     */
    override fun toString(): String = when (kind.toInt()) {
        15 -> description.toString()
        else -> super.toString()
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmField
        val ADAPTATION_MATRIX = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        @JvmField
        val INVERSE_ADAPTATION_MATRIX = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * labToArgb multiplies its X, Y and Z factors by entries 0, 1 and 2, so a factor of 1 puts
         * Y at 100.
         */
        @JvmField
        val WHITE_POINT = floatArrayOf(95.047f, 100.0f, 108.883f)

        @JvmField
        val RGB_TO_XYZ = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        @JvmField
        val CSI_SERVER_FLAG = CsiConfig("gads:sdk_csi_server", 4, "https://csi.gstatic.com/csi")

        @JvmField
        val DEFAULT_CONFIG = ConfigValue(20.toByte())

        @JvmField
        val REGISTER = ServiceAction("register", -1, 1L, true)

        @JvmField
        val REGISTRATION_ACTIONS = arrayOf(
            REGISTER,
            ServiceAction("unregister", -1, 1L, true)
        )

        /**
         * Converts an 8-bit sRGB channel to linear light on a 0 to 100 scale. After dividing by
         * 255, values up to 0.04045 use the linear segment and larger ones the 2.4 power curve.
         * For example 255 gives 1.0, and ((1 + 0.055) / 1.055)^2.4 × 100 = 100; 10 gives 0.0392 /
         * 12.92 × 100 ≈ 0.30.
         */
        @JvmStatic
        fun gammaExpand(component: Int): Float {
            val fv = component.toFloat() / 255f
            return (if (fv <= 0.04045f) fv / 12.92f
                    else Math.pow(((fv + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100f
        }

        /**
         * Builds a neutral gray from a lightness f. It computes tt = (f + 16) / 116, takes tt
         * cubed (or a linear fallback for small values) as each XYZ factor and scales the factors
         * by WHITE_POINT. For f = 50, tt ≈ 0.569 and tt³ ≈ 0.184, giving X ≈ 17.5, Y ≈ 18.4 and Z
         * ≈ 20.1 before ColorConversions.argbFromXyz.
         */
        @JvmStatic
        fun labToArgb(f: Float): Int {
            // Inputs below 1 return opaque black (0xFF000000) and inputs above 99 return opaque
            // white (0xFFFFFFFF).
            if (f < 1.0f) return -0x1000000
            if (f > 99.0f) return -0x1
            val tt = (f + 16.0f) / 116.0f
            // The Y factor switches on f (above 8) while X and Z switch on tt³; both tests split
            // at the same point, since f = 8 gives tt = 24/116 and tt³ ≈ 0.008856.
            val z = if (f > 8.0f) tt * tt * tt else f / 903.2963f
            val a = tt * tt * tt
            // b and c share one formula with no color offset, so the XYZ triple stays in the white
            // point's ratio.
            val b = if (a > 0.008856452f) a else (116.0f * tt - 16.0f) / 903.2963f
            val c = if (a > 0.008856452f) a else (116.0f * tt - 16.0f) / 903.2963f
            val whitePoint = WHITE_POINT
            return ColorConversions.argbFromXyz(b * whitePoint[0], z * whitePoint[1], c * whitePoint[2])
        }

        /**
         * Returns 0.5689655… cubed times 100, about 18.42, the same Y that labToArgb computes when
         * tt has this value.
         */
        @JvmStatic
        fun midToneLuminance(): Float = Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f

        /**
         * Shifts the 16-byte block left by one bit as a big-endian number. If the top bit fell
         * off, it XORs 0x87 into the last byte, as in CMAC subkey doubling. Any other length goes
         * to Failures.illegalArgument and yields null if that call returns. Example: zeros with
         * bs[0] = 0x80 become zeros except b[15] = 0x87.
         */
        @JvmStatic
        fun doubleBlock(bs: ByteArray): ByteArray? {
            if (bs.size != 16) {
                Failures.illegalArgument("value must be a block.")
                return null
            }
            val b = ByteArray(16)
            for (i in 0..15) {
                b[i] = ((bs[i] + bs[i]) and 254).toByte()
                if (i < 15) {
                    // carry the top bit of the next byte into this one
                    b[i] = ((bs[i + 1].toInt() shr 7 and 1) or b[i].toInt()).toByte()
                }
            }
            // bs[0].toInt() sign-extends, so shr 7 yields -1 when the top bit is set and 0
            // otherwise; masking with 0x87 turns that into 0x87 or 0.
            b[15] = ((bs[0].toInt() shr 7 and 0x87) xor b[15].toInt()).toByte()
            return b
        }

        /**
         * Returns the value column of the first matching row, or 0 when no row matches; statistic
         * 2 returns 0 without opening a cursor.
         */
        @JvmStatic
        fun readStatistic(database: SQLiteDatabase, statistic: Int): Int {
            var value = 0
            if (statistic == 2) {
                return 0
            }
            val cursor = queryStatistic(database, statistic)
            if (cursor.count > 0) {
                cursor.moveToNext()
                value = cursor.getInt(cursor.getColumnIndexOrThrow("value"))
            }
            cursor.close()
            return value
        }

        @JvmStatic
        fun logAsync(level: Level, executor: Executor, error: Exception?, message: String?, vararg args: Any?) {
            val record = LogRecord(level, error, message, args, 18.toByte(), false)
            val scheduler = LogSchedulers.get()
            val holder = SettingsRequest()
            executor.execute(LogTask(holder, scheduler, record, 15.toByte()))
        }

        /**
         * Tries an update first and inserts only when no row has this timestamp, so repeated calls
         * with one timestamp overwrite rather than add rows.
         */
        @JvmStatic
        fun upsertSignalContents(database: SQLiteDatabase, timestamp: Long, data: ByteArray) {
            val values = ContentValues()
            values.put("timestamp", timestamp)
            values.put("serialized_proto_data", data)
            if (database.update("offline_signal_contents", values, "timestamp = ?", arrayOf(timestamp.toString())) == 0) {
                database.insert("offline_signal_contents", null, values)
            }
        }

        /**
         * Maps 0, 1 and 2 to fixed statistic names; every other number, negative ones included,
         * reads completed_requests. The caller must close the returned cursor.
         */
        @JvmStatic
        fun queryStatistic(database: SQLiteDatabase, statistic: Int): Cursor {
            val columns = arrayOf("value")
            val name = when (statistic) {
                0 -> "failed_requests"
                1 -> "total_requests"
                2 -> "last_successful_request_time"
                else -> "completed_requests"
            }
            return database.query("offline_signal_statistics", columns, "statistic_name = ?", arrayOf(name), null, null, null)
        }

        @JvmStatic
        fun resetStatistic(database: SQLiteDatabase, name: String) {
            val values = ContentValues()
            values.put("value", 0)
            database.update("offline_signal_statistics", values, "statistic_name = ?", arrayOf(name))
        }

        @JvmStatic
        fun insertStatistic(database: SQLiteDatabase, name: String) {
            val values = ContentValues()
            values.put("statistic_name", name)
            values.put("value", 0)
            database.insert("offline_signal_statistics", null, values)
        }

        /**
         * Merges scope and context into a new context, then builds either a lazy job holding block
         * for a later start or an eager job; the job serves as both receiver and completion of
         * block.
         */
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun startDeferred(scope: TaskScope, context: TaskContext, start: CoroutineStart, block: CoroutineBody): DeferredJob {
            val newContext = ContextUtils.newContext(scope, context)
            val job: DeferredJob = if (start.isLazy) {
                LazyDeferredJob(newContext, block)
            } else {
                DeferredJob(newContext, true)
            }
            // For CoroutineStart.LAZY this call does not run block; other modes begin it here.
            start.invoke(block, job, job)
            return job
        }

        @JvmStatic
        fun startDeferredDefault(scope: TaskScope, block: CoroutineBody): DeferredJob =
            startDeferred(scope, EmptyTaskContext.INSTANCE, CoroutineStart.DEFAULT, block)

        /**
         * Adds any transaction context found in the caller's continuation to the database scope's
         * context.
         */
        @JvmStatic
        fun resolveTransactionContext(db: DatabaseHolder, continuation: ContextResumable): TaskContext {
            val element = continuation.context.get(TransactionElement.Key) as TransactionElement?
            val transactionContext = element?.transactionContext
            // Both branches give the scope context alone when no TransactionElement is present,
            // and the scope context plus the transaction context otherwise.
            if (db.inCompatibilityMode()) {
                val scope = db.coroutineScope
                if (transactionContext != null) {
                    return scope.context.plus(transactionContext)
                }
                return scope.context
            }
            return db.coroutineScope.context.plus(transactionContext ?: EmptyTaskContext.INSTANCE)
        }

        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun launchJob(scope: TaskScope, context: TaskContext, start: CoroutineStart, block: CoroutineBody): StandaloneJob {
            val newContext = ContextUtils.newContext(scope, context)
            val job: StandaloneJob = if (start.isLazy) {
                LazyStandaloneJob(newContext, block)
            } else {
                StandaloneJob(newContext, true)
            }
            start.invoke(block, job, job)
            return job
        }

        /**
         * Bit 1 of mask replaces context with the empty context and bit 2 replaces start with
         * DEFAULT; mask 3 ignores both arguments, mask 0 keeps them.
         */
        @JvmStatic
        fun launchJobWithDefaults(
            scope: TaskScope,
            context: TaskContext,
            start: CoroutineStart,
            block: CoroutineBody,
            mask: Int
        ): StandaloneJob = launchJob(
            scope,
            if (mask and 1 != 0) EmptyTaskContext.INSTANCE else context,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start,
            block
        )

        /**
         * If the property is unset or a SecurityException denies access, returns defaultValue
         * without a range check. Text that does not parse, or falls outside minValue..maxValue
         * inclusive, throws IllegalStateException.
         */
        @JvmStatic
        fun getSystemPropertyLong(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            val v: String = try {
                System.getProperty(name)
                    ?: return defaultValue // System property is not set, return default
            } catch (e: SecurityException) {
                return defaultValue // Security manager denies access to system properties
            }
            val result = StringParsing.toLongOrNull(v) ?: run {
                throw IllegalStateException("System property '$name' has unrecognized value '$v'")
            }
            val l3: Long = result
            if (l3 < minValue || l3 > maxValue) {
                throw IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + l3 + "'")
            }
            return l3
        }

        /**
         * Delegates with a minimum of 1. Bit 8 of mask raises the maximum from 2097150 to
         * Int.MAX_VALUE, so "3000000" throws unless that bit is set. Either bound keeps the final
         * toInt exact.
         */
        @JvmStatic
        fun getSystemPropertyInt(name: String, defaultValue: Int, mask: Int): Int =
            getSystemPropertyLong(
                name,
                defaultValue.toLong(),
                1L,
                if (mask and 8 != 0) Int.MAX_VALUE.toLong() else 2097150L
            ).toInt()

        /**
         * Returns null when the first offer of product has no "P1W" (one week, ISO 8601) pricing
         * item. Otherwise it builds the per_week text from that price, preceded by
         * previousProduct's weekly price struck through when there is one.
         */
        @JvmStatic
        fun buildPriceText(context: Context, product: PriceInfo, previousProduct: PriceInfo?): SpannableStringBuilder? {
            val holder = product.offers?.let { ResultUnwrapper.firstOrNull(it) as PriceHolder? }
            val originalWeekPrice = holder?.pricing?.items?.firstOrNull { it.period == "P1W" }
                ?: return null
            // Takes the last item with period "P1W" and recurrence 1 from previousProduct's first
            // offer; if none matches, the line has no struck-through part.
            val promoPrice = previousProduct?.offers?.let { ResultUnwrapper.firstOrNull(it) as PriceHolder? }
                ?.pricing?.items?.findLast { it.period == "P1W" && it.recurrence == 1 }
            return SpannableStringBuilder().also { ssb ->
                promoPrice?.let {
                    ssb.append(it.formattedPrice)
                    // The span covers only the text appended so far, and SPAN_EXCLUSIVE_EXCLUSIVE
                    // keeps it from growing over the two spaces and the weekly price added next.
                    ssb.setSpan(StrikethroughSpan(), 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ssb.append("  ")
                }
                ssb.append(context.getString(R.string.per_week, originalWeekPrice.formattedPrice))
            }
        }

        @JvmStatic
        fun resolveThemeAttribute(theme: Resources.Theme, attr: Int): TypedValue? {
            return TypedValue().takeIf { theme.resolveAttribute(attr, it, true) }
        }

        @JvmStatic
        fun getThemeBoolean(theme: Resources.Theme, attr: Int, defaultValue: Boolean) =
            resolveThemeAttribute(theme, attr)?.let {
                // Only TypedValue.TYPE_INT_BOOLEAN (18) is read, with nonzero data meaning true;
                // any other type, or an unresolved attribute, gives defaultValue.
                if (it.type == 18) it.data != 0 else defaultValue
            } ?: defaultValue

        @JvmStatic
        fun getThemeInt(context: Context, attr: Int, defaultValue: Int) =
            resolveThemeAttribute(context.theme, attr)?.let {
                // Only TYPE_INT_DEC (16) is read; a hex integer, color or dimension gives
                // defaultValue.
                if (it.type == 16) it.data else defaultValue
            } ?: defaultValue

        /**
         * Asserts it is not on the main thread, then blocks the calling thread in runBlocking
         * while BlockingTransactionBody runs block. The context comes from db.contextHolder, or is
         * empty.
         */
        @JvmStatic
        fun performTransaction(
            db: DatabaseHolder,
            worker: Boolean,
            sync: Boolean,
            block: TransactionBlock
        ): Any? {
            val threadContext = db.contextHolder
            db.assertNotMainThread()
            // In compatibility mode outside an open transaction, a thread context that carries a
            // TransactionElement came from a suspending transaction, and using it is reported as
            // illegal state.
            if (db.inCompatibilityMode() && !db.isInTransaction()) {
                val current = threadContext.get() as TaskContext?
                if ((current?.get(TransactionElement.Key) as TransactionElement?) != null) {
                    Failures.illegalState("Cannot access database on a different coroutine context inherited from a suspending transaction.")
                    return null
                }
            }
            val current = threadContext.get() as TaskContext?
            val context = current ?: EmptyTaskContext.INSTANCE
            return CoroutineHelpers.runBlocking(BlockingTransactionBody(context, db, sync, worker, block, null))
        }

        /**
         * Label 1 covers an already open compatibility-mode transaction, which runs through
         * withConnection. Otherwise label 2 resolves a context and label 3 runs block in it
         * through runWithContext. Labels 1 and 3 only return the resumed result; label 2 restores
         * db, block and flag saved before the suspension.
         */
        @JvmStatic
        fun executeSuspend(db: DatabaseHolder, flag: Boolean, block: SuspendingFlag, continuation: ContextResumable): Any? {
            var database = db
            var savedFlag = flag
            var savedBlock = block
            // Reuse the continuation when this call resumes a previous suspension.
            val state: ExecuteSuspendContinuation
            // A set top bit on label marks a resumed call with this same continuation; clearing
            // the bit and reusing the object keeps its saved fields. Any other continuation is
            // wrapped in a fresh one at label 0.
            if (continuation is ExecuteSuspendContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                state = continuation
            } else {
                state = ExecuteSuspendContinuation(continuation)
            }
            var result: Any? = state.result
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when (state.label) {
                0 -> {
                    Results.throwOnFailure(result)
                    if (database.inCompatibilityMode() && database.isOpenInternal() && database.isInTransaction()) {
                        val invoker = TransactionInvoker(null, savedBlock, database, savedFlag)
                        state.label = 1
                        return database.withConnection(savedFlag, invoker, state)
                    }
                    state.db = database
                    state.block = savedBlock
                    state.flag = savedFlag
                    state.label = 2
                    result = resolveTransactionContext(database, state)
                    if (result === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    Results.throwOnFailure(result)
                    return result
                }
                2 -> {
                    savedFlag = state.flag
                    savedBlock = state.block!!
                    database = state.db!!
                    Results.throwOnFailure(result)
                }
                3 -> {
                    Results.throwOnFailure(result)
                    return result
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val context = result as TaskContext
            val invoker = ContextTransactionInvoker(null, savedBlock, database, savedFlag)
            // Clearing db and block drops references the continuation no longer needs, since label
            // 3 only returns the result.
            state.db = null
            state.block = null
            state.label = 3
            return runWithContext(context, invoker, state)
        }

        /**
         * Runs block with context merged into the caller's context, in one of three ways. If the
         * merged context is unchanged, block runs undispatched in a ScopedTask. A different
         * interceptor means block is dispatched, and the suspension marker is returned unless it
         * already finished. With the same interceptor, block runs undispatched under the new
         * thread context.
         */
        @JvmStatic
        fun runWithContext(context: TaskContext, block: CoroutineBody, continuation: Resumable): Any? {
            val current = continuation.context
            // If folding context with ContextFoldOperation(27) returns false, a plain plus is
            // used; otherwise ContextUtils.foldCopies merges the two.
            val newContext: TaskContext = if (!(context.fold(false, ContextFoldOperation(27.toByte())) as Boolean)) {
                current.plus(context)
            } else {
                ContextUtils.foldCopies(current, context, false)
            }
            JobChecks.ensureActive(newContext)
            val outcome: Any?
            if (newContext === current) {
                val task = ScopedTask(continuation, newContext)
                outcome = UndispatchedStart.startOrReturn(task, true, task, block)
            } else {
                val key = Interceptor.KEY
                if (newContext.get(key) != current.get(key)) {
                    val task = DispatchedScopeTask(continuation, newContext)
                    try {
                        DispatchedResume.resume(
                            CoroutineHelpers.intercepted(CoroutineHelpers.createUnintercepted(block, task, task)),
                            UnitValue.INSTANCE
                        )
                    } catch (e: Throwable) {
                        var error = e
                        if (error is DispatchException) {
                            error = error.wrapped
                        }
                        task.resumeWith(FailureResult(error))
                        throw error
                    }
                    // 0 = undecided, 1 = suspended, 2 = already resumed
                    do {
                        val unsafe: Unsafe = UnsafeAccess.UNSAFE
                        val offset = DispatchedScopeTask.DECISION_OFFSET
                        // Races the dispatched block. If the decision is still 0, the CAS to 1
                        // means this call returns the suspension marker and the caller is resumed
                        // later. If the block already set 2, its result is returned or its error
                        // thrown here.
                        val decision = unsafe.getIntVolatile(task, offset)
                        if (decision != 0) {
                            if (decision == 2) {
                                val state = StateBoxes.unbox(task.state())
                                if (state is CompletedWithError) {
                                    throw state.error
                                }
                                return state
                            }
                            Failures.illegalState("Already suspended")
                            return null
                        }
                    } while (!unsafe.compareAndSwapInt(task, offset, 0, 1))
                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED
                } else {
                    val task = UndispatchedTask(continuation, newContext)
                    val taskContext = task.context
                    // The new context's thread-local elements are installed for the undispatched
                    // run and restored in finally, even if block throws.
                    val saved = ThreadContext.update(taskContext, null)
                    try {
                        outcome = UndispatchedStart.startOrReturn(task, true, task, block)
                    } finally {
                        ThreadContext.restore(taskContext, saved)
                    }
                }
            }
            return outcome
        }

        /**
         * Maps the eight primitive classes and void to their wrapper classes; anything else,
         * including null and wrapper classes, comes back unchanged. Int::class.javaPrimitiveType
         * gives java.lang.Integer.
         */
        @JvmStatic
        fun boxedType(c: Class<*>?): Class<*>? {
            if (c == Int::class.javaPrimitiveType) {
                return Int::class.javaObjectType
            }
            if (c == Float::class.javaPrimitiveType) {
                return Float::class.javaObjectType
            }
            if (c == Byte::class.javaPrimitiveType) {
                return Byte::class.javaObjectType
            }
            if (c == Double::class.javaPrimitiveType) {
                return Double::class.javaObjectType
            }
            if (c == Long::class.javaPrimitiveType) {
                return Long::class.javaObjectType
            }
            if (c == Char::class.javaPrimitiveType) {
                return Char::class.javaObjectType
            }
            if (c == Boolean::class.javaPrimitiveType) {
                return Boolean::class.javaObjectType
            }
            if (c == Short::class.javaPrimitiveType) {
                return Short::class.javaObjectType
            }
            return if (c == Void.TYPE) Void::class.java else c
        }

        /**
         * A null event is dropped. Otherwise the event is stamped with
         * SystemClock.elapsedRealtime(), which counts from boot including deep sleep and ignores
         * wall-clock changes.
         */
        @JvmStatic
        fun recordEvent(recorder: MetricsRecorder, event: MetricsEvent?, vararg labels: String) {
            if (event == null) {
                return
            }
            recorder.record(event, SystemClock.elapsedRealtime(), *labels)
        }
    }
}
