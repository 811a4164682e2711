package unnamed;

import android.content.SharedPreferences;

import com.zenvalor.neverdid.model.Task;

/** The custom tasks; a custom card holds the player's text in every language. */
public final class TasksAdapter extends BaseAdapter<Task> {
    public TasksAdapter(SharedPreferences settings, Callback onClick, Callback onDelete) {
        super(settings, onClick, onDelete);
    }

    @Override
    protected String textOf(Task item) {
        return item.getTextEn();
    }
}
