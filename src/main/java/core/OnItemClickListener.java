package core;

import android.view.View;

/**
 * Told which row of a list was tapped, with its view.
 */
public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T item);
}
