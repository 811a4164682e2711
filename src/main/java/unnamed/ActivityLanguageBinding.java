/*
 * Holds the language screen's root, its back icon, its title and one text view per offered
 * language, nineteen in all. The fields are public and final and are read directly by the screen's
 * code. getRoot returns the LinearLayout root.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ActivityLanguageBinding implements ViewBinding {
    public final LinearLayout root;

    public final AppCompatImageView ivBack;

    public final AppCompatTextView tvCzech;

    public final AppCompatTextView tvDanish;

    public final AppCompatTextView tvDutch;

    public final AppCompatTextView tvEnglish;

    public final AppCompatTextView tvFinnish;

    public final AppCompatTextView tvFrench;

    public final AppCompatTextView tvGerman;

    public final AppCompatTextView tvHungarian;

    public final AppCompatTextView tvItalian;

    public final AppCompatTextView tvNorway;

    public final AppCompatTextView tvPolish;

    public final AppCompatTextView tvPortuguese;

    public final AppCompatTextView tvRomanian;

    public final AppCompatTextView tvRussian;

    public final AppCompatTextView tvSlovak;

    public final AppCompatTextView tvSpanish;

    public final AppCompatTextView tvSwedish;

    /**
     * This is the heading, not a language row, though its parameter sits alphabetically between
     * the Swedish and Turkish views.
     */
    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvTurkish;

    public final AppCompatTextView tvUkrainian;

    /**
     * After ivBack, the parameters run in alphabetical order of field name, tvTitle included. All
     * twenty text views share one type, so two swapped arguments compile and silently bind one
     * language's row to another.
     */
    public ActivityLanguageBinding(LinearLayout root, AppCompatImageView ivBack,
            AppCompatTextView tvCzech, AppCompatTextView tvDanish, AppCompatTextView tvDutch,
            AppCompatTextView tvEnglish, AppCompatTextView tvFinnish, AppCompatTextView tvFrench,
            AppCompatTextView tvGerman, AppCompatTextView tvHungarian, AppCompatTextView tvItalian,
            AppCompatTextView tvNorway, AppCompatTextView tvPolish, AppCompatTextView tvPortuguese,
            AppCompatTextView tvRomanian, AppCompatTextView tvRussian, AppCompatTextView tvSlovak,
            AppCompatTextView tvSpanish, AppCompatTextView tvSwedish, AppCompatTextView tvTitle,
            AppCompatTextView tvTurkish, AppCompatTextView tvUkrainian) {
        // Each view is stored as given with no null check, so a missing view shows up only when
        // the screen touches it.
        this.root = root;
        this.ivBack = ivBack;
        this.tvCzech = tvCzech;
        this.tvDanish = tvDanish;
        this.tvDutch = tvDutch;
        this.tvEnglish = tvEnglish;
        this.tvFinnish = tvFinnish;
        this.tvFrench = tvFrench;
        this.tvGerman = tvGerman;
        this.tvHungarian = tvHungarian;
        this.tvItalian = tvItalian;
        this.tvNorway = tvNorway;
        this.tvPolish = tvPolish;
        this.tvPortuguese = tvPortuguese;
        this.tvRomanian = tvRomanian;
        this.tvRussian = tvRussian;
        this.tvSlovak = tvSlovak;
        this.tvSpanish = tvSpanish;
        this.tvSwedish = tvSwedish;
        this.tvTitle = tvTitle;
        this.tvTurkish = tvTurkish;
        this.tvUkrainian = tvUkrainian;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
