package unnamed;

import androidx.fragment.app.Fragment;

/** A boarding page: its views slide in from the side it is scrolled to from, and hide when it is left. */
public abstract class BoardingPageFragment extends Fragment {
    public abstract void showForward();

    public abstract void showBackward();

    public abstract void hide();
}
