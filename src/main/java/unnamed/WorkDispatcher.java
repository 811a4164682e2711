/*
 * Runs one of several unrelated operations on a single argument, chosen by the kind byte fixed at
 * construction, behind the one dispatch method of Callback. Kinds 0 and 1 register Koin bean
 * definitions on a ClientSession, and many other kinds take a SqlDatabase, run one fixed SQL
 * statement, and turn the cursor rows into model objects, id lists, counts or flags. The remaining
 * kinds adapt a View, a Map.Entry, a cursor, an error or a pending session map. Each database case
 * opens its cursor through db.query and closes it in a finally block, so the cursor is released on
 * both normal return and failure. Every Throwable raised anywhere in dispatch is rethrown
 * unchanged through sneakyThrow, so checked exceptions can leave a method that declares none.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import androidx.work.BackoffPolicy;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

import com.zenvalor.neverdid.model.Question;
import com.zenvalor.neverdid.model.Task;
import com.zenvalor.neverdid.repository.db.AppDatabase;
import com.zenvalor.neverdid.ui.billing.BillingActivity;
import com.zenvalor.neverdid.ui.custom.CustomLevelActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.koin.core.definition.Kind;

/**
 * Holds no state except kind, so one instance can be stored and called many times. What dispatch
 * returns depends only on kind: Unit.INSTANCE, a Boolean, an Integer, a String, a List, a Set,
 * null, or the argument itself. Callers must know which kind they built to cast the result
 * correctly.
 */
public final class WorkDispatcher implements Callback {
    // Selects which of the operations in dispatch this instance performs.
    public final byte kind;

    /**
     * Any byte is accepted without checks. Values 0 through 28 pick a named case in dispatch.
     * Every other value, including all negative bytes, falls through to the default branch, which
     * expects a SqlDatabase and answers whether unfinished work exists.
     */
    public WorkDispatcher(byte b) {
        this.kind = b;
    }

    /**
     * Keeps b as kind, so dispatch behaves exactly as it does for an instance built from b alone.
     */
    public WorkDispatcher(Object obj, byte b) {
        this.kind = b;
    }

