package unnamed;

import com.zenvalor.neverdid.R;

/** The boarding's second page: the levels; its button moves on to the paywall. */
public final class SecondStepFragment extends FirstStepFragment {
    @Override
    protected int[] texts() {
        return new int[]{R.string.boarding_title_2, R.string.boarding_text_2};
    }
}
