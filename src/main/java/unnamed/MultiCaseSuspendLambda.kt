/*
 * Runs one of seven coroutine bodies, chosen by the kind byte, as a resumable state machine: kind
 * 0 reads a store and passes its data, then a derived flow, to a collector; kinds 1 and 2 save a
 * custom copy of a question or task and reset every stored counter; kind 3 registers a listener on
 * a shared per-directory observer; kind 4 runs two repository jobs and then bulk-inserts questions
 * and tasks; kind 5 applies changes in observed tables inside an immediate transaction; the else
 * kind starts a worker. The function e creates a fresh instance through k and then drives it
 * through m. Each body writes state, and source or target, before every suspension point, so a
 * later call to m resumes at the matching branch.
 */
package unnamed

import android.content.Context
import android.os.Build

import androidx.room.ObservedTableStates.ObserveOp
import androidx.room.Transactor.SQLiteTransactionType

import com.zenvalor.neverdid.model.Question
import com.zenvalor.neverdid.model.Task

import java.io.File
import java.util.concurrent.locks.ReentrantLock

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineStart

/**
 * Suspend lambda shared by several call sites; [kind] selects the body that runs.
 */
class MultiCaseSuspendLambda : zr1, jf0 {

  /**
   * Used by k for kind 4 and the else kind, which need three captured values; kind 4 gets a
   * SettingsStore and two lists, the else kind a u62, a qs0 and a p52.
   */
  constructor(arg1: Any?, arg2: Any?, arg3: Any?, completion: fs?, kind: Byte) : super(2, completion) {
    this.kind = kind
    source = arg1
    target = arg2
    extra = arg3
  }

  /**
   * Used by k for kinds 1 and 2: target holds the Question or Task to copy and extra holds the
   * view model that owns the repository.
   */
  constructor(arg1: Any?, arg2: GameViewModel?, completion: fs?, kind: Byte) : super(2, completion) {
    this.kind = kind
    target = arg1
    extra = arg2
  }

  /**
   * Used by k for kinds 0, 3 and 5, which keep only extra here; k then puts its argument into
   * target.
   */
  constructor(arg1: Any?, completion: fs?, kind: Byte) : super(2, completion) {
    this.kind = kind
    extra = arg1
  }

  /**
   * Each call builds a new instance through k, so the state of this object is never shared between
   * runs, and then starts it by calling m with ez1.a as the first result; the cast of arg1 only
   * checks its type, and kinds 1, 2, 4 and the else kind ignore it in k.
   */
  override fun e(arg1: Any?, arg2: Any?): Any? {
    val unit = ez1.a
    return when (kind) {
      (0).toByte() -> (k(arg2 as fs?, arg1 as qa0?) as MultiCaseSuspendLambda).m(unit)
      (1).toByte() -> (k(arg2 as fs?, arg1 as ys?) as MultiCaseSuspendLambda).m(unit)
      (2).toByte() -> (k(arg2 as fs?, arg1 as ys?) as MultiCaseSuspendLambda).m(unit)
      (3).toByte() -> (k(arg2 as fs?, arg1 as r81?) as MultiCaseSuspendLambda).m(unit)
      (4).toByte() -> (k(arg2 as fs?, arg1 as ys?) as MultiCaseSuspendLambda).m(unit)
      (5).toByte() -> (k(arg2 as fs?, arg1 as iv1?) as MultiCaseSuspendLambda).m(unit)
      else -> (k(arg2 as fs?, arg1 as ys?) as MultiCaseSuspendLambda).m(unit)
    }
  }

