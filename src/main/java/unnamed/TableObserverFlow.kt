/*
 * Turns a stream of table version arrays into sets of changed table names for downstream.
 * state.value holds the previous version array and is null until the first emission; versions maps
 * each entry of tableNames to its index in those arrays. The first call emits every name, and
 * later calls emit only names whose version moved. Each new array becomes the snapshot once any
 * emission completes, suspending through VersionEmitContinuation when downstream does.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.intrinsics.CoroutineSingletons

class TableObserverFlow(
    @JvmField val state: SettingsRequest,
    @JvmField val downstream: SuspendableAction,
    @JvmField val tableNames: Array<String>,
    @JvmField val versions: IntArray
) : SuspendableAction {

    fun emitVersions(value: IntArray, fs: Resumable): Any? {
        var current = value
        val continuation: VersionEmitContinuation
        if (fs is VersionEmitContinuation && (fs.label and Int.MIN_VALUE) != 0) {
            fs.label -= Int.MIN_VALUE
            continuation = fs
        } else {
            continuation = VersionEmitContinuation(this, fs)
        }
        val result = continuation.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (continuation.label) {
            0 -> {
                Results.throwOnFailure(result)
                if (state.value == null) {
                    // first emission reports every observed table
                    val set = ArrayUtils.toSet(tableNames)
                    continuation.savedVersions = value
                    continuation.label = 1
                    if (downstream.emit(set, continuation) === suspended) {
                        return suspended
                    }
                } else {
                    val changed = ArrayList<String>()
                    var j = 0
                    for (tableName in tableNames) {
                        val snapshot = state.value
                        if (snapshot == null) {
                            Failures.illegalState("Required value was null.")
                            return null
                        }
                        val versionsSnapshot = snapshot as IntArray
                        val tableId = versions[j]
                        // Example: versions = [3, 5] for tables a and b. If the snapshot holds 1
                        // and 2 at those indexes and the new value holds 1 and 4, only b is added.
                        if (versionsSnapshot[tableId] != value[tableId]) {
                            changed.add(tableName)
                        }
                        j++
                    }
                    // When nothing changed no set is emitted, but the snapshot is still replaced
                    // below.
                    if (changed.isNotEmpty()) {
                        val set = ResultUnwrapper.toSet(changed)
                        continuation.savedVersions = value
                        continuation.label = 2
                        if (downstream.emit(set, continuation) === suspended) {
                            return suspended
                        }
                    }
                }
            }
            1, 2 -> {
                // The array is restored from the continuation because locals do not survive a
                // suspension.
                current = continuation.savedVersions!!
                Results.throwOnFailure(result)
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        state.value = current
        return UnitValue.INSTANCE
    }

    /**
     * value must be an IntArray; anything else fails the cast.
     */
    override fun emit(value: Any?, fs: Resumable): Any? = emitVersions(value as IntArray, fs)
}
