package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Base of every screen: inflates the screen's binding, sets its root as the content view, then
 * lets the screen set up its views.
 */
public abstract class BaseActivity extends AppCompatActivity implements HostActivity {
    private ViewBinding binding;

    public abstract BaseViewModel getViewModel();

    public abstract ViewBinding inflateBinding();

    public abstract void initViews();

    public ViewBinding getBinding() {
        return binding;
    }

    @Override
    public CreationExtras getDefaultExtras() {
        return getDefaultViewModelCreationExtras();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initViews();
    }
}
