/*
 * Drives a screen for editing custom questions and custom tasks, shown as two switchable panels,
 * each with a list and an empty-state text. initViews creates both list adapters, attaches
 * click handlers and data observers, then starts two loads on the view model.
 * updateQuestionsVisibility and updateTasksVisibility switch each list and its empty text based on
 * its adapter's items, so they only work after initViews has set the adapters. Which panel is
 * open is kept in showingTasks, saved in onSaveInstanceState and restored in onCreate by reopening
 * the task panel.
 */
package com.zenvalor.neverdid.ui.custom;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.neverdid.R;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.PageLoaderConfig;
import unnamed.TasksAdapter;
import unnamed.ViewBindings;
import unnamed.ViewModelFactory;
import unnamed.BaseActivity;
import unnamed.ViewBinding;
import unnamed.SharedCallbacks;
import unnamed.TagUtils;
import unnamed.BaseAdapter;
import unnamed.Assertions;
import unnamed.Lazies;
import unnamed.LazyValue;
import unnamed.CustomLevelBinding;
import unnamed.Extensions;
import unnamed.ActivityCallbacks;
import unnamed.ListForwardingContinuation;
import unnamed.QuestionsAdapter;

public final class CustomLevelActivity extends BaseActivity {

    public final LazyValue viewModel;
    /**
     * Null until initViews runs; updateQuestionsVisibility fails if called earlier.
     */
    public QuestionsAdapter questionsAdapter;
    public TasksAdapter tasksAdapter;
    /**
     * Set to true by showTasksPanel and saved under the key showing_tasks, so the task panel
     * survives activity recreation.
     */
    public boolean showingTasks;
    public static final int INITIAL_VALUE = 0;

    public CustomLevelActivity() {
        ViewModelFactory block = new ViewModelFactory(this, (byte) 3);
        // Lazy with no locking: the view model is built on the first getViewModel call and reused
        // afterwards, so it should only be touched from the UI thread.
        this.viewModel = Lazies.lazy(LazyThreadSafetyMode.NONE, block);
    }

    // Runs the inherited back handling, skipping any override in this class hierarchy's subclasses.
    public static final void callSuperOnBackPressed(CustomLevelActivity customLevelActivity) {
        customLevelActivity.superOnBackPressed();
    }

    public final void updateQuestionsVisibility() {
        QuestionsAdapter questionsAdapter = this.questionsAdapter;
        if (questionsAdapter == null) {
            TagUtils.throwUninitialized("adapter");
            // If fail returns instead of throwing, throw null raises a NullPointerException, so
            // the method never goes on with a null adapter.
            throw null;
        }
        // An empty list hides the RecyclerView (8 is GONE) and shows the empty-question text (0 is
        // VISIBLE); otherwise the two swap.
        if (questionsAdapter.items.isEmpty()) {
            ((CustomLevelBinding) getBinding()).rvCustom.setVisibility(8);
            ((CustomLevelBinding) getBinding()).tvEmptyQuestion.setVisibility(0);
            return;
        }
        ((CustomLevelBinding) getBinding()).rvCustom.setVisibility(0);
        ((CustomLevelBinding) getBinding()).tvEmptyQuestion.setVisibility(8);
    }

    public final void updateTasksVisibility() {
        TasksAdapter tasksAdapter = this.tasksAdapter;
        if (tasksAdapter == null) {
            TagUtils.throwUninitialized("tasksAdapter");
            throw null;
        }
        // Same rule as for questions: no task items means GONE for rvCustomTask and VISIBLE for
        // tvEmptyTask.
        if (tasksAdapter.items.isEmpty()) {
            ((CustomLevelBinding) getBinding()).rvCustomTask.setVisibility(8);
            ((CustomLevelBinding) getBinding()).tvEmptyTask.setVisibility(0);
            return;
        }
        ((CustomLevelBinding) getBinding()).rvCustomTask.setVisibility(0);
        ((CustomLevelBinding) getBinding()).tvEmptyTask.setVisibility(8);
    }

