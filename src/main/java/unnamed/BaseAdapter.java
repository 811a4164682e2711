/*
 * Binds a list of items of any type to rows of the custom-item layout. Subclasses supply each
 * row's text through textOf. The two callbacks receive the row's item, one on a tap of the row and
 * one on a tap of its delete icon. setItems swaps the whole content and redraws every row.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.neverdid.R;

import java.util.ArrayList;
import java.util.List;

/** A list of custom cards: each row shows the card's text and a delete icon. */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.Holder> {
    /**
     * The adapter's own list. setItems empties and refills it, so its instance never changes.
     */
    public final List<T> items = new ArrayList<>();

    public final SharedPreferences settings;

    private final Callback onClick;

    private final Callback onDelete;

    protected BaseAdapter(SharedPreferences settings, Callback onClick, Callback onDelete) {
        this.settings = settings;
        this.onClick = onClick;
        this.onDelete = onDelete;
    }

    /**
     * Text shown for one item. This is the only part a subclass must provide.
     */
    protected abstract String textOf(T item);

    public final void setItems(List<T> newItems) {
        items.clear();
        items.addAll(newItems);
        // No diff is computed, so every visible row is rebound after each call.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        T item = items.get(position);
        holder.tvText.setText(textOf(item));
        // Listeners are set again on every bind because holders are recycled. Each lambda captures
        // the item at this position, so a reused row never reports its previous item.
        holder.itemView.setOnClickListener(view -> onClick.invoke(item));
        holder.ivDelete.setOnClickListener(view -> onDelete.invoke(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView tvText;

        final View ivDelete;

        Holder(View view) {
            super(view);
            tvText = view.findViewById(R.id.tvText);
            ivDelete = view.findViewById(R.id.ivDelete);
        }
    }
}
