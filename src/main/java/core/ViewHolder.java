/*
 * Caches a row's child views by id, so findViewById searches the item view only when an id has no
 * cached view yet.
 */
package core;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that finds its views once by id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        // SparseArray.get returns null both for an id never seen and for a stored null, so an id
        // that matched no view is searched again on every call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    /**
     * Throws ClassCastException if the view under this id is not a TextView.
     */
    public void setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }
}
