package unnamed;

import com.zenvalor.neverdid.ui.game.GameActivity;

/** Leaving the game from its exit dialog returns to the levels. */
public final class ExitDialogListener implements CloseableResource {
    public final GameActivity activity;
    public final byte kind;

    public ExitDialogListener(GameActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object create() {
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
