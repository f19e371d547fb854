/*
 * Adapter that draws items with a subclass's convert and can add a single footer row after them.
 * Positions below data.size() are items and the position after them is the footer. The footer
 * appears only when there is at least one item and a footer layout has been set.
 */
package core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of items drawn from one row layout by {@link #convert}, with a footer row after them
 * once there are items and a footer layout is set. A tap on an item goes to the click listener.
 */
public abstract class BaseFooterAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private final Context context;
    private final int layoutId;
    private final List<T> data;
    /**
     * 0 means no footer: getItemCount then adds no row and no footer is ever inflated.
     */
    private int footerLayoutId;
    private OnItemClickListener<T> itemClickListener;

    public BaseFooterAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    public abstract void convert(BaseViewHolder helper, T item);

    public void setFooterLayout(int footerLayoutId) {
        this.footerLayoutId = footerLayoutId;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    /** Shows these items in place of the ones shown. */
    public void setNewData(List<T> items) {
        // Clears and refills the list given to the constructor rather than replacing it, so that
        // list must be mutable and the caller sees the change.
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void addData(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past data.size() is the footer; with 3 items, position 3 is the
        // footer.
        return position < data.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_ITEM ? layoutId : footerLayoutId;
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Footer rows are neither bound nor given a click listener.
        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }
        final T item = data.get(position);
        convert(holder, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // getAdapterPosition is read at tap time, so the position reflects the
                    // adapter's current order, while item is the one bound to this row.
                    itemClickListener.onItemClick(v, holder.getAdapterPosition(), item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With 3 items and a footer layout the count is 4; with no items or no footer it is just
        // the item count, so the footer never shows on its own.
        return data.isEmpty() || footerLayoutId == 0 ? data.size() : data.size() + 1;
    }
}
