/*
 * The first boarding page. It inflates the step layout, fills the title and text from texts(), and
 * wraps the views in a step binding. Title and description start invisible so the base class can
 * slide them in. The next button sets the view model's state event to TRUE. Subclasses can reuse
 * the whole page with other texts.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvalor.neverdid.R;

/** The boarding's first page: how the game goes; its button moves on to the next page. */
public class FirstStepFragment extends BaseFragment<StepViewModel, StepViewModel, FragmentStepBinding> {
    /**
     * NONE means the lazy value is not synchronized, so it must only be read from one thread, here
     * the main thread.
     */
    public final LazyValue viewModel = Lazies.lazy(kotlin.LazyThreadSafetyMode.NONE,
            new ViewModelInitializer(this, new OwnerProducer(this, (byte) 0), (byte) 14));

    /** The page's title and text. */
    protected int[] texts() {
        // Index 0 is the title string and index 1 the description. An override must keep that
        // order.
        return new int[]{R.string.boarding_title_1, R.string.boarding_text_1};
    }

    @Override
    public final ViewBinding createViewBinding() {
        // No parent is given because the base class returns the root from onCreateView and the
        // fragment attaches it.
        View view = inflater().inflate(R.layout.fragment_step, null, false);
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
        AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDescription);
        AppCompatTextView next = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvNext);
        title.setText(texts()[0]);
        description.setText(texts()[1]);
        return new FragmentStepBinding((ScrollView) view, title, description, next);
    }

    @Override
    public final void hideViews() {
        // Also called from hide(), which can run after onDestroyView has cleared the binding.
        if (binding != null) {
            ((FragmentStepBinding) binding).tvTitle.setVisibility(View.INVISIBLE);
            ((FragmentStepBinding) binding).tvDescription.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void observeStepState() {
    }

    @Override
    public final void updateButtons() {
        // Called from onViewCreated, when the binding is set. The next button is not hidden, so it
        // stays visible while the texts slide in.
        Extensions.setOnClick(((FragmentStepBinding) binding).tvNext, view -> {
            ((StepViewModel) viewModel.getValue()).stateEvent.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        });
    }
}
