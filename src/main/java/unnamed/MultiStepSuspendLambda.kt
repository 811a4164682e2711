/*
 * Runs the splash loader (kind 1): two asset reads followed by a background save. The other
 * kinds, which no caller builds, were copies of Room, WorkManager and coroutine internals. invoke
 * calls create to copy the captures into a fresh instance bound to the caller's continuation, and
 * that copy then runs invokeSuspend. Each body is a state machine. The state field records where to resume. Values that must survive a
 * suspension are parked in capture0 and capture1, and capture2 and capture3 stay fixed.
 */
package unnamed

import android.content.res.AssetManager
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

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
     * Runs on a fresh copy, so this instance's own state and captures are never changed by a call.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as CoroutineContinuation?, value) as MultiStepSuspendLambda)
            .invokeSuspend(UnitValue.instance)
    }

    /**
     * The invoke value lands in capture1, which kind 1 treats as a scope.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val lambda = MultiStepSuspendLambda(capture2, capture3, completion, kind)
        lambda.capture1 = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            1 -> readAssetsAndSave(result)
            else -> Errors.illegalState("kind $kind is not built")
        }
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
}
