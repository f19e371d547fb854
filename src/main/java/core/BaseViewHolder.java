package core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that looks its views up by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }
}
