/*
 * Holds the views of one own-cards screen, handed in through the constructor rather than looked up
 * here. The fields come in parallel sets, one named without a Task suffix and one with it. Each
 * set has an edit field, a divider, a LinearLayout, a NestedScrollView, a RecyclerView, an add
 * text and an empty text. The screen code reaches views through these final fields, and getRoot
 * gives the layout to set as content.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class CustomLevelBinding implements ViewBinding {
    public final LinearLayout root;

    public final View divQuestion;

    public final View divTask;

    public final AppCompatEditText etCustom;

    public final AppCompatEditText etCustomTask;

    public final AppCompatImageView ivBack;

    public final LinearLayout llQuestion;

    /**
     * A NestedScrollView despite its ll prefix, like llTaskField.
     */
    public final NestedScrollView llQuestionsField;

    public final LinearLayout llTask;

    public final NestedScrollView llTaskField;

    public final RecyclerView rvCustom;

    public final RecyclerView rvCustomTask;

    public final AppCompatTextView tvAdd;

    /**
     * Spelled tvAddtask with a lower-case t, unlike the other Task names.
     */
    public final AppCompatTextView tvAddtask;

    public final AppCompatTextView tvEmptyQuestion;

    public final AppCompatTextView tvEmptyTask;

    public final AppCompatTextView tvQuestions;

    public final AppCompatTextView tvTasks;

    public CustomLevelBinding(LinearLayout root,
            View divQuestion, View divTask, AppCompatEditText etCustom,
            AppCompatEditText etCustomTask, AppCompatImageView ivBack, LinearLayout llQuestion,
            NestedScrollView llQuestionsField, LinearLayout llTask, NestedScrollView llTaskField,
            RecyclerView rvCustom, RecyclerView rvCustomTask, AppCompatTextView tvAdd,
            AppCompatTextView tvAddtask, AppCompatTextView tvEmptyQuestion, AppCompatTextView tvEmptyTask,
            AppCompatTextView tvQuestions, AppCompatTextView tvTasks) {
        this.root = root;
        this.divQuestion = divQuestion;
        this.divTask = divTask;
        this.etCustom = etCustom;
        this.etCustomTask = etCustomTask;
        this.ivBack = ivBack;
        this.llQuestion = llQuestion;
        this.llQuestionsField = llQuestionsField;
        this.llTask = llTask;
        this.llTaskField = llTaskField;
        this.rvCustom = rvCustom;
        this.rvCustomTask = rvCustomTask;
        this.tvAdd = tvAdd;
        this.tvAddtask = tvAddtask;
        this.tvEmptyQuestion = tvEmptyQuestion;
        this.tvEmptyTask = tvEmptyTask;
        this.tvQuestions = tvQuestions;
        this.tvTasks = tvTasks;
    }

    /**
     * Narrows the return type to LinearLayout, so callers get the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
