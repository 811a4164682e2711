package unnamed;

public final class StepViewModel extends BaseViewModel {
    public StepViewModel(AppPreferences preferences) {
        super(preferences);
    }
}
