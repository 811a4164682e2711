/*
 * Runs one suspending load from source.fetcher, titles or subtitles by mode, and passes the
 * returned list to source.titles or source.subtitles. e gets a fresh instance from k and drives it
 * through m. If the fetcher suspends, m returns COROUTINE_SUSPENDED and is later called again with
 * the list.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ListForwardingContinuation (
    val source: PageLoaderConfig,
    completion: fs?,
    val mode: Byte
) : zr1(2, completion), jf0 {
    // Set once the suspending load has been started.
    var invoked = false

    override fun e(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            MODE_TITLE ->
                (k(p2 as fs?, p1 as ys?) as ListForwardingContinuation).m(ez1.a)
            else ->
                (k(p2 as fs?, p1 as ys?) as ListForwardingContinuation).m(ez1.a)
        }
    }

    /**
     * Each call builds a new instance sharing source with invoked false, and any mode other than
     * MODE_TITLE becomes MODE_SUBTITLE.
     */
    override fun k(
        completion: fs?,
        value: Any?
    ): fs = when (mode) {
        MODE_TITLE ->
            ListForwardingContinuation(source, completion, MODE_TITLE)
        else ->
            ListForwardingContinuation(source, completion, MODE_SUBTITLE)
    }

    override fun m(result: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        var data = result

        when (mode) {
            MODE_TITLE -> when {
                invoked == false -> {
                    w95.h(data)
                    val fetcher = source.fetcher
                    // Set before the fetcher call so the later resume takes the invoked == true
                    // branch instead of loading again.
                    invoked = true
                    data = fetcher.loadTitles(this)
                    // A fetcher that does not suspend leaves the list in data, and execution falls
                    // through to the update below.
                    if (data == coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                invoked == true ->
                    w95.h(data)
                else -> {
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            else -> when {
                invoked == false -> {
                    w95.h(data)
                    val fetcher = source.fetcher
                    invoked = true
                    data = fetcher.loadSubtitles(this)
                    if (data == coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                invoked == true ->
                    w95.h(data)
                else -> {
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }

        // Reached both on direct completion and on resume, and the cast throws if the result is
        // not a List.
        val list = data as List<*>
        when (mode) {
            MODE_TITLE ->
                source.titles.update(list)
            else ->
                source.subtitles.update(list)
        }
        return ez1.a
    }

    companion object {
        const val MODE_TITLE: Byte = 0
        const val MODE_SUBTITLE: Byte = 1
    }
}
