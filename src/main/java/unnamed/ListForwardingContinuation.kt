/*
 * Runs one suspending load of the custom level's model, questions or tasks by mode, and passes
 * the returned list to source.questionsData or source.tasksData. invoke gets a fresh instance from
 * create and drives it through invokeSuspend. If the load suspends, invokeSuspend returns
 * COROUTINE_SUSPENDED and is later called again with the list.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ListForwardingContinuation (
    val source: PageLoaderConfig,
    completion: CoroutineContinuation?,
    val mode: Byte
) : SuspendLambdaBase(2, completion), BinaryFunction {
    // Set once the suspending load has been started.
    var invoked = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            MODE_QUESTIONS ->
                (create(p2 as CoroutineContinuation?, p1 as CoroutineScopeLike?) as ListForwardingContinuation).invokeSuspend(UnitValue.instance)
            else ->
                (create(p2 as CoroutineContinuation?, p1 as CoroutineScopeLike?) as ListForwardingContinuation).invokeSuspend(UnitValue.instance)
        }
    }

    /**
     * Each call builds a new instance sharing source with invoked false, and any mode other than
     * MODE_QUESTIONS becomes MODE_TASKS.
     */
    override fun create(
        completion: CoroutineContinuation?,
        value: Any?
    ): CoroutineContinuation = when (mode) {
        MODE_QUESTIONS ->
            ListForwardingContinuation(source, completion, MODE_QUESTIONS)
        else ->
            ListForwardingContinuation(source, completion, MODE_TASKS)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        var data = result

        when (mode) {
            MODE_QUESTIONS -> when {
                invoked == false -> {
                    ResultUtils.throwOnFailure(data)
                    // Set before the load so the later resume takes the invoked == true
                    // branch instead of loading again.
                    invoked = true
                    data = source.loadQuestions(this)
                    // A load that does not suspend leaves the list in data, and execution falls
                    // through to the update below.
                    if (data == coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                invoked == true ->
                    ResultUtils.throwOnFailure(data)
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            else -> when {
                invoked == false -> {
                    ResultUtils.throwOnFailure(data)
                    invoked = true
                    data = source.loadTasks(this)
                    if (data == coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                invoked == true ->
                    ResultUtils.throwOnFailure(data)
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }

        // Reached both on direct completion and on resume, and the cast throws if the result is
        // not a List.
        val list = data as List<*>
        when (mode) {
            MODE_QUESTIONS ->
                source.questionsData.value = list as List<com.zenvalor.neverdid.model.Question>
            else ->
                source.tasksData.value = list as List<com.zenvalor.neverdid.model.Task>
        }
        return UnitValue.instance
    }

    companion object {
        const val MODE_QUESTIONS: Byte = 0
        const val MODE_TASKS: Byte = 1
    }
}