  /**
   * Copies the captured values into a new instance with the same kind; for kinds 0, 3 and 5 the
   * argument becomes target, and the other kinds drop it.
   */
  override fun k(completion: fs?, arg1: Any?): fs = when (kind) {
    (0).toByte() -> MultiCaseSuspendLambda(extra as oy?, completion, kind).apply { target = arg1 }
    (1).toByte() -> MultiCaseSuspendLambda(target as Question?, extra as GameViewModel?, completion, kind)
    (2).toByte() -> MultiCaseSuspendLambda(target as Task?, extra as GameViewModel?, completion, kind)
    (3).toByte() -> MultiCaseSuspendLambda(extra as File?, completion, kind).apply { target = arg1 }
    (4).toByte() -> MultiCaseSuspendLambda(source as SettingsStore?, target as List<Question>?, extra
      as List<Task>?, completion, kind)
    (5).toByte() -> MultiCaseSuspendLambda(extra as yh3?, completion, kind).apply { target = arg1 }
    else -> MultiCaseSuspendLambda(source as u62?, target as qs0?, extra as p52?,
      completion, kind)
  }

  /**
   * Chooses the branch in e, k and m; 0 to 5 have their own bodies and any other value uses the
   * else body.
   */
  @JvmField
  val kind: Byte

  /**
   * Captured value given at construction, such as the store, file, tracker, view model, list of
   * tasks or p52, depending on kind.
   */
  @JvmField
  val extra: Any?

  @JvmField
  var source: Any? = null

  /**
   * Holds the invocation argument or a local value that has to survive a suspension; it is set to
   * null once the body no longer needs it.
   */
  @JvmField
  var target: Any? = null

  /**
   * Resume point: 0 means not yet started, each suspension writes the next value, and any value
   * without a branch makes m call ov1.k and return null.
   */
  @JvmField
  var state: Byte = 0

