/*
 * Holds a list of strings and a layout id. The carousel asks getCount for the number of lines and
 * createView for each one, which inflates a new text view on every call and reuses none.
 */
package base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * The lines of a carousel, each drawn into a text view from one layout.
 */
public class CarouselAdapter {
    private final List<String> items;
    private final int layoutId;

    public CarouselAdapter(List<String> items, int layoutId) {
        this.items = items;
        this.layoutId = layoutId;
    }

    public int getCount() {
        return items.size();
    }

    public View createView(int position, Context context, ViewGroup parent) {
        // The layout's root must be a TextView or the cast throws, and position must lie in
        // 0..getCount()-1.
        TextView view = (TextView) LayoutInflater.from(context).inflate(layoutId, parent, false);
        view.setText(items.get(position));
        return view;
    }
}
