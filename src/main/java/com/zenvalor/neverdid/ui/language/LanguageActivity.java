/*
 * Runs a language-picker screen with nineteen selectable language entries, a title and a back
 * icon. inflateBinding inflates the layout and gathers those views into an
 * ActivityLanguageBinding, failing with a message that names the first view it cannot find.
 * initViews then reaches every view through getBinding, casting the result to that binding type.
 * A boolean intent extra, extra_from_boarding, picks one of two modes: a first-run mode where the
 * back icon is invisible and the system back button is ignored, and a normal mode where the back
 * icon has a click listener. initViews also sets two preference flags, gives each entry a click
 * listener with its own byte tag, and reads the stored language code to color the matching entry
 * with the accent color. The view model, which supplies the preferences, is reached through
 * getViewModel and created lazily.
 */
package com.zenvalor.neverdid.ui.language;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvalor.neverdid.R;

import java.util.Locale;

import kotlin.LazyThreadSafetyMode;

import unnamed.ActivityLanguageBinding;
import unnamed.Assertions;
import unnamed.BaseActivity;
import unnamed.Errors;
import unnamed.GameViewModel;
import unnamed.LanguageClickListener;
import unnamed.Lazies;
import unnamed.LazyValue;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.ViewModelFactory;
import unnamed.Extensions;

/**
 * Subclass of BaseActivity that overrides four members. getViewModel and inflateBinding hand
 * objects to the base type, while onBackPressed and initViews act on the screen. getBinding is
 * not declared in this class, so each call to it resolves to the inherited method. Its result is
 * cast to ActivityLanguageBinding at every use.
 */
public final class LanguageActivity extends BaseActivity {

    /**
     * Compile-time constant with the value 0. Java copies such constants into the code of every
     * class that reads them, so a changed value only reaches those classes once they are
     * recompiled.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Lazy holder built with Kotlin's LazyThreadSafetyMode.NONE, the mode that does no
     * synchronization, so the value should be reached from a single thread. Inside this class it
     * is read only through getViewModel, which initViews calls from the activity's own callbacks.
     * The factory is handed this activity, so the holder keeps a reference to the activity for as
     * long as the field is alive.
     */
    public final LazyValue viewModel = Lazies.lazy(LazyThreadSafetyMode.NONE,
            new ViewModelFactory(this, (byte) 5));

    /**
     * Returns the lazily held value cast to GameViewModel. initViews calls this three times,
     * twice to write preference flags and once to read the language code. On each call the value
     * is taken from viewModel.getValue().
     */
    @Override
    public final GameViewModel getViewModel() {
        // The cast is repeated on every call rather than stored. If the holder ever produced a
        // different type, the failure would surface here as a ClassCastException at the first use,
        // not when the field is created.
        return (GameViewModel) this.viewModel.getValue();
    }

    /**
     * Forwards a back press to the inherited handling only when the screen was not opened in
     * boarding mode. When extra_from_boarding is true the press is dropped, so the system back
     * button does nothing on this screen in that mode.
     */
    @Override
    public final void onBackPressed() {
        // getBooleanExtra returns the supplied default false when the extra is absent, so an
        // intent without it acts like normal mode. Example: with the extra set to true the negated
        // test is false and super is skipped. With the extra missing, the test is true and
        // super.onBackPressed() runs.
        if (!getIntent().getBooleanExtra("extra_from_boarding", false)) {
            super.onBackPressed();
        }
    }