  /**
   * Each call runs until the body suspends, in which case it returns COROUTINE_SUSPENDED, or until
   * it finishes; a later call with the resumed value enters the branch selected by state.
   */
  override fun m(result: Any?): Any? {
    when (kind) {
      (0).toByte() -> {
        val unit = ez1.a
        val store = extra as oy
        val suspended = COROUTINE_SUSPENDED
        lateinit var collector: qa0
        lateinit var readResult: ip1
        // Leaving the l1 block from state 2 skips the read and the emit and goes straight to
        // building the flow.
        run l1@{
          val outcome: Any?
          when (state) {
            (0).toByte() -> {
              w95.h(result)
              collector = target as qa0
              target = collector
              state = (1).toByte()
              // State is set to 1 before the call, so if the read suspends, the resumed value
              // comes back through the state 1 branch as outcome.
              outcome = cb1.w(store.c.e(), ey(store, null, (1).toByte()), this)
              if (outcome === suspended) return suspended
            }

            (1).toByte() -> {
              collector = target as qa0
              w95.h(result)
              outcome = result
            }

            (2).toByte() -> {
              // After the emit of state 2 resumes, the earlier read result is restored from
              // source, because the comparison block built below needs it.
              readResult = source as fx
              collector = target as qa0
              w95.h(result)
              return@l1
            }

            (3).toByte() -> {
              w95.h(result)
              return unit
            }

            else -> {
              ov1.k("call to 'resume' before 'invoke' with coroutine")
              return null
            }
          }
          // Only the four result types checked below are handled; for any other type the code
          // falls through to building the flow without emitting.
          readResult = outcome as ip1
          val current = readResult
          // For an fx result, its b value goes to the collector first, and the result is stored in
          // source so that it survives the suspension.
          if (current is fx) {
            val data = current.b
            target = collector
            source = current
            state = (2).toByte()
            if (collector.j(data, this) === suspended) return suspended
          } else {
            if (current is wy1) {
              ov1.k("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
              return null
            }
            // A db1 result ends the run by throwing its b throwable, and a z80 result ends it with
            // no emit.
            if (current is db1) {
              throw current.b
            }
            if (current is z80) {
              return unit
            }
          }
        }
        // Builds the flow from the inside out: the read block is merged with the store's state
        // flow, step 4 of wa0 applies ux with 2, the vx block is built from the first read result,
        // then ir is applied, and wx is applied last.
        val stateFlow = store.h.t as lp1
        val readBlock = br(store, null, (2).toByte())
        val merged = ya0(readBlock, stateFlow)
        val skipBlock = ux(2, null, (0).toByte())
        val skipped = wa0(merged, skipBlock, (4).toByte())
        val compareBlock = vx(readResult, null, (0).toByte())
        val compared = wa0(skipped, compareBlock, (3).toByte())
        val mapped = ir(compared, (1).toByte())
        val finalBlock = wx(store, null)
        val flow = wa0(mapped, finalBlock, (0).toByte())
        // State 3 is set before collecting, so the next resume only checks the result and returns.
        target = null
        source = null
        state = (3).toByte()
        if (collector is wt1) {
          throw (collector as wt1).s
        }
        val collected = flow.b(collector, this)
        // Returns COROUTINE_SUSPENDED only when the collect suspended; otherwise it returns ez1.a.
        if ((if (collected !== suspended) unit else collected) === suspended) return suspended
        return unit
      }

      (1).toByte() -> {
        val suspended = COROUTINE_SUSPENDED
        lateinit var viewModel: GameViewModel
        var outcome: Any? = null
        run l2@{
          when (state) {
            (0).toByte() -> {
              w95.h(result)
              // A null question ends the run at once, with nothing inserted or reset.
              val original = target as Question?
              if (original == null) return ez1.a
              viewModel = extra as GameViewModel
              val question = Question()
              // The copy always gets id 1, type "custom", allowed18 true and counter 0, and it
              // keeps every language text of the original.
              question.id = 1L
              question.type = "custom"
              question.textRu = original.textRu
              question.textEn = original.textEn
              question.textPt = original.textPt
              question.textFr = original.textFr
              question.textEs = original.textEs
              question.textDe = original.textDe
              question.textTr = original.textTr
              question.textUa = original.textUa
              question.textPl = original.textPl
              question.textCs = original.textCs
              question.textDa = original.textDa
              question.textFi = original.textFi
              question.textNl = original.textNl
              question.textNb = original.textNb
              question.textRo = original.textRo
              question.textHu = original.textHu
              question.textSk = original.textSk
              question.textSv = original.textSv
              question.textIt = original.textIt
              question.allowed18 = true
              question.counter = 0
              question.custom = true
              val deferred = viewModel.repository.insertQuestions(question)
              source = viewModel
              state = (1).toByte()
              // State 1 is set first, so a resume skips the insert and goes on to load the
              // questions.
              if (deferred.h(this) === suspended) return suspended
            }

            (1).toByte() -> {
              // Both resume branches read the view model back from source, because the local
              // variable does not survive a suspension.
              viewModel = source as GameViewModel
              w95.h(result)
            }

            (2).toByte() -> {
              viewModel = source as GameViewModel
              w95.h(result)
              outcome = result
              return@l2
            }

            else -> {
              ov1.k("call to 'resume' before 'invoke' with coroutine")
              return null
            }
          }
          // After the insert finishes, all stored questions are loaded; state 2 makes the resumed
          // list arrive as outcome.
          val repository = viewModel.repository
          source = viewModel
          state = (2).toByte()
          outcome = repository.getQuestions(this)
          if (outcome === suspended) return suspended
        }
        // Resets the counter of every stored question.
        for (question in outcome as List<Question>) {
          val repository = viewModel.repository
          question.counter = 0
          // The update is started for each question, but its result is not awaited before the loop
          // moves to the next one.
          repository.updateQuestions(question)
        }
        return ez1.a
      }

      (2).toByte() -> {
        val suspended = COROUTINE_SUSPENDED
        lateinit var viewModel: GameViewModel
        var outcome: Any? = null
        run l3@{
          when (state) {
            (0).toByte() -> {
              w95.h(result)
              // Same flow as kind 1 but for a Task, using insertTasks, getTasks and updateTasks; a
              // null task ends the run.
              val original = target as Task?
              if (original == null) return ez1.a
              viewModel = extra as GameViewModel
              val task = Task()
              task.id = 1L
              task.type = "custom"
              task.textRu = original.textRu
              task.textEn = original.textEn
              task.textPt = original.textPt
              task.textFr = original.textFr
              task.textEs = original.textEs
              task.textDe = original.textDe
              task.textTr = original.textTr
              task.textUa = original.textUa
              task.textPl = original.textPl
              task.textCs = original.textCs
              task.textDa = original.textDa
              task.textFi = original.textFi
              task.textNl = original.textNl
              task.textNb = original.textNb
              task.textRo = original.textRo
              task.textHu = original.textHu
              task.textSk = original.textSk
              task.textSv = original.textSv
              task.textIt = original.textIt
              task.allowed18 = true
              task.counter = 0
              task.custom = true
              val deferred = viewModel.repository.insertTasks(task)
              source = viewModel
              state = (1).toByte()
              if (deferred.h(this) === suspended) return suspended
            }

            (1).toByte() -> {
              viewModel = source as GameViewModel
              w95.h(result)
            }

            (2).toByte() -> {
              viewModel = source as GameViewModel
              w95.h(result)
              outcome = result
              return@l3
            }

            else -> {
              ov1.k("call to 'resume' before 'invoke' with coroutine")
              return null
            }
          }
          val repository = viewModel.repository
          source = viewModel
          state = (2).toByte()
          outcome = repository.getTasks(this)
          if (outcome === suspended) return suspended
        }
        // Resets the counter of every stored task.
        for (task in outcome as List<Task>) {
          val repository = viewModel.repository
          task.counter = 0
          repository.updateTasks(task)
        }
        return ez1.a
      }

      (3).toByte() -> {
        val suspended = COROUTINE_SUSPENDED
        val scope: r81
        val registration: pi0
        when (state) {
          (0).toByte() -> {
            w95.h(result)
            scope = target as r81
            val file = extra as File
            // The listener is built from the file and the scope, so the events it handles are tied
            // to this collection.
            val listener = ms(file, scope, (1).toByte())
            val lock = p01.b
            val parentFile = file.parentFile
            // Files in the same directory share one observer, keyed by the canonical path of the
            // parent, so two spellings of one directory lead to the same entry.
            val path = parentFile.canonicalFile.path
            // Registers the listener on the shared observer of the parent directory.
            synchronized(lock) {
              // The map lookup and the insert happen under p01.b, so two threads cannot create two
              // observers for one path.
              val watchers = p01.c
              var observer = watchers[path]
              if (observer == null) {
                observer = p01(path)
                watchers[path] = observer
              }
              val fileObserver = observer as p01
              fileObserver.a.add(listener)
              // Watching starts only when the first listener is added; later listeners join the
              // observer that is already running.
              if (fileObserver.a.size == 1) {
                fileObserver.startWatching()
              }
            }
            // The registration keeps the path and the listener so that the n80 built after the
            // resume can refer to both.
            registration = pi0(path, listener, (1).toByte())
            val unit = ez1.a
            target = scope
            source = registration
            state = (1).toByte()
            // Before the send, scope and registration are saved in target and source, since state
            // 1 restores them from there.
            if (scope.v.b(this, unit) === suspended) return suspended
          }

          (1).toByte() -> {
            registration = source as pi0
            scope = target as r81
            w95.h(result)
          }

          (2).toByte() -> {
            w95.h(result)
            return ez1.a
          }

          else -> {
            ov1.k("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // The disposer wraps the registration, and the fields are cleared before the final
        // suspension because state 2 needs neither of them.
        val disposer = n80(registration, (1).toByte())
        target = null
        source = null
        state = (2).toByte()
        if (oy1.a(scope, disposer, this) === suspended) return suspended
        return ez1.a
      }

      (4).toByte() -> {
        val scope = jh0.s
        val settingsStore = source as SettingsStore
        val repository = settingsStore.repository
        val suspended = COROUTINE_SUSPENDED
        run l4@{
          run l5@{
            // Nested labels let states 2, 3 and 4 jump past the steps that are already done, so
            // the steps always run in this order: job 1, job 0, insert questions, insert tasks,
            // main block.
            run l6@{
              when (state) {
                (0).toByte() -> {
                  w95.h(result)
                  // Runs RepositoryLambda kind 1 on jh0.s with t20.a and waits for it before
                  // anything else; CoroutineStart.DEFAULT schedules it at once.
                  val deferred = cb1.i(scope, t20.a, CoroutineStart.DEFAULT, RepositoryLambda(repository, null, (1).toByte()))
                  state = (1).toByte()
                  if (deferred.h(this) === suspended) return suspended
                }

                (1).toByte() -> w95.h(result)

                (2).toByte() -> {
                  w95.h(result)
                  return@l6
                }

                (3).toByte() -> {
                  w95.h(result)
                  return@l5
                }

                (4).toByte() -> {
                  w95.h(result)
                  return@l4
                }

                (5).toByte() -> {
                  w95.h(result)
                  return ez1.a
                }

                else -> {
                  ov1.k("call to 'resume' before 'invoke' with coroutine")
                  return null
                }
              }
              // Kind 0 runs only after kind 1 has finished, because both are awaited one after the
              // other.
              val deferred = cb1.i(scope, t20.a, CoroutineStart.DEFAULT, RepositoryLambda(repository, null, (0).toByte()))
              state = (2).toByte()
              if (deferred.h(this) === suspended) return suspended
            }
            // The list from target is spread as vararg arguments; an empty list leads to an insert
            // call with no items.
            val questionList = target as List<Question>
            val questions = questionList.toTypedArray()
            val deferred = repository.insertQuestions(*questions)
            state = (3).toByte()
            if (deferred.h(this) === suspended) return suspended
          }
          val taskList = extra as List<Task>
          val tasks = taskList.toTypedArray()
          val deferred = repository.insertTasks(*tasks)
          state = (4).toByte()
          if (deferred.h(this) === suspended) return suspended
        }
        // Runs last, after both inserts, through cb1.w with nv0.a; state 5 makes its resume return
        // directly.
        val mainBlock = SettingsStoreLambda(settingsStore, null, (3).toByte())
        state = (5).toByte()
        if (cb1.w(nv0.a, mainBlock, this) === suspended) return suspended
        return ez1.a
      }

      (5).toByte() -> {
        val unit = ez1.a
        val suspended = COROUTINE_SUSPENDED
        lateinit var states: n31
        lateinit var lock: ReentrantLock
        lateinit var failure: Throwable
        run l7@{
          run l8@{
            run l9@{
              val connection: iv1
              val shouldSkip: Any?
              when (state) {
                (0).toByte() -> {
                  w95.h(result)
                  connection = target as iv1
                  target = connection
                  state = (1).toByte()
                  // connection.a is checked first; a true result ends the run with no locking and
                  // no transaction.
                  shouldSkip = connection.a(this)
                  if (shouldSkip === suspended) return suspended
                }

                (1).toByte() -> {
                  connection = target as iv1
                  w95.h(result)
                  shouldSkip = result
                }

                (2).toByte() -> {
                  // After the transaction resumes, the lock and the table states are restored from
                  // source and target so they can be released below.
                  lock = source as ReentrantLock
                  states = target as n31
                  try {
                    w95.h(result)
                    return@l8
                  } catch (e: Throwable) {
                    failure = e
                    return@l9
                  }
                }

                else -> {
                  ov1.k("call to 'resume' before 'invoke' with coroutine")
                  return null
                }
              }
              // A false result continues the run; the cast fails if a non-Boolean value is
              // resumed.
              if (shouldSkip as Boolean) {
                return unit
              }
              val tracker = extra as yh3
              states = tracker.A as n31
              // The states lock is held from here until the end of the transaction, and every exit
              // path below unlocks it once.
              lock = states.e
              lock.lock()
              var ops: Array<ObserveOp?>? = null
              try {
                // Flag f stays true until the transaction ends, whether it completes or throws.
                states.f = true
                val countLock = states.a
                countLock.lock()
                try {
                  // Collects the operations for tables whose observed flag changed.
                  if (states.d) {
                    states.d = false
                    // b holds a count per table and c holds the last applied flag; for example b =
                    // [2, 0] with c = [false, true] gives ops [ADD, REMOVE] and sets c to [true,
                    // false].
                    val length = states.b.size
                    ops = arrayOfNulls(length)
                    var changed = 0
                    for (i in 0 until length) {
                      // A count above zero means observed, so a count of 0 or below counts as not
                      // observed.
                      val observed = states.b[i] > 0L
                      val flags = states.c
                      val op: ObserveOp
                      if (observed != flags[i]) {
                        flags[i] = observed
                        op = if (observed) ObserveOp.ADD else ObserveOp.REMOVE
                        changed = 1
                      } else {
                        op = ObserveOp.NO_OP
                      }
                      ops[i] = op
                    }
                    // If every entry is NO_OP, for example b = [1] with c = [true], ops becomes
                    // null and no transaction is started.
                    if (changed == 0) {
                      ops = null
                    }
                  } else {
                    ops = null
                  }
                } finally {
                  countLock.unlock()
                }
              } catch (e: Throwable) {
                lock.unlock()
                throw e
              }
              val transactionResult: Any?
              try {
                // With no operations, control goes to the end, where f is cleared and the lock is
                // released.
                if (ops == null || ops.isEmpty()) {
                  return@l7
                }
                val type = SQLiteTransactionType.IMMEDIATE
                val block = iw1(ops, tracker, connection, null)
                // States and lock are saved before the IMMEDIATE transaction because the state 2
                // branch needs them to unlock after the resume.
                target = states
                source = lock
                state = (2).toByte()
                transactionResult = connection.c(type, block, this)
              } catch (e: Throwable) {
                failure = e
                return@l9
              }
              if (transactionResult === suspended) return suspended
              return@l8
            }
            // Failure path: clears f, unlocks the lock in the catch and rethrows the original
            // throwable.
            try {
              states.f = false
              throw failure
            } catch (e: Throwable) {
              lock.unlock()
              throw e
            }
          }
        }
        // Success path: f is cleared before the unlock; if clearing it throws, the lock is still
        // released before rethrowing.
        try {
          states.f = false
        } catch (e: Throwable) {
          lock.unlock()
          throw e
        }
        lock.unlock()
        return unit
      }

      else -> {
        // worker comes from target and the wrapper from source, both set by the three-argument
        // constructor.
        val worker = target as qs0
        val wrapper = source as u62
        val workSpec = wrapper.a
        val suspended = COROUTINE_SUSPENDED
        when (state) {
          (0).toByte() -> {
            w95.h(result)
            val context: Context = wrapper.b
            val updater = extra as p52
            val executorHolder = wrapper.e
            state = (1).toByte()
            var outcome: Any? = ez1.a
            // The ae1 block runs first only when workSpec.q is set and the device is below API
            // level 31; otherwise outcome stays ez1.a and the run goes straight on to starting the
            // work.
            if (workSpec.q && Build.VERSION.SDK_INT < 31) {
              val executor = executorHolder.x as si0
              val value = cb1.w(g66.e(executor), ae1(worker, workSpec, updater, context, null, (3).toByte()), this)
              if (value === suspended) {
                outcome = value
              }
            }
            // State was set to 1 before the call, so a resume after a suspended ae1 block carries
            // on to starting the work.
            if (outcome === suspended) return suspended
          }

          (1).toByte() -> w95.h(result)

          (2).toByte() -> {
            w95.h(result)
            return result
          }

          else -> {
            ov1.k("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        val tag = w62.a
        // Logs under the w62.a tag, with workSpec.c in the message, before startWork is called.
        fu0.e().a(tag, "Starting work for ${workSpec.c}")
        val future = worker.startWork()
        state = (2).toByte()
        // State 2 is set before handing the future to w62.a, so a resumed result is returned as it
        // is.
        return w62.a(future, worker, this)
      }
    }
  }
}
