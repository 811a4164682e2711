package unnamed;

import com.zenvalor.neverdid.ui.game.GameActivity;

/** Shows a card after a pause: kind 0 the question with its drink line, kind 1 the task. */
public final class DelayedAction implements Runnable {
    public final GameActivity activity;
    public final byte kind;

    public DelayedAction(GameActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActivityGameBinding binding = (ActivityGameBinding) activity.getBinding();
        if (kind == 0) {
            activity.isReady = true;
            GameActivity.fadeIn(binding.llQuestion);
            GameActivity.fadeIn(binding.llDrink);
        } else {
            GameActivity.fadeIn(binding.llTask);
        }
    }
}
