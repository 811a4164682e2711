package unnamed;

import android.content.SharedPreferences;

import com.zenvalor.neverdid.model.Question;

/** The custom questions; a custom card holds the player's text in every language. */
public final class QuestionsAdapter extends BaseAdapter<Question> {
    public QuestionsAdapter(SharedPreferences settings, Callback onClick, Callback onDelete) {
        super(settings, onClick, onDelete);
    }

    @Override
    protected String textOf(Question item) {
        return item.getTextEn();
    }
}