    /**
     * Inflates R.layout.activity_language and looks up twenty-one child views in a fixed order:
     * the back icon, nineteen language entries and the title. It returns them in an
     * ActivityLanguageBinding whose root is the inflated view. A lookup that yields null stops the
     * chain and drops through to the failure call at the end.
     */
    @Override
    public final ViewBinding inflateBinding() {
        // With a null parent and attachToRoot false, the layout's own root view comes back
        // detached. No parent exists at this point to turn the root's layout attributes into
        // LayoutParams. The detached view is handed on inside the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        // Holds the ID of the lookup being attempted, and is reassigned just before each find.
        // When a check fails and control falls out of the nest, the failure message can therefore
        // name exactly the view that was missing. It starts at R.id.ivBack because the back icon
        // is the first lookup.
        int id = R.id.ivBack;
        // Each find result is null-checked, and only a non-null result opens the next nested
        // block, so a view is searched for only when every earlier one was found. Example: if
        // tvDanish is absent, id has just been set to R.id.tvDanish and its check fails. None of
        // the deeper blocks run, and control goes straight to the failure call with id still
        // naming tvDanish.
        AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            // After ivBack the lookups follow the alphabetical order of the field names, with
            // tvTitle included in that order between tvSwedish and tvTurkish. The order only
            // decides which view is reported when several are absent, since the first failing
            // check ends the search.
            id = R.id.tvCzech;
            AppCompatTextView tvCzech = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCzech);
            if (tvCzech != null) {
                id = R.id.tvDanish;
                AppCompatTextView tvDanish = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDanish);
                if (tvDanish != null) {
                    id = R.id.tvDutch;
                    AppCompatTextView tvDutch = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDutch);
                    if (tvDutch != null) {
                        id = R.id.tvEnglish;
                        AppCompatTextView tvEnglish = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvEnglish);
                        if (tvEnglish != null) {
                            id = R.id.tvFinnish;
                            AppCompatTextView tvFinnish = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvFinnish);
                            if (tvFinnish != null) {
                                id = R.id.tvFrench;
                                AppCompatTextView tvFrench = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvFrench);
                                if (tvFrench != null) {
                                    id = R.id.tvGerman;
                                    AppCompatTextView tvGerman = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvGerman);
                                    if (tvGerman != null) {
                                        id = R.id.tvHungarian;
                                        AppCompatTextView tvHungarian = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvHungarian);
                                        if (tvHungarian != null) {
                                            id = R.id.tvItalian;
                                            AppCompatTextView tvItalian = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvItalian);
                                            if (tvItalian != null) {
                                                id = R.id.tvNorway;
                                                AppCompatTextView tvNorway = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvNorway);
                                                if (tvNorway != null) {
                                                    id = R.id.tvPolish;
                                                    AppCompatTextView tvPolish = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvPolish);
                                                    if (tvPolish != null) {
                                                        id = R.id.tvPortuguese;
                                                        AppCompatTextView tvPortuguese = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvPortuguese);
                                                        if (tvPortuguese != null) {
                                                            id = R.id.tvRomanian;
                                                            AppCompatTextView tvRomanian = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvRomanian);
                                                            if (tvRomanian != null) {
                                                                id = R.id.tvRussian;
                                                                AppCompatTextView tvRussian = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvRussian);
                                                                if (tvRussian != null) {
                                                                    id = R.id.tvSlovak;
                                                                    AppCompatTextView tvSlovak = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSlovak);
                                                                    if (tvSlovak != null) {
                                                                        id = R.id.tvSpanish;
                                                                        AppCompatTextView tvSpanish = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSpanish);
                                                                        if (tvSpanish != null) {
                                                                            id = R.id.tvSwedish;
                                                                            AppCompatTextView tvSwedish = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSwedish);
                                                                            if (tvSwedish != null) {
                                                                                // tvTitle is the one text view in this chain that is
                                                                                // not a language entry. initViews writes its text
                                                                                // but gives it no listener and no color. A layout
                                                                                // without it is still reported by its own ID through
                                                                                // the same id variable.
                                                                                id = R.id.tvTitle;
                                                                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                                                if (tvTitle != null) {
                                                                                    id = R.id.tvTurkish;
                                                                                    AppCompatTextView tvTurkish = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTurkish);
                                                                                    if (tvTurkish != null) {
                                                                                        id = R.id.tvUkrainian;
                                                                                        AppCompatTextView tvUkrainian = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvUkrainian);
                                                                                        // tvUkrainian is the final lookup. Once it passes,
                                                                                        // id is no longer read, and the method returns
                                                                                        // without reaching the failure call.
                                                                                        if (tvUkrainian != null) {
                                                                                            // Reached only when all twenty-one lookups
                                                                                            // succeeded. After the root, the constructor
                                                                                            // arguments follow the same alphabetical order as
                                                                                            // the lookups. The cast of the root throws
                                                                                            // ClassCastException if the layout's top element is
                                                                                            // not a LinearLayout.
                                                                                            return new ActivityLanguageBinding(
                                                                                                    (LinearLayout) view,
                                                                                                    ivBack,
                                                                                                    tvCzech,
                                                                                                    tvDanish,
                                                                                                    tvDutch,
                                                                                                    tvEnglish,
                                                                                                    tvFinnish,
                                                                                                    tvFrench,
                                                                                                    tvGerman,
                                                                                                    tvHungarian,
                                                                                                    tvItalian,
                                                                                                    tvNorway,
                                                                                                    tvPolish,
                                                                                                    tvPortuguese,
                                                                                                    tvRomanian,
                                                                                                    tvRussian,
                                                                                                    tvSlovak,
                                                                                                    tvSpanish,
                                                                                                    tvSwedish,
                                                                                                    tvTitle,
                                                                                                    tvTurkish,
                                                                                                    tvUkrainian);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its full name in package:type/entry form, so the message ends with, for example,
        // id/tvDanish for the case traced above rather than with a bare number.
        Assertions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Executed only if Assertions.fail returns normally. In that case the method hands a null
        // binding back to its caller.
        return null;
    }

    /**
     * Configures the screen once the binding exists. It chooses the title text and back-icon state
     * from extra_from_boarding, sets two preference flags, attaches a listener to every language
     * entry, and then colors the entries from the stored language code. Every view access goes
     * through getBinding() with a cast, so the binding in place must be the
     * ActivityLanguageBinding that inflateBinding builds.
     */
    @Override
    public final void initViews() {
        // Uses the same extra and default as onBackPressed, so both methods see the same mode for
        // the same intent. In normal mode the icon gets visibility 0 (View.VISIBLE) and the title
        // gets the short language string. In boarding mode the icon gets 4 (View.INVISIBLE), which
        // hides it but, unlike GONE, keeps its layout space, and the title shows the longer
        // prompt.
        if (!getIntent().getBooleanExtra("extra_from_boarding", false)) {
            ((ActivityLanguageBinding) getBinding()).tvTitle.setText(getString(R.string.language));
            ((ActivityLanguageBinding) getBinding()).ivBack.setVisibility(0);
            // Only normal mode attaches a listener to the back icon. In boarding mode this method
            // gives the invisible icon none. Its tag 11 is the one value from 0 to 19 that none of
            // the language entries below use.
            Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).ivBack, new LanguageClickListener(this, (byte) 11));
        } else {
            ((ActivityLanguageBinding) getBinding()).tvTitle.setText(getString(R.string.choose_preferable_language));
            ((ActivityLanguageBinding) getBinding()).ivBack.setVisibility(4);
        }
        // Both flags are written as true on every run of initViews, before any entry can be
        // clicked. Merely opening the screen therefore sets them, in either mode and whether or
        // not a language is then chosen.
        getViewModel().getPreferences().putBoolean("language_update", true);
        getViewModel().getPreferences().putBoolean("language_update_new", true);
        // Each language entry gets its own LanguageClickListener that holds this activity and a
        // byte tag, and the tag is the only argument that differs between these listeners. Tags
        // follow neither the screen order nor the alphabet. Taken together with the back listener,
        // the values 0 through 19 each occur exactly once, English holding 10.
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvEnglish, new LanguageClickListener(this, (byte) 10));
        // Spanish through Italian take tags 1 to 9 in the order their listeners are attached,
        // right after English's 10.
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvSpanish, new LanguageClickListener(this, (byte) 1));
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvPortuguese, new LanguageClickListener(this, (byte) 2));
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvFrench, new LanguageClickListener(this, (byte) 3));
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvRussian, new LanguageClickListener(this, (byte) 4));
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvGerman, new LanguageClickListener(this, (byte) 5));
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvTurkish, new LanguageClickListener(this, (byte) 6));
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvUkrainian, new LanguageClickListener(this, (byte) 7));
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvPolish, new LanguageClickListener(this, (byte) 8));
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvItalian, new LanguageClickListener(this, (byte) 9));
        // From Czech onward the tags rise by one per entry: Czech 12, Danish 13, Finnish 14, Dutch
        // 15, Swedish 16, Norway 17, Romanian 18 and Hungarian 19. This skips 11, which is held by
        // the back icon.
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvCzech, new LanguageClickListener(this, (byte) 12));
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvDanish, new LanguageClickListener(this, (byte) 13));
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvFinnish, new LanguageClickListener(this, (byte) 14));
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvDutch, new LanguageClickListener(this, (byte) 15));
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvSwedish, new LanguageClickListener(this, (byte) 16));
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvNorway, new LanguageClickListener(this, (byte) 17));
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvRomanian, new LanguageClickListener(this, (byte) 18));
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvHungarian, new LanguageClickListener(this, (byte) 19));
        // Slovak takes tag 0, the lowest value, even though its listener is attached last.
        Extensions.setOnClick(((ActivityLanguageBinding) getBinding()).tvSlovak, new LanguageClickListener(this, (byte) 0));
        // The stored code is read only after every listener is attached, and only its lowercase
        // form decides the coloring below.
        String language = getViewModel().getPreferences().getLanguage();
        String lowerCase = language.toLowerCase(Locale.ROOT);
        // The saved language gets the accent color, every other entry is white; English is highlighted by default.
        switch (lowerCase) {
            // Each case is one expression of eighteen nested applyColor calls, each paired with
            // one view and one color resource. Evaluation starts at the innermost call, which
            // receives tvEnglish, and the binding each call returns supplies the next view:
            // English, Spanish, Portuguese, French, Russian, German, Turkish, Ukrainian, Polish,
            // Czech, Danish, Finnish, Dutch, Norway, Romanian, Hungarian, Slovak, Swedish.
            // tvItalian, read from the last result, gets setTextColor directly. Read top-down, the
            // colors therefore belong to Swedish first and English last. Here the ninth from the
            // top is colorAccent, which pairs with tvCzech.
            case "cs":
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorAccent,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                        .setTextColor(getColor(R.color.colorWhite));
                // Each case ends with a return because there is no break. Without it, control
                // would run on into the next case's statements, which recolor every entry for that
                // case's language instead.
                return;
            // The accent sits on the eighth call from the top, the one handed tvDanish and the
            // eleventh to run. Every other call and the final tvItalian use colorWhite.
            case "da":
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorAccent,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                        .setTextColor(getColor(R.color.colorWhite));
                return;
            // The accent sits on the thirteenth call from the top, which receives tvGerman, the
            // sixth view in evaluation order.
            case "de":
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorAccent,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                        .setTextColor(getColor(R.color.colorWhite));
                return;
            // The accent sits on the seventeenth call from the top, the second to run. It receives
            // tvSpanish, read from the binding returned by the English call.
            case "es":
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorAccent,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                        .setTextColor(getColor(R.color.colorWhite));
                return;
            // The accent sits on the seventh call from the top, the twelfth to run, which receives
            // tvFinnish.
            case "fi":
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorAccent,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                        .setTextColor(getColor(R.color.colorWhite));
                return;
            // The accent sits on the fifteenth call from the top, the fourth to run, which
            // receives tvFrench.
            case "fr":
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorAccent,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                        .setTextColor(getColor(R.color.colorWhite));
                return;
            // The accent sits on the third call from the top, the sixteenth to run, which receives
            // tvHungarian.
            case "hu":
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorAccent,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                        .setTextColor(getColor(R.color.colorWhite));
                return;
            // Italian is the one entry never passed through applyColor. Here all eighteen calls
            // use colorWhite, and the accent goes to the trailing setTextColor on tvItalian,
            // resolved with the activity's getColor.
            case "it":
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                        .setTextColor(getColor(R.color.colorAccent));
                return;
            // The code matched for the entry bound to tvNorway is "nb", so a stored "no" misses
            // this case and highlights English instead. The accent sits on the fifth call from the
            // top, the fourteenth to run.
            case "nb":
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorAccent,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                        .setTextColor(getColor(R.color.colorWhite));
                return;
            // The accent sits on the sixth call from the top, the thirteenth to run, which
            // receives tvDutch.
            case "nl":
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorAccent,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                        .setTextColor(getColor(R.color.colorWhite));
                return;
            // The accent sits on the tenth call from the top, the ninth to run, which receives
            // tvPolish.
            case "pl":
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorAccent,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                        .setTextColor(getColor(R.color.colorWhite));
                return;
            // The accent sits on the sixteenth call from the top, the third to run, which receives
            // tvPortuguese.
            case "pt":
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorAccent,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                        .setTextColor(getColor(R.color.colorWhite));
                return;
            // The accent sits on the fourth call from the top, the fifteenth to run, which
            // receives tvRomanian.
            case "ro":
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorAccent,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                        .setTextColor(getColor(R.color.colorWhite));
                return;
            // The accent sits on the fourteenth call from the top, the fifth to run, which
            // receives tvRussian.
            case "ru":
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorAccent,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                        .setTextColor(getColor(R.color.colorWhite));
                return;
            // The accent sits on the second call from the top, the seventeenth to run, which
            // receives tvSlovak.
            case "sk":
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorAccent,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                        .setTextColor(getColor(R.color.colorWhite));
                return;
            // The accent sits on the outermost call, the last to run, which receives tvSwedish.
            // Its returned binding only supplies tvItalian for the final white setTextColor.
            case "sv":
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorAccent,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                        .setTextColor(getColor(R.color.colorWhite));
                return;
            // The accent sits on the twelfth call from the top, the seventh to run, which receives
            // tvTurkish.
            case "tr":
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorAccent,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                        .setTextColor(getColor(R.color.colorWhite));
                return;
            // "uk" is the code matched for tvUkrainian. The accent sits on the eleventh call from
            // the top, the eighth to run.
            case "uk":
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorAccent,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                        .setTextColor(getColor(R.color.colorWhite));
                return;
            // Reached for every code without its own case, including "en" and any longer value
            // such as "pt-br", which lowercases but does not equal "pt". The break leads to the
            // block below the switch, where only the innermost call, the one handed tvEnglish,
            // uses colorAccent.
            default:
                // This is the only path that reaches the code after the switch, since every named
                // case returns. A change to one language's highlight belongs in its case, while
                // the block below serves English and every unmatched code alike.
                break;
        }
        ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorWhite,
                ((ActivityLanguageBinding) Errors.applyColor(this, R.color.colorAccent, ((ActivityLanguageBinding) getBinding()).tvEnglish)).tvSpanish)).tvPortuguese)).tvFrench)).tvRussian)).tvGerman)).tvTurkish)).tvUkrainian)).tvPolish)).tvCzech)).tvDanish)).tvFinnish)).tvDutch)).tvNorway)).tvRomanian)).tvHungarian)).tvSlovak)).tvSwedish)).tvItalian
                .setTextColor(getColor(R.color.colorWhite));
    }
}
