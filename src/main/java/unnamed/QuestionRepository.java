package unnamed;

public final class QuestionRepository extends BaseViewModel {
    public QuestionRepository(AppPreferences preferences) {
        super(preferences);
    }
}