    @Override
    public final PageLoaderConfig getViewModel() {
        return (PageLoaderConfig) this.viewModel.getValue();
    }

    public final void showTasksPanel() {
        // Recorded first so a state save triggered at any point afterwards stores the task panel
        // as open.
        this.showingTasks = true;
        ((CustomLevelBinding) getBinding()).tvQuestions.setTextColor(getColor(R.color.colorWhite));
        ((CustomLevelBinding) getBinding()).tvTasks.setTextColor(getColor(R.color.colorAccent));
        ((CustomLevelBinding) getBinding()).divQuestion.setVisibility(4);
        ((CustomLevelBinding) getBinding()).divTask.setVisibility(0);
        ((CustomLevelBinding) getBinding()).llTaskField.setVisibility(0);
        ((CustomLevelBinding) getBinding()).llQuestionsField.setVisibility(8);
        ((CustomLevelBinding) getBinding()).etCustom.clearFocus();
        ((CustomLevelBinding) getBinding()).etCustomTask.clearFocus();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // showTasksPanel reads getBinding, so the binding must already exist when super.onCreate
        // returns; a fresh start (null bundle) keeps the default question panel.
        if (bundle != null && bundle.getBoolean("showing_tasks")) {
            showTasksPanel();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // The key must match the one read in onCreate, or the open panel is lost on recreation.
        bundle.putBoolean("showing_tasks", this.showingTasks);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_custom_level, null, false);
        // i tracks the id currently being checked, so the failure message names the first missing
        // view in the order below.
        int i = R.id.divQuestion;
        View find = ViewBindings.findChildViewById(inflate, R.id.divQuestion);
        if (find != null) {
            i = R.id.divTask;
            View find2 = ViewBindings.findChildViewById(inflate, R.id.divTask);
            if (find2 != null) {
                i = R.id.etCustom;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.etCustom);
                if (appCompatEditText != null) {
                    i = R.id.etCustomTask;
                    AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.etCustomTask);
                    if (appCompatEditText2 != null) {
                        i = R.id.ivBack;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                        if (appCompatImageView != null) {
                            i = R.id.ivInsta;
                            // ivInsta and tvTitle, checked further down, are only verified to
                            // exist; the binding keeps neither.
                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivInsta)) != null) {
                                // The layout root itself is the binding's root and must be a
                                // LinearLayout, or the cast throws.
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                i = R.id.llQuestion;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llQuestion);
                                if (linearLayout2 != null) {
                                    i = R.id.llQuestionsField;
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.llQuestionsField);
                                    if (nestedScrollView != null) {
                                        i = R.id.llTask;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llTask);
                                        if (linearLayout3 != null) {
                                            i = R.id.llTaskField;
                                            NestedScrollView nestedScrollView2 = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.llTaskField);
                                            if (nestedScrollView2 != null) {
                                                i = R.id.rvCustom;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvCustom);
                                                if (recyclerView != null) {
                                                    i = R.id.rvCustomTask;
                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvCustomTask);
                                                    if (recyclerView2 != null) {
                                                        i = R.id.tvAdd;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvAdd);
                                                        if (appCompatTextView != null) {
                                                            i = R.id.tvAddtask;
                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvAddtask);
                                                            if (appCompatTextView2 != null) {
                                                                i = R.id.tvEmptyQuestion;
                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvEmptyQuestion);
                                                                if (appCompatTextView3 != null) {
                                                                    i = R.id.tvEmptyTask;
                                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvEmptyTask);
                                                                    if (appCompatTextView4 != null) {
                                                                        i = R.id.tvQuestions;
                                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvQuestions);
                                                                        if (appCompatTextView5 != null) {
                                                                            i = R.id.tvTasks;
                                                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvTasks);
                                                                            if (appCompatTextView6 != null) {
                                                                                i = R.id.tvTitle;
                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle)) != null) {
                                                                                    return new CustomLevelBinding(linearLayout, find, find2, appCompatEditText, appCompatEditText2, appCompatImageView, linearLayout2, nestedScrollView, linearLayout3, nestedScrollView2, recyclerView, recyclerView2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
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
        // Reached when any lookup above returns null; getResourceName turns the id in i into its
        // readable resource name for the message.
        Assertions.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void initViews() {
        // Each adapter receives the stored settings, an item-click callback and a callback bound to this
        // activity; tags 6 and 7 tell apart the question and task callbacks.
        this.questionsAdapter = new QuestionsAdapter(getViewModel().getPreferences().getSettings(), new SharedCallbacks((byte) 7), new ActivityCallbacks(this, (byte) 6));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((CustomLevelBinding) getBinding()).rvCustom.setLayoutManager(linearLayoutManager);
        BaseAdapter baseAdapter = this.questionsAdapter;
        // The null check always passes just after assignment; the failure branch at the end only
        // guards the contract that the adapter is set.
        if (baseAdapter != null) {
            // PREVENT_WHEN_EMPTY makes RecyclerView wait to restore a saved scroll position until
            // the adapter has items, so a list filled later by async data does not lose its
            // position.
            // The setter notifies the observers; this happens before the adapter is attached to
            // rvCustom.
            baseAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
            ((CustomLevelBinding) getBinding()).rvCustom.setAdapter(this.questionsAdapter);
            // The task adapter is set up the same way, with its own dispatcher and callback tags,
            // and attached to rvCustomTask.
            this.tasksAdapter = new TasksAdapter(getViewModel().getPreferences().getSettings(), new SharedCallbacks((byte) 8), new ActivityCallbacks(this, (byte) 7));
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
            ((CustomLevelBinding) getBinding()).rvCustomTask.setLayoutManager(linearLayoutManager2);
            TasksAdapter tasksAdapter = this.tasksAdapter;
            if (tasksAdapter != null) {
                tasksAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
                ((CustomLevelBinding) getBinding()).rvCustomTask.setAdapter(this.tasksAdapter);
                // Click handlers go on only after both adapters exist, since handlers and the
                // visibility helpers depend on non-null adapters.
                Extensions.setOnClick(((CustomLevelBinding) getBinding()).ivBack, new ActivityCallbacks(this, (byte) 0));
                Extensions.setOnClick(((CustomLevelBinding) getBinding()).tvAdd, new ActivityCallbacks(this, (byte) 2));
                Extensions.setOnClick(((CustomLevelBinding) getBinding()).tvAddtask, new ActivityCallbacks(this, (byte) 3));
                Extensions.setOnClick(((CustomLevelBinding) getBinding()).llQuestion, new ActivityCallbacks(this, (byte) 4));
                Extensions.setOnClick(((CustomLevelBinding) getBinding()).llTask, new ActivityCallbacks(this, (byte) 5));
                // Both data streams are observed with this activity as lifecycle owner, before any
                // load starts, so the first values posted are not missed.
                Extensions.observe(getViewModel().questionsData, this, new ActivityCallbacks(this, (byte) 8));
                Extensions.observe(getViewModel().tasksData, this, new ActivityCallbacks(this, (byte) 1));
                PageLoaderConfig model = getViewModel();
                // Starts the question load in the view model's scope; the second launch below
                // loads the tasks, and both run independently of each other.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListForwardingContinuation(model, null, ListForwardingContinuation.MODE_QUESTIONS));
                PageLoaderConfig model2 = getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(model2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListForwardingContinuation(model2, null, ListForwardingContinuation.MODE_TASKS));
                return;
            }
            TagUtils.throwUninitialized("tasksAdapter");
            throw null;
        }
        TagUtils.throwUninitialized("adapter");
        throw null;
    }

    /**
     * The static callSuperOnBackPressed calls this private bridge, since super.onBackPressed can
     * only be invoked from inside this class.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
