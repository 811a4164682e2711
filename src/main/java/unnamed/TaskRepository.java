package unnamed;

public final class TaskRepository extends BaseViewModel {
    public TaskRepository(AppPreferences preferences) {
        super(preferences);
    }
}