    @Override // unnamed.Callback
    public final Object dispatch(Object obj) {
        // One try wraps the whole switch, so a failure from any case, whether a database error, a
        // cast failure or the deliberate throw in kind 17, goes to the single catch at the end.
        // That catch rethrows it without wrapping.
        try {
            switch (this.kind) {
                // Kind 0 registers nineteen definitions on the session, one per type key, all with
                // the default qualifier and Kind.Factory. It returns only after every register
                // call has been made in the order written. An exception from any call stops the
                // remaining registrations.
                case 0: {
                    ClientSession clientSession = (ClientSession) obj;
                    // Called only for its side effect: getClass throws NullPointerException when
                    // obj is null. The session is therefore known to be non-null before any
                    // definition is built.
                    clientSession.getClass();
                    // Each DefinitionFactory gets its own selector byte. The pairing between byte
                    // and type key is set in this case and in kind 1 only. Across the two cases
                    // the bytes used are 0 to 16, 18 to 20, 23 and 24, and no byte is paired with
                    // two types.
                    DefinitionFactory gameViewModelFactory = new DefinitionFactory((byte) 23);
                    // Kind.Factory is the Koin marker for a definition that produces a new
                    // instance on every lookup rather than one cached instance. It is assigned
                    // once and reused for all nineteen BeanDefinitions below.
                    Kind kind = Kind.Factory;
                    TypeKey gameViewModelKey = ClassReference.getBuiltInTypeKey(GameViewModel.class);
                    // All definitions in this case share QualifierHolder.DEFAULT, so they differ
                    // from one another only by type key.
                    QualifierKey qualifierKey = QualifierHolder.DEFAULT;
                    // Each registration wraps a BeanDefinition of qualifier, type key, factory and
                    // kind in a FactoryAdapter before passing it to register. GameViewModel is
                    // registered first here, and the other types follow in the order the lines
                    // appear.
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, gameViewModelKey, gameViewModelFactory, kind)));
                    DefinitionFactory configRepositoryFactory = new DefinitionFactory((byte) 8);
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(ConfigRepository.class), configRepositoryFactory, kind)));
                    DefinitionFactory questionRepositoryFactory = new DefinitionFactory((byte) 9);
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(QuestionRepository.class), questionRepositoryFactory, kind)));
                    DefinitionFactory taskRepositoryFactory = new DefinitionFactory((byte) 10);
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(TaskRepository.class), taskRepositoryFactory, kind)));
                    DefinitionFactory billingServiceFactory = new DefinitionFactory((byte) 11);
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(BillingService.class), billingServiceFactory, kind)));
                    DefinitionFactory settingsStoreFactory = new DefinitionFactory((byte) 12);
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(SettingsStore.class), settingsStoreFactory, kind)));
                    DefinitionFactory appSettingsFactory = new DefinitionFactory((byte) 13);
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(AppSettings.class), appSettingsFactory, kind)));
                    DefinitionFactory progressTrackerFactory = new DefinitionFactory((byte) 14);
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(ProgressTracker.class), progressTrackerFactory, kind)));
                    DefinitionFactory migratorFactory = new DefinitionFactory((byte) 15);
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(Migrator.class), migratorFactory, kind)));
                    DefinitionFactory clockSourceFactory = new DefinitionFactory((byte) 16);
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(ClockSource.class), clockSourceFactory, kind)));
                    DefinitionFactory networkMonitorFactory = new DefinitionFactory((byte) 24);
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(NetworkMonitor.class), networkMonitorFactory, kind)));
                    // DatabaseProvider is paired with selector byte 0. The byte values do not
                    // follow the order of registration, so reading an order from them would be
                    // misleading.
                    DefinitionFactory databaseProviderFactory = new DefinitionFactory((byte) 0);
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(DatabaseProvider.class), databaseProviderFactory, kind)));
                    DefinitionFactory workerFactoryFactory = new DefinitionFactory((byte) 1);
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(WorkerFactory.class), workerFactoryFactory, kind)));
                    DefinitionFactory pageLoaderConfigFactory = new DefinitionFactory((byte) 2);
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(PageLoaderConfig.class), pageLoaderConfigFactory, kind)));
                    DefinitionFactory jobSchedulerFactory = new DefinitionFactory((byte) 3);
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(JobScheduler.class), jobSchedulerFactory, kind)));
                    DefinitionFactory foregroundControllerFactory = new DefinitionFactory((byte) 4);
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(ForegroundController.class), foregroundControllerFactory, kind)));
                    DefinitionFactory stepViewModelFactory = new DefinitionFactory((byte) 5);
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(StepViewModel.class), stepViewModelFactory, kind)));
                    DefinitionFactory logSinkFactory = new DefinitionFactory((byte) 6);
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(LogSink.class), logSinkFactory, kind)));
                    DefinitionFactory notifierFactory = new DefinitionFactory((byte) 7);
                    clientSession.register(new FactoryAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(Notifier.class), notifierFactory, kind)));
                    // Registration yields no value, but Callback.dispatch must return an Object,
                    // so Unit.INSTANCE is returned as a placeholder.
                    return Unit.INSTANCE;
                }
                // Kind 1 registers AppDatabase, DaoProvider and QuestionDao as Kind.Singleton. In
                // Koin, such a definition creates its instance once and shares it with every later
                // lookup. These three are wrapped in SingletonAdapter rather than FactoryAdapter.
                case 1: {
                    ClientSession clientSession = (ClientSession) obj;
                    clientSession.getClass();
                    // Selector bytes 18, 19 and 20 appear only here. The three database-layer
                    // types therefore never share a factory selector with the per-lookup
                    // definitions of kind 0.
                    DefinitionFactory appDatabaseFactory = new DefinitionFactory((byte) 18);
                    Kind kind = Kind.Singleton;
                    TypeKey appDatabaseKey = ClassReference.getBuiltInTypeKey(AppDatabase.class);
                    QualifierKey qualifierKey = QualifierHolder.DEFAULT;
                    // AppDatabase is registered before DaoProvider and QuestionDao. An exception
                    // from this first register call means neither of the other two is registered.
                    clientSession.register(new SingletonAdapter(new BeanDefinition(qualifierKey, appDatabaseKey, appDatabaseFactory, kind)));
                    DefinitionFactory daoProviderFactory = new DefinitionFactory((byte) 19);
                    clientSession.register(new SingletonAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(DaoProvider.class), daoProviderFactory, kind)));
                    DefinitionFactory questionDaoFactory = new DefinitionFactory((byte) 20);
                    clientSession.register(new SingletonAdapter(new BeanDefinition(qualifierKey, ClassReference.getBuiltInTypeKey(QuestionDao.class), questionDaoFactory, kind)));
                    return Unit.INSTANCE;
                }
                // Kind 2 acts as a predicate over views and keeps every view except one tagged
                // "full_width_background".
                case 2: {
                    View view = (View) obj;
                    view.getClass();
                    // Returns Boolean.FALSE when TagUtils.areEqual finds the view's tag equal to
                    // "full_width_background", and Boolean.TRUE otherwise. A view with no tag
                    // (getTag() is null) is passed as null to areEqual rather than rejected here.
                    return Boolean.valueOf(!TagUtils.areEqual(view.getTag(), "full_width_background"));
                }
                // Kind 3 hands the type key to TypeFilter.accept and returns its result unchanged.
                // The getClass call rejects a null key with NullPointerException before the filter
                // is reached.
                case 3: {
                    TypeKey typeKey = (TypeKey) obj;
                    typeKey.getClass();
                    return TypeFilter.accept(typeKey);
                }
                case 4: {
                    View view = (View) obj;
                    int state = BillingActivity.initialState;
                    return Unit.INSTANCE;
                }
                case 5: {
                    View view = (View) obj;
                    int state = BillingActivity.initialState;
                    return Unit.INSTANCE;
                }
                // Kind 6 narrows an Element to Subtype. It returns the same object when it is a
                // Subtype and null for any other element. A null element also yields null, because
                // instanceof is false for null, so this case never throws on a null argument.
                case 6: {
                    Element element = (Element) obj;
                    return element instanceof Subtype ? (Subtype) element : null;
                }
                case 7: {
                    Question question = (Question) obj;
                    int initialValue = CustomLevelActivity.INITIAL_VALUE;
                    question.getClass();
                    return Unit.INSTANCE;
                }
                case 8: {
                    Task task = (Task) obj;
                    int initialValue = CustomLevelActivity.INITIAL_VALUE;
                    task.getClass();
                    return Unit.INSTANCE;
                }
                // Kind 9 formats one map entry as "key : value". For example, key "size" with
                // value 3 gives "size : 3", and a null value gives "size : null". The key is cast
                // to String, so a non-String key throws ClassCastException.
                case 9: {
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // Only Object arrays are expanded element by element. A primitive array such
                    // as int[] is not an Object[], so it falls through and is concatenated with
                    // its default identity form, such as "[I@" followed by a hash. An Object[] of
                    // "a" and "b" becomes "[a, b]".
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                        value.getClass();
                    }
                    // String concatenation calls toString on value, or writes "null". The result
                    // for key "tags" and an array of "x" and "y" is "tags : [x, y]".
                    return key + " : " + value;
                }
                // Kind 10 deletes every Task row whose isCustom matches 0 through SQL LIKE. Rows
                // marked custom are left untouched, and the case returns Unit.INSTANCE.
                case 10: {
                    SqlDatabase db = (SqlDatabase) obj;
                    db.getClass();
                    // LIKE compares the text form of the stored value, so an integer 0 in isCustom
                    // matches the pattern 0. The same rows are matched as with an equality test on
                    // that column.
                    SqlCursor cursor = db.query("DELETE FROM Task where isCustom like 0");
                    try {
                        // The statement goes through query, so next is called once for its effect
                        // on the cursor. Its boolean result is ignored, because a DELETE yields no
                        // rows to read.
                        cursor.next();
                        return Unit.INSTANCE;
                    } finally {
                        // Closing in finally releases the cursor even when next throws. The
                        // exception still propagates afterwards to the outer catch.
                        cursor.close();
                    }
                }
                // Kind 11 loads every Question whose isCustom matches 1 and returns them as a new
                // ArrayList in cursor order. If no custom question exists, the list is empty
                // rather than null.
                case 11: {
                    SqlDatabase db = (SqlDatabase) obj;
                    db.getClass();
                    SqlCursor cursor = db.query("select * from Question where isCustom like 1");
                    try {
                        // Each column index is resolved by name once, before the loop. Every row
                        // then reads its columns by position, so the order of columns in the table
                        // does not matter to this code.
                        int inMemoryIdColumn = CursorUtil.columnIndexOf(cursor, "inMemoryId");
                        int idColumn = CursorUtil.columnIndexOf(cursor, "id");
                        int typeColumn = CursorUtil.columnIndexOf(cursor, "type");
                        int textRuColumn = CursorUtil.columnIndexOf(cursor, "textRu");
                        int textEnColumn = CursorUtil.columnIndexOf(cursor, "textEn");
                        int textPtColumn = CursorUtil.columnIndexOf(cursor, "textPt");
                        int textEsColumn = CursorUtil.columnIndexOf(cursor, "textEs");
                        int textFrColumn = CursorUtil.columnIndexOf(cursor, "textFr");
                        int allowed18Column = CursorUtil.columnIndexOf(cursor, "allowed18");
                        int counterColumn = CursorUtil.columnIndexOf(cursor, "counter");
                        int isCustomColumn = CursorUtil.columnIndexOf(cursor, "isCustom");
                        int textDeColumn = CursorUtil.columnIndexOf(cursor, "textDe");
                        int textTrColumn = CursorUtil.columnIndexOf(cursor, "textTr");
                        int textUaColumn = CursorUtil.columnIndexOf(cursor, "textUa");
                        int textPlColumn = CursorUtil.columnIndexOf(cursor, "textPl");
                        int textCsColumn = CursorUtil.columnIndexOf(cursor, "textCs");
                        int textDaColumn = CursorUtil.columnIndexOf(cursor, "textDa");
                        int textFiColumn = CursorUtil.columnIndexOf(cursor, "textFi");
                        int textElColumn = CursorUtil.columnIndexOf(cursor, "textEl");
                        int textNlColumn = CursorUtil.columnIndexOf(cursor, "textNl");
                        int textNbColumn = CursorUtil.columnIndexOf(cursor, "textNb");
                        int textRoColumn = CursorUtil.columnIndexOf(cursor, "textRo");
                        int textHuColumn = CursorUtil.columnIndexOf(cursor, "textHu");
                        int textSkColumn = CursorUtil.columnIndexOf(cursor, "textSk");
                        int textSvColumn = CursorUtil.columnIndexOf(cursor, "textSv");
                        int textItColumn = CursorUtil.columnIndexOf(cursor, "textIt");
                        // A raw ArrayList is used, so the list's element type is not checked by
                        // the compiler. Callers receive Question objects only because this loop
                        // adds nothing else.
                        ArrayList questions = new ArrayList();
                        // Each call to next moves to the following row. The loop ends when next
                        // returns false, so a cursor with zero rows skips the body entirely.
                        while (cursor.next()) {
                            Question question = new Question();
                            // Both inMemoryId and id are read as longs and stored on the question
                            // exactly as held in the row.
                            question.setInMemoryId(cursor.getLong(inMemoryIdColumn));
                            question.setId(cursor.getLong(idColumn));
                            question.setType(cursor.getString(typeColumn));
                            question.setTextRu(cursor.getString(textRuColumn));
                            question.setTextEn(cursor.getString(textEnColumn));
                            question.setTextPt(cursor.getString(textPtColumn));
                            question.setTextEs(cursor.getString(textEsColumn));
                            question.setTextFr(cursor.getString(textFrColumn));
                            // SQLite stores booleans as integers, so any non-zero value maps to
                            // true. A stored 1 or 2 gives true, and only 0 gives false. The long
                            // is narrowed to int first, so a value such as 4294967296 narrows to 0
                            // and reads as false.
                            question.setAllowed18(((int) cursor.getLong(allowed18Column)) != 0);
                            // counter is narrowed from long to int. Values outside the int range
                            // wrap around instead of failing.
                            question.setCounter((int) cursor.getLong(counterColumn));
                            question.setCustom(((int) cursor.getLong(isCustomColumn)) != 0);
                            // The language columns from textDe onward are copied in the same way
                            // as the earlier ones. A null text column is passed to the setter as
                            // whatever getString returns for it.
                            question.setTextDe(cursor.getString(textDeColumn));
                            question.setTextTr(cursor.getString(textTrColumn));
                            question.setTextUa(cursor.getString(textUaColumn));
                            question.setTextPl(cursor.getString(textPlColumn));
                            question.setTextCs(cursor.getString(textCsColumn));
                            question.setTextDa(cursor.getString(textDaColumn));
                            question.setTextFi(cursor.getString(textFiColumn));
                            question.setTextEl(cursor.getString(textElColumn));
                            question.setTextNl(cursor.getString(textNlColumn));
                            question.setTextNb(cursor.getString(textNbColumn));
                            question.setTextRo(cursor.getString(textRoColumn));
                            question.setTextHu(cursor.getString(textHuColumn));
                            question.setTextSk(cursor.getString(textSkColumn));
                            question.setTextSv(cursor.getString(textSvColumn));
                            question.setTextIt(cursor.getString(textItColumn));
                            questions.add(question);
                        }
                        // The list holds one Question per matching row, in the order the database
                        // returned them, since the query has no ORDER BY.
                        return questions;
                    } finally {
                        // The cursor is closed after the return value is computed but before it
                        // reaches the caller, and on any exception during the mapping.
                        cursor.close();
                    }
                }
                // Kind 12 mirrors kind 11 for the Task table. It selects rows whose isCustom
                // matches 1, maps the same twenty-six columns onto a new Task per row, and returns
                // them as an ArrayList.
                case 12: {
                    SqlDatabase db = (SqlDatabase) obj;
                    db.getClass();
                    // Uses the same column set as the Question query. Any change to one table's
                    // columns must be made in both mapping blocks to keep them aligned.
                    SqlCursor cursor = db.query("select * from Task where isCustom like 1");
                    try {
                        int inMemoryIdColumn = CursorUtil.columnIndexOf(cursor, "inMemoryId");
                        int idColumn = CursorUtil.columnIndexOf(cursor, "id");
                        int typeColumn = CursorUtil.columnIndexOf(cursor, "type");
                        int textRuColumn = CursorUtil.columnIndexOf(cursor, "textRu");
                        int textEnColumn = CursorUtil.columnIndexOf(cursor, "textEn");
                        int textPtColumn = CursorUtil.columnIndexOf(cursor, "textPt");
                        int textEsColumn = CursorUtil.columnIndexOf(cursor, "textEs");
                        int textFrColumn = CursorUtil.columnIndexOf(cursor, "textFr");
                        int allowed18Column = CursorUtil.columnIndexOf(cursor, "allowed18");
                        int counterColumn = CursorUtil.columnIndexOf(cursor, "counter");
                        int isCustomColumn = CursorUtil.columnIndexOf(cursor, "isCustom");
                        int textDeColumn = CursorUtil.columnIndexOf(cursor, "textDe");
                        int textTrColumn = CursorUtil.columnIndexOf(cursor, "textTr");
                        int textUaColumn = CursorUtil.columnIndexOf(cursor, "textUa");
                        int textPlColumn = CursorUtil.columnIndexOf(cursor, "textPl");
                        int textCsColumn = CursorUtil.columnIndexOf(cursor, "textCs");
                        int textDaColumn = CursorUtil.columnIndexOf(cursor, "textDa");
                        int textFiColumn = CursorUtil.columnIndexOf(cursor, "textFi");
                        int textElColumn = CursorUtil.columnIndexOf(cursor, "textEl");
                        int textNlColumn = CursorUtil.columnIndexOf(cursor, "textNl");
                        int textNbColumn = CursorUtil.columnIndexOf(cursor, "textNb");
                        int textRoColumn = CursorUtil.columnIndexOf(cursor, "textRo");
                        int textHuColumn = CursorUtil.columnIndexOf(cursor, "textHu");
                        int textSkColumn = CursorUtil.columnIndexOf(cursor, "textSk");
                        int textSvColumn = CursorUtil.columnIndexOf(cursor, "textSv");
                        int textItColumn = CursorUtil.columnIndexOf(cursor, "textIt");
                        ArrayList tasks = new ArrayList();
                        while (cursor.next()) {
                            // A fresh Task is created per row, so the returned list never holds
                            // the same object twice.
                            Task task = new Task();
                            task.setInMemoryId(cursor.getLong(inMemoryIdColumn));
                            task.setId(cursor.getLong(idColumn));
                            task.setType(cursor.getString(typeColumn));
                            task.setTextRu(cursor.getString(textRuColumn));
                            task.setTextEn(cursor.getString(textEnColumn));
                            task.setTextPt(cursor.getString(textPtColumn));
                            task.setTextEs(cursor.getString(textEsColumn));
                            task.setTextFr(cursor.getString(textFrColumn));
                            // As with questions, a non-zero allowed18 or isCustom value becomes
                            // true after narrowing to int.
                            task.setAllowed18(((int) cursor.getLong(allowed18Column)) != 0);
                            task.setCounter((int) cursor.getLong(counterColumn));
                            task.setCustom(((int) cursor.getLong(isCustomColumn)) != 0);
                            task.setTextDe(cursor.getString(textDeColumn));
                            task.setTextTr(cursor.getString(textTrColumn));
                            task.setTextUa(cursor.getString(textUaColumn));
                            task.setTextPl(cursor.getString(textPlColumn));
                            task.setTextCs(cursor.getString(textCsColumn));
                            task.setTextDa(cursor.getString(textDaColumn));
                            task.setTextFi(cursor.getString(textFiColumn));
                            task.setTextEl(cursor.getString(textElColumn));
                            task.setTextNl(cursor.getString(textNlColumn));
                            task.setTextNb(cursor.getString(textNbColumn));
                            task.setTextRo(cursor.getString(textRoColumn));
                            task.setTextHu(cursor.getString(textHuColumn));
                            task.setTextSk(cursor.getString(textSkColumn));
                            task.setTextSv(cursor.getString(textSvColumn));
                            task.setTextIt(cursor.getString(textItColumn));
                            tasks.add(task);
                        }
                        // An empty table, or one with no custom tasks, returns an empty list.
                        return tasks;
                    } finally {
                        cursor.close();
                    }
                }
                // Kind 13 is the Question counterpart of kind 10. It deletes all questions whose
                // isCustom matches 0 and keeps the custom ones.
                case 13: {
                    SqlDatabase db = (SqlDatabase) obj;
                    db.getClass();
                    SqlCursor cursor = db.query("DELETE FROM Question where isCustom like 0");
                    try {
                        // next is called once to advance the DELETE. Its result is ignored, and
                        // the cursor is closed in finally whether or not this throws.
                        cursor.next();
                        return Unit.INSTANCE;
                    } finally {
                        cursor.close();
                    }
                }
                // Kind 14 handles a CorruptionError by logging it and returning
                // EmptyValue.INSTANCE, instead of letting the error propagate.
                case 14: {
                    CorruptionError corruptionError = (CorruptionError) obj;
                    corruptionError.getClass();
                    // Passing the error as the third argument to Log.w writes its stack trace
                    // along with the message at warning level.
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruptionError);
                    // The same EmptyValue.INSTANCE is returned for every corruption error,
                    // whatever the error contains.
                    return EmptyValue.INSTANCE;
                }
                // Kind 15 is the identity function: obj is returned as given, null included, with
                // no cast and no check.
                case 15:
                    return obj;
                // Kind 16 rewrites a PendingMap in place. Each Set-valued entry that contains
                // today's date string is replaced with a set holding only today, and each
                // Set-valued entry without it is removed. The number of kept entries is then
                // stored under TimeUtils.DEFAULT_KEY, or that key is removed when none were kept.
                // It returns null.
                case 16: {
                    PendingMap pendingMap = (PendingMap) obj;
                    SessionKey sessionKey = TimeUtils.DEFAULT_KEY;
                    // The entries are read from snapshot while removals go to pendingMap.entries
                    // and replacements go through record, so the loop reads from one map and
                    // writes through the other.
                    Map snapshot = pendingMap.snapshot();
                    Map map = pendingMap.entries;
                    // count tracks how many Set-valued entries still contain today. Entries whose
                    // value is not a Set are neither counted nor changed.
                    long count = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
                        // A DEFAULT_KEY entry holding a Long from an earlier run fails this
                        // instanceof check, so it is skipped here and handled only by the code
                        // after the loop.
                        if (entry.getValue() instanceof Set) {
                            SessionKey entryKey = (SessionKey) entry.getKey();
                            Set days = (Set) entry.getValue();
                            // The current time is formatted on every iteration. Each entry is
                            // compared against the date string TimeUtils.format produces for that
                            // moment.
                            String today = TimeUtils.format(System.currentTimeMillis());
                            // An entry whose day set lacks today is stale. markChanged is called
                            // before it is removed directly from entries.
                            if (!days.contains(today)) {
                                entryKey.getClass();
                                pendingMap.markChanged();
                                map.remove(entryKey);
                            } else {
                                // Builds a one-element set of today. requireNonNull throws
                                // NullPointerException if TimeUtils.format returned null, before
                                // the set is touched.
                                Object[] elements = {today};
                                HashSet todaySet = new HashSet(1);
                                Object first = elements[0];
                                Objects.requireNonNull(first);
                                // HashSet.add returns false only when the element is already
                                // present. On that path the duplicate is reported and dispatch
                                // returns null at once, and the DEFAULT_KEY update below is
                                // skipped.
                                if (!todaySet.add(first)) {
                                    SetErrors.reportDuplicate(first, "duplicate element: ");
                                    return null;
                                }
                                // The kept entry is replaced by an unmodifiable view of the fresh
                                // set, so later callers cannot add more days through that view.
                                // Any earlier dates in the old set are dropped.
                                pendingMap.record(entryKey, Collections.unmodifiableSet(todaySet));
                                count++;
                            }
                        }
                    }
                    // With zero kept entries, the DEFAULT_KEY total is removed rather than stored
                    // as 0. For example, if every set lacked today, all those entries and the
                    // total disappear.
                    if (count == 0) {
                        sessionKey.getClass();
                        pendingMap.markChanged();
                        map.remove(sessionKey);
                    } else {
                        // Example: three Set-valued entries, two of which contain today. The loop
                        // removes one entry, rewrites two, and here stores Long 2 under
                        // DEFAULT_KEY.
                        pendingMap.record(sessionKey, Long.valueOf(count));
                    }
                    return null;
                }
                // Kind 17 checks that the ConfigContext is non-null and then always throws
                // ConfigException(0). The outer catch rethrows it unchanged, so this case never
                // returns a value.
                case 17:
                    ((ConfigContext) obj).getClass();
                    throw new ConfigException(0);
                // Kind 18 returns Boolean.TRUE for any non-null Resources. A null argument throws
                // NullPointerException through getClass.
                case 18:
                    ((Resources) obj).getClass();
                    return Boolean.TRUE;
                // Kind 19 returns each distinct work_spec_id from SystemIdInfo as a String list.
                // DISTINCT collapses ids that appear on several rows, so each id is listed once.
                case 19: {
                    SqlDatabase db = (SqlDatabase) obj;
                    db.getClass();
                    SqlCursor cursor = db.query("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        ArrayList workSpecIds = new ArrayList();
                        while (cursor.next()) {
                            // The query selects a single column, so column index 0 holds the id on
                            // every row.
                            workSpecIds.add(cursor.getString(0));
                        }
                        return workSpecIds;
                    } finally {
                        cursor.close();
                    }
                }
                // Kind 20 advances the caller's cursor by one row and reports whether a row was
                // there. The cursor is not closed, so the caller still owns it and must close it.
                case 20: {
                    SqlCursor cursor = (SqlCursor) obj;
                    cursor.getClass();
                    return Boolean.valueOf(cursor.next());
                }
                // Kind 21 reads column 0 of every remaining row of the caller's cursor as an int
                // and returns them as a set. Repeated values collapse, so rows 5, 5, 7 give a set
                // of 5 and 7. The cursor is left open for the caller to close.
                case 21: {
                    SqlCursor cursor = (SqlCursor) obj;
                    cursor.getClass();
                    IntArrayList values = new IntArrayList();
                    while (cursor.next()) {
                        // Each long is narrowed to int, so values beyond the int range wrap
                        // around. The narrowed value is what takes part in duplicate removal.
                        values.add((int) cursor.getLong(0));
                    }
                    return IntCollections.toSet(values);
                }
                // Kind 22 returns the simple name of the component's runtime class, not of the
                // declared type. For an anonymous class, Java's getSimpleName returns an empty
                // string.
                case 22: {
                    NamedComponent namedComponent = (NamedComponent) obj;
                    namedComponent.getClass();
                    return namedComponent.getClass().getSimpleName();
                }
                // Kind 23 deletes every row of WorkProgress with no filter, then returns
                // Unit.INSTANCE. The single next call advances the statement, and finally closes
                // the cursor.
                case 23: {
                    SqlDatabase db = (SqlDatabase) obj;
                    db.getClass();
                    SqlCursor cursor = db.query("DELETE FROM WorkProgress");
                    try {
                        cursor.next();
                        return Unit.INSTANCE;
                    } finally {
                        cursor.close();
                    }
                }
                // Kind 24 loads every workspec row whose state column equals 1 into WorkSpecRecord
                // objects, each with a ConstraintsRecord built from the constraint columns. The
                // loaded records are returned as a list.
                case 24: {
                    SqlDatabase db = (SqlDatabase) obj;
                    db.getClass();
                    // SELECT * returns all columns. Each one needed is located by name below, so
                    // adding columns to the table does not shift these lookups.
                    SqlCursor cursor = db.query("SELECT * FROM workspec WHERE state=1");
                    try {
                        // Thirty-four column indexes are resolved once before the loop. The same
                        // set is resolved in kinds 27 and 28, which share this row mapping.
                        int idColumn = CursorUtil.columnIndexOf(cursor, "id");
                        int stateColumn = CursorUtil.columnIndexOf(cursor, "state");
                        int workerClassNameColumn = CursorUtil.columnIndexOf(cursor, "worker_class_name");
                        int inputMergerClassNameColumn = CursorUtil.columnIndexOf(cursor, "input_merger_class_name");
                        int inputColumn = CursorUtil.columnIndexOf(cursor, "input");
                        int outputColumn = CursorUtil.columnIndexOf(cursor, "output");
                        int initialDelayColumn = CursorUtil.columnIndexOf(cursor, "initial_delay");
                        int intervalDurationColumn = CursorUtil.columnIndexOf(cursor, "interval_duration");
                        int flexDurationColumn = CursorUtil.columnIndexOf(cursor, "flex_duration");
                        int runAttemptCountColumn = CursorUtil.columnIndexOf(cursor, "run_attempt_count");
                        int backoffPolicyColumn = CursorUtil.columnIndexOf(cursor, "backoff_policy");
                        int backoffDelayDurationColumn = CursorUtil.columnIndexOf(cursor, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = CursorUtil.columnIndexOf(cursor, "last_enqueue_time");
                        int minimumRetentionDurationColumn = CursorUtil.columnIndexOf(cursor, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = CursorUtil.columnIndexOf(cursor, "schedule_requested_at");
                        int runInForegroundColumn = CursorUtil.columnIndexOf(cursor, "run_in_foreground");
                        int outOfQuotaPolicyColumn = CursorUtil.columnIndexOf(cursor, "out_of_quota_policy");
                        int periodCountColumn = CursorUtil.columnIndexOf(cursor, "period_count");
                        int generationColumn = CursorUtil.columnIndexOf(cursor, "generation");
                        int nextScheduleTimeOverrideColumn = CursorUtil.columnIndexOf(cursor, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = CursorUtil.columnIndexOf(cursor, "next_schedule_time_override_generation");
                        int stopReasonColumn = CursorUtil.columnIndexOf(cursor, "stop_reason");
                        int traceTagColumn = CursorUtil.columnIndexOf(cursor, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = CursorUtil.columnIndexOf(cursor, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = CursorUtil.columnIndexOf(cursor, "required_network_type");
                        int requiredNetworkRequestColumn = CursorUtil.columnIndexOf(cursor, "required_network_request");
                        int requiresChargingColumn = CursorUtil.columnIndexOf(cursor, "requires_charging");
                        int requiresDeviceIdleColumn = CursorUtil.columnIndexOf(cursor, "requires_device_idle");
                        int requiresBatteryNotLowColumn = CursorUtil.columnIndexOf(cursor, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = CursorUtil.columnIndexOf(cursor, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = CursorUtil.columnIndexOf(cursor, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = CursorUtil.columnIndexOf(cursor, "trigger_max_content_delay");
                        int contentUriTriggersColumn = CursorUtil.columnIndexOf(cursor, "content_uri_triggers");
                        ArrayList workSpecs = new ArrayList();
                        while (cursor.next()) {
                            String id = cursor.getString(idColumn);
                            // The stored int is converted to a WorkManager WorkInfo.State by
                            // WorkTypeConverters.toState. The numeric value is never used directly
                            // after this point.
                            WorkInfo.State state = WorkTypeConverters.toState((int) cursor.getLong(stateColumn));
                            String workerClassName = cursor.getString(workerClassNameColumn);
                            String inputMergerClassName = cursor.getString(inputMergerClassNameColumn);
                            DataValue companion = DataValue.Companion;
                            // input and output are stored as blobs and rebuilt by
                            // DataSerializer.deserialize. DataValue.Companion is only read into a
                            // local before that call.
                            DataValue input = DataSerializer.deserialize(cursor.getBlob(inputColumn));
                            DataValue output = DataSerializer.deserialize(cursor.getBlob(outputColumn));
                            long initialDelay = cursor.getLong(initialDelayColumn);
                            long intervalDuration = cursor.getLong(intervalDurationColumn);
                            long flexDuration = cursor.getLong(flexDurationColumn);
                            int runAttemptCount = (int) cursor.getLong(runAttemptCountColumn);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.toBackoffPolicy((int) cursor.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = cursor.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = cursor.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = cursor.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = cursor.getLong(scheduleRequestedAtColumn);
                            // run_in_foreground is stored as an integer. Any non-zero value after
                            // narrowing to int reads as true.
                            boolean runInForeground = ((int) cursor.getLong(runInForegroundColumn)) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.toOutOfQuotaPolicy((int) cursor.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) cursor.getLong(periodCountColumn);
                            int generation = (int) cursor.getLong(generationColumn);
                            long nextScheduleTimeOverride = cursor.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) cursor.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) cursor.getLong(stopReasonColumn);
                            // trace_tag is nullable. isNull is checked first, so a missing tag
                            // becomes null instead of whatever getString yields for a null column.
                            String traceTag = cursor.isNull(traceTagColumn) ? null : cursor.getString(traceTagColumn);
                            // The nullable integer is read into an Integer first, so that a SQL
                            // NULL stays distinct from 0 before it is turned into a Boolean below.
                            Integer backoffOnSystemInterruptionsValue = cursor.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) cursor.getLong(backoffOnSystemInterruptionsColumn));
                            // The column is nullable, so a missing value stays null.
                            Boolean backoffOnSystemInterruptions = null;
                            if (backoffOnSystemInterruptionsValue != null) {
                                backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue.intValue() != 0;
                            }
                            // The constraint columns are packed into one ConstraintsRecord in a
                            // fixed argument order. The network request is read before the network
                            // type even though the type column comes first in the table. The two
                            // content-trigger delays are passed as raw longs.
                            ConstraintsRecord constraints = new ConstraintsRecord(WorkTypeConverters.toNetworkRequest(cursor.getBlob(requiredNetworkRequestColumn)), WorkTypeConverters.toNetworkType((int) cursor.getLong(requiredNetworkTypeColumn)), ((int) cursor.getLong(requiresChargingColumn)) != 0, ((int) cursor.getLong(requiresDeviceIdleColumn)) != 0, ((int) cursor.getLong(requiresBatteryNotLowColumn)) != 0, ((int) cursor.getLong(requiresStorageNotLowColumn)) != 0, cursor.getLong(triggerContentUpdateDelayColumn), cursor.getLong(triggerMaxContentDelayColumn), WorkTypeConverters.toContentUriTriggers(cursor.getBlob(contentUriTriggersColumn)));
                            // The argument order of WorkSpecRecord must match its constructor
                            // exactly. Swapping two longs, such as initialDelay and
                            // intervalDuration, would compile and silently mix up those values.
                            workSpecs.add(new WorkSpecRecord(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                        // Rows come back in the database's own order, since this query has no
                        // ORDER BY. Callers should not rely on any particular sequence.
                        return workSpecs;
                    } finally {
                        cursor.close();
                    }
                }
                // Kind 25 returns the ids of workspec rows tagged "offline_ping_sender_work" whose
                // state is not 2, 3 or 5, using a subquery on worktag.
                case 25: {
                    SqlDatabase db = (SqlDatabase) obj;
                    db.getClass();
                    SqlCursor cursor = db.query("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                    try {
                        // The tag is bound to the single placeholder. Placeholder numbering starts
                        // at 1, and binding happens after query but before the first next.
                        cursor.bindString(1, "offline_ping_sender_work");
                        ArrayList workSpecIds = new ArrayList();
                        // Only the id column is selected, so getString(0) reads it. An id tagged
                        // more than once appears once, because the outer query selects each
                        // workspec row once.
                        while (cursor.next()) {
                            workSpecIds.add(cursor.getString(0));
                        }
                        return workSpecIds;
                    } finally {
                        cursor.close();
                    }
                }
                // Kind 26 counts workspec rows that have non-empty content_uri_triggers and a
                // state other than 2, 3 or 5. The count is returned as an Integer.
                case 26: {
                    SqlDatabase db = (SqlDatabase) obj;
                    db.getClass();
                    // The condition LENGTH(content_uri_triggers)<>0 excludes empty blobs. For a
                    // NULL value, LENGTH returns NULL and the comparison is not true, so NULL rows
                    // are excluded as well.
                    SqlCursor cursor = db.query("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                    try {
                        // COUNT(*) always yields one row. The 0 fallback is used only if next
                        // reports no row, and the long is narrowed to int before being boxed.
                        return cursor.next() ? (int) cursor.getLong(0) : 0;
                    } finally {
                        cursor.close();
                    }
                }
                // Kind 27 loads workspec rows in state 0 with content_uri_triggers and a
                // schedule_requested_at of -1. It maps them exactly as kind 24 does.
                case 27: {
                    SqlDatabase db = (SqlDatabase) obj;
                    db.getClass();
                    // ORDER BY last_enqueue_time returns the oldest enqueue first, so the list
                    // order is meaningful here, unlike in kind 24.
                    SqlCursor cursor = db.query("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time");
                    try {
                        int idColumn = CursorUtil.columnIndexOf(cursor, "id");
                        int stateColumn = CursorUtil.columnIndexOf(cursor, "state");
                        int workerClassNameColumn = CursorUtil.columnIndexOf(cursor, "worker_class_name");
                        int inputMergerClassNameColumn = CursorUtil.columnIndexOf(cursor, "input_merger_class_name");
                        int inputColumn = CursorUtil.columnIndexOf(cursor, "input");
                        int outputColumn = CursorUtil.columnIndexOf(cursor, "output");
                        int initialDelayColumn = CursorUtil.columnIndexOf(cursor, "initial_delay");
                        int intervalDurationColumn = CursorUtil.columnIndexOf(cursor, "interval_duration");
                        int flexDurationColumn = CursorUtil.columnIndexOf(cursor, "flex_duration");
                        int runAttemptCountColumn = CursorUtil.columnIndexOf(cursor, "run_attempt_count");
                        int backoffPolicyColumn = CursorUtil.columnIndexOf(cursor, "backoff_policy");
                        int backoffDelayDurationColumn = CursorUtil.columnIndexOf(cursor, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = CursorUtil.columnIndexOf(cursor, "last_enqueue_time");
                        int minimumRetentionDurationColumn = CursorUtil.columnIndexOf(cursor, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = CursorUtil.columnIndexOf(cursor, "schedule_requested_at");
                        int runInForegroundColumn = CursorUtil.columnIndexOf(cursor, "run_in_foreground");
                        int outOfQuotaPolicyColumn = CursorUtil.columnIndexOf(cursor, "out_of_quota_policy");
                        int periodCountColumn = CursorUtil.columnIndexOf(cursor, "period_count");
                        int generationColumn = CursorUtil.columnIndexOf(cursor, "generation");
                        int nextScheduleTimeOverrideColumn = CursorUtil.columnIndexOf(cursor, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = CursorUtil.columnIndexOf(cursor, "next_schedule_time_override_generation");
                        int stopReasonColumn = CursorUtil.columnIndexOf(cursor, "stop_reason");
                        int traceTagColumn = CursorUtil.columnIndexOf(cursor, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = CursorUtil.columnIndexOf(cursor, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = CursorUtil.columnIndexOf(cursor, "required_network_type");
                        int requiredNetworkRequestColumn = CursorUtil.columnIndexOf(cursor, "required_network_request");
                        int requiresChargingColumn = CursorUtil.columnIndexOf(cursor, "requires_charging");
                        int requiresDeviceIdleColumn = CursorUtil.columnIndexOf(cursor, "requires_device_idle");
                        int requiresBatteryNotLowColumn = CursorUtil.columnIndexOf(cursor, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = CursorUtil.columnIndexOf(cursor, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = CursorUtil.columnIndexOf(cursor, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = CursorUtil.columnIndexOf(cursor, "trigger_max_content_delay");
                        int contentUriTriggersColumn = CursorUtil.columnIndexOf(cursor, "content_uri_triggers");
                        ArrayList workSpecs = new ArrayList();
                        while (cursor.next()) {
                            String id = cursor.getString(idColumn);
                            WorkInfo.State state = WorkTypeConverters.toState((int) cursor.getLong(stateColumn));
                            String workerClassName = cursor.getString(workerClassNameColumn);
                            String inputMergerClassName = cursor.getString(inputMergerClassNameColumn);
                            DataValue companion = DataValue.Companion;
                            DataValue input = DataSerializer.deserialize(cursor.getBlob(inputColumn));
                            DataValue output = DataSerializer.deserialize(cursor.getBlob(outputColumn));
                            long initialDelay = cursor.getLong(initialDelayColumn);
                            long intervalDuration = cursor.getLong(intervalDurationColumn);
                            long flexDuration = cursor.getLong(flexDurationColumn);
                            int runAttemptCount = (int) cursor.getLong(runAttemptCountColumn);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.toBackoffPolicy((int) cursor.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = cursor.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = cursor.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = cursor.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = cursor.getLong(scheduleRequestedAtColumn);
                            boolean runInForeground = ((int) cursor.getLong(runInForegroundColumn)) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.toOutOfQuotaPolicy((int) cursor.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) cursor.getLong(periodCountColumn);
                            int generation = (int) cursor.getLong(generationColumn);
                            long nextScheduleTimeOverride = cursor.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) cursor.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) cursor.getLong(stopReasonColumn);
                            String traceTag = cursor.isNull(traceTagColumn) ? null : cursor.getString(traceTagColumn);
                            Integer backoffOnSystemInterruptionsValue = cursor.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) cursor.getLong(backoffOnSystemInterruptionsColumn));
                            // The column is nullable, so a missing value stays null.
                            Boolean backoffOnSystemInterruptions = null;
                            if (backoffOnSystemInterruptionsValue != null) {
                                backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue.intValue() != 0;
                            }
                            ConstraintsRecord constraints = new ConstraintsRecord(WorkTypeConverters.toNetworkRequest(cursor.getBlob(requiredNetworkRequestColumn)), WorkTypeConverters.toNetworkType((int) cursor.getLong(requiredNetworkTypeColumn)), ((int) cursor.getLong(requiresChargingColumn)) != 0, ((int) cursor.getLong(requiresDeviceIdleColumn)) != 0, ((int) cursor.getLong(requiresBatteryNotLowColumn)) != 0, ((int) cursor.getLong(requiresStorageNotLowColumn)) != 0, cursor.getLong(triggerContentUpdateDelayColumn), cursor.getLong(triggerMaxContentDelayColumn), WorkTypeConverters.toContentUriTriggers(cursor.getBlob(contentUriTriggersColumn)));
                            workSpecs.add(new WorkSpecRecord(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                        // The list keeps the ascending last_enqueue_time order from the query.
                        // Rows with equal times keep whatever relative order the database gives
                        // them.
                        return workSpecs;
                    } finally {
                        cursor.close();
                    }
                }
                // Kind 28 loads workspec rows in state 0 whose schedule_requested_at is anything
                // but -1. These rows complement the -1 rows that kind 27 selects, apart from kind
                // 27's extra content-trigger condition.
                case 28: {
                    SqlDatabase db = (SqlDatabase) obj;
                    db.getClass();
                    // There is no ORDER BY, and no condition on content_uri_triggers, so rows with
                    // and without content triggers are both returned.
                    SqlCursor cursor = db.query("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                    try {
                        int idColumn = CursorUtil.columnIndexOf(cursor, "id");
                        int stateColumn = CursorUtil.columnIndexOf(cursor, "state");
                        int workerClassNameColumn = CursorUtil.columnIndexOf(cursor, "worker_class_name");
                        int inputMergerClassNameColumn = CursorUtil.columnIndexOf(cursor, "input_merger_class_name");
                        int inputColumn = CursorUtil.columnIndexOf(cursor, "input");
                        int outputColumn = CursorUtil.columnIndexOf(cursor, "output");
                        int initialDelayColumn = CursorUtil.columnIndexOf(cursor, "initial_delay");
                        int intervalDurationColumn = CursorUtil.columnIndexOf(cursor, "interval_duration");
                        int flexDurationColumn = CursorUtil.columnIndexOf(cursor, "flex_duration");
                        int runAttemptCountColumn = CursorUtil.columnIndexOf(cursor, "run_attempt_count");
                        int backoffPolicyColumn = CursorUtil.columnIndexOf(cursor, "backoff_policy");
                        int backoffDelayDurationColumn = CursorUtil.columnIndexOf(cursor, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = CursorUtil.columnIndexOf(cursor, "last_enqueue_time");
                        int minimumRetentionDurationColumn = CursorUtil.columnIndexOf(cursor, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = CursorUtil.columnIndexOf(cursor, "schedule_requested_at");
                        int runInForegroundColumn = CursorUtil.columnIndexOf(cursor, "run_in_foreground");
                        int outOfQuotaPolicyColumn = CursorUtil.columnIndexOf(cursor, "out_of_quota_policy");
                        int periodCountColumn = CursorUtil.columnIndexOf(cursor, "period_count");
                        int generationColumn = CursorUtil.columnIndexOf(cursor, "generation");
                        int nextScheduleTimeOverrideColumn = CursorUtil.columnIndexOf(cursor, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = CursorUtil.columnIndexOf(cursor, "next_schedule_time_override_generation");
                        int stopReasonColumn = CursorUtil.columnIndexOf(cursor, "stop_reason");
                        int traceTagColumn = CursorUtil.columnIndexOf(cursor, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = CursorUtil.columnIndexOf(cursor, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = CursorUtil.columnIndexOf(cursor, "required_network_type");
                        int requiredNetworkRequestColumn = CursorUtil.columnIndexOf(cursor, "required_network_request");
                        int requiresChargingColumn = CursorUtil.columnIndexOf(cursor, "requires_charging");
                        int requiresDeviceIdleColumn = CursorUtil.columnIndexOf(cursor, "requires_device_idle");
                        int requiresBatteryNotLowColumn = CursorUtil.columnIndexOf(cursor, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = CursorUtil.columnIndexOf(cursor, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = CursorUtil.columnIndexOf(cursor, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = CursorUtil.columnIndexOf(cursor, "trigger_max_content_delay");
                        int contentUriTriggersColumn = CursorUtil.columnIndexOf(cursor, "content_uri_triggers");
                        ArrayList workSpecs = new ArrayList();
                        while (cursor.next()) {
                            String id = cursor.getString(idColumn);
                            WorkInfo.State state = WorkTypeConverters.toState((int) cursor.getLong(stateColumn));
                            String workerClassName = cursor.getString(workerClassNameColumn);
                            String inputMergerClassName = cursor.getString(inputMergerClassNameColumn);
                            DataValue companion = DataValue.Companion;
                            DataValue input = DataSerializer.deserialize(cursor.getBlob(inputColumn));
                            DataValue output = DataSerializer.deserialize(cursor.getBlob(outputColumn));
                            long initialDelay = cursor.getLong(initialDelayColumn);
                            long intervalDuration = cursor.getLong(intervalDurationColumn);
                            long flexDuration = cursor.getLong(flexDurationColumn);
                            int runAttemptCount = (int) cursor.getLong(runAttemptCountColumn);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.toBackoffPolicy((int) cursor.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = cursor.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = cursor.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = cursor.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = cursor.getLong(scheduleRequestedAtColumn);
                            boolean runInForeground = ((int) cursor.getLong(runInForegroundColumn)) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.toOutOfQuotaPolicy((int) cursor.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) cursor.getLong(periodCountColumn);
                            int generation = (int) cursor.getLong(generationColumn);
                            long nextScheduleTimeOverride = cursor.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) cursor.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) cursor.getLong(stopReasonColumn);
                            String traceTag = cursor.isNull(traceTagColumn) ? null : cursor.getString(traceTagColumn);
                            Integer backoffOnSystemInterruptionsValue = cursor.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) cursor.getLong(backoffOnSystemInterruptionsColumn));
                            // The column is nullable, so a missing value stays null.
                            Boolean backoffOnSystemInterruptions = null;
                            if (backoffOnSystemInterruptionsValue != null) {
                                backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue.intValue() != 0;
                            }
                            ConstraintsRecord constraints = new ConstraintsRecord(WorkTypeConverters.toNetworkRequest(cursor.getBlob(requiredNetworkRequestColumn)), WorkTypeConverters.toNetworkType((int) cursor.getLong(requiredNetworkTypeColumn)), ((int) cursor.getLong(requiresChargingColumn)) != 0, ((int) cursor.getLong(requiresDeviceIdleColumn)) != 0, ((int) cursor.getLong(requiresBatteryNotLowColumn)) != 0, ((int) cursor.getLong(requiresStorageNotLowColumn)) != 0, cursor.getLong(triggerContentUpdateDelayColumn), cursor.getLong(triggerMaxContentDelayColumn), WorkTypeConverters.toContentUriTriggers(cursor.getBlob(contentUriTriggersColumn)));
                            // Each row becomes an independent WorkSpecRecord. Nothing in the
                            // returned list refers back to the cursor after it is closed.
                            workSpecs.add(new WorkSpecRecord(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                        return workSpecs;
                    } finally {
                        cursor.close();
                    }
                }
                // Handles kind 29 and every byte outside 0 to 28. It answers whether any workspec
                // row has a state other than 2, 3 or 5, and returns that answer as a Boolean.
                default: {
                    SqlDatabase db = (SqlDatabase) obj;
                    db.getClass();
                    // COUNT(*) > 0 makes SQLite return 1 or 0 in a single row. LIMIT 1 leaves that
                    // single-row result unchanged.
                    SqlCursor cursor = db.query("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1");
                    boolean hasUnfinishedWork;
                    try {
                        // If the cursor unexpectedly has no row, the answer is false. Otherwise a
                        // non-zero value in column 0 means unfinished work exists. For example,
                        // two pending rows give COUNT 2, the comparison yields 1, and the result
                        // is true.
                        if (cursor.next()) {
                            if (((int) cursor.getLong(0)) != 0) {
                                hasUnfinishedWork = true;
                            } else {
                                hasUnfinishedWork = false;
                            }
                        } else {
                            hasUnfinishedWork = false;
                        }
                        // The Boolean is boxed inside the try so that the finally block closes the
                        // cursor before the value reaches the caller.
                        return Boolean.valueOf(hasUnfinishedWork);
                    } finally {
                        cursor.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw in front of the call only tells
            // the compiler that this path ends here, so dispatch needs no return after the catch.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the database calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at runtime, so it can never fail. The original
        // throwable is thrown as is, with its own type and stack trace, and the declared
        // RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
