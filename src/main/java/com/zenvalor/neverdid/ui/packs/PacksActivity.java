/*
 * The levels to play. Easy and spicy are always open; hard and extreme are open while their free
 * cards last (six each, counted by the game), once bought, or with premium; the custom level
 * plays the player's own cards once bought or with premium. A closed level opens billing.
 */
package com.zenvalor.neverdid.ui.packs;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import com.zenvalor.neverdid.R;
import com.zenvalor.neverdid.enums.Type;
import com.zenvalor.neverdid.ui.billing.BillingActivity;
import com.zenvalor.neverdid.ui.custom.CustomLevelActivity;
import com.zenvalor.neverdid.ui.game.GameActivity;
import com.zenvalor.neverdid.ui.rules.RulesActivity;
import com.zenvalor.neverdid.ui.settings.SettingsActivity;

import kotlin.LazyThreadSafetyMode;

import unnamed.Assertions;
import unnamed.BaseActivity;
import unnamed.ConfigRepository;
import unnamed.Extensions;
import unnamed.Lazies;
import unnamed.LazyValue;
import unnamed.PacksBinding;
import unnamed.SecurePrefs;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.ViewModelFactory;

public final class PacksActivity extends BaseActivity {
    /**
     * The view model is created on the first getValue, not when the activity is constructed.
     * LazyThreadSafetyMode.NONE adds no locking, so it must only be touched from the main thread.
     */
    public final LazyValue viewModel = Lazies.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, (byte) 7));

    @Override
    public final ConfigRepository getViewModel() {
        // Every call returns the same lazily built object. The cast assumes the factory built a
        // ConfigRepository.
        return (ConfigRepository) viewModel.getValue();
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflating with no parent and attach set to false returns the layout's own root view.
        View view = getLayoutInflater().inflate(R.layout.activity_packs, null, false);
        // The order of these IDs must match the argument order of the PacksBinding constructor
        // below, because views[i] is passed by position.
        int[] ids = {R.id.llEasy, R.id.llMedium, R.id.llHard, R.id.llExtreme, R.id.llCustom, R.id.tvCustomEdit,
                R.id.ivSettings, R.id.ivRules};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // A missing child stops inflation: Assertions.fail throws a NullPointerException
                // naming the missing resource.
                Assertions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The layout's root must be a ScrollView, or this cast throws ClassCastException.
        return new PacksBinding((ScrollView) view, views[0], views[1], views[2], views[3], views[4], views[5], views[6], views[7]);
    }

    @Override
    public final void initViews() {
        PacksBinding binding = (PacksBinding) getBinding();
        // Each handler returns kotlin.Unit because setOnClick takes a value-returning function,
        // which is why open and start both return it.
        Extensions.setOnClick(binding.llEasy, view -> open(Type.EASY));
        Extensions.setOnClick(binding.llMedium, view -> open(Type.MEDIUM));
        Extensions.setOnClick(binding.llHard, view -> open(Type.HARD));
        Extensions.setOnClick(binding.llExtreme, view -> open(Type.EXTREME));
        Extensions.setOnClick(binding.llCustom, view -> open(Type.CUSTOM));
        Extensions.setOnClick(binding.tvCustomEdit, view -> start(CustomLevelActivity.class));
        Extensions.setOnClick(binding.ivSettings, view -> start(SettingsActivity.class));
        Extensions.setOnClick(binding.ivRules, view -> start(RulesActivity.class));
    }

    private Object start(Class<?> screen) {
        startActivity(new Intent(this, screen));
        return kotlin.Unit.INSTANCE;
    }

    /** Plays the level when it is open to this player, else offers billing. */
    private Object open(Type type) {
        SecurePrefs purchases = getViewModel().getPurchases();
        int used;
        boolean open;
        switch (type) {
            case HARD:
                // A count that was never stored reads as 0. The level stays open while the count
                // is at most 6. For example, a count of 6 still plays, while 7 goes to billing
                // unless premium or the "hlv" flag is set.
                used = getViewModel().getPreferences().prefs.getInt("free_hard_questions_used", 0);
                open = purchases.isPremium() || purchases.prefs.getBoolean("hlv", false) || used <= 6;
                break;
            case EXTREME:
                // The extreme level reads its own counter key, separate from the hard one, with
                // the same at-most-6 rule and the "exlv" flag.
                used = getViewModel().getPreferences().prefs.getInt("free_questions_used", 0);
                open = purchases.isPremium() || purchases.prefs.getBoolean("exlv", false) || used <= 6;
                break;
            case CUSTOM:
                // No free count applies here: only premium or isLimited opens the custom level.
                open = purchases.isPremium() || purchases.isLimited();
                break;
            default:
                // EASY and MEDIUM fall through to here and always play.
                open = true;
                break;
        }
        if (!open) {
            return start(BillingActivity.class);
        }
        // Type is an enum and therefore Serializable, so the game screen must read "extra_type"
        // back as a Type.
        startActivity(new Intent(this, GameActivity.class).putExtra("extra_type", type));
        return kotlin.Unit.INSTANCE;
    }
}
