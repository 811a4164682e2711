/*
 * Room queries over the Question and Task tables, split by isCustom: 0 for shipped cards and 1 for
 * the player's own. The next-card queries take the row with the lowest counter, which
 * NextCardBlock raises after each round, so cards come up by how rarely they were shown.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zenvalor.neverdid.model.Question;
import com.zenvalor.neverdid.model.Task;

import java.util.List;

/** Reads and writes the question and task cards. */
@Dao
public interface QuestionDao {
    /**
     * Clears only shipped rows; custom cards stay.
     */
    @Query("DELETE FROM Question where isCustom like 0")
    void deleteQuestions();

    @Query("DELETE FROM Task where isCustom like 0")
    void deleteTasks();

    @Query("select * from Question where isCustom like 1")
    List<Question> getCustomQuestions();

    @Query("select * from Task where isCustom like 1")
    List<Task> getCustomTasks();

    @Insert
    void insertQuestions(List<Question> questions);

    @Insert
    void insertTasks(List<Task> tasks);

    /** The least shown shipped question of a level. */
    @Query("select * from Question where type = :type and isCustom like 0 order by counter limit 1")
    Question nextQuestion(String type);

    @Query("select * from Task where type = :type and isCustom like 0 order by counter limit 1")
    Task nextTask(String type);

    /**
     * Custom cards ignore type and compete on counter among all custom rows; with no rows, Room
     * returns null.
     */
    @Query("select * from Question where isCustom like 1 order by counter limit 1")
    Question nextCustomQuestion();

    @Query("select * from Task where isCustom like 1 order by counter limit 1")
    Task nextCustomTask();

    @Update
    void updateQuestion(Question question);

    @Update
    void updateTask(Task task);

    @Delete
    void deleteQuestion(Question question);

    @Delete
    void deleteTask(Task task);

    /**
     * Resets every row, custom ones included, so all cards rank as unshown again.
     */
    @Query("update Question set counter = 0")
    void resetQuestionCounters();

    @Query("update Task set counter = 0")
    void resetTaskCounters();
}
