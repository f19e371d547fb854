package sdkcore;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.to.tosdk.R;

import java.util.List;

import core.ViewHolder;

/**
 * The feedback page's screenshots: one tile per picked image with a remove button, and an add
 * tile while fewer than three are picked.
 */
public class ScreenCaptureAdapter extends RecyclerView.Adapter<ViewHolder> {
    private static final int MAX_IMAGES = 3;

    public interface Listener {
        void onAddImageClick();

        void onImageRemoved(String localDir);
    }

    private final Context context;
    private final List<String> images;
    private Listener listener;

    public ScreenCaptureAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public int getImageCount() {
        return images.size();
    }

    public void addImage(String path) {
        images.add(path);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.to_item_screen_capture, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.getView(R.id.iv_image);
        View remove = holder.getView(R.id.iv_delete);
        if (position == images.size()) {
            image.setImageResource(R.drawable.to_ic_add_image);
            remove.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAddImageClick();
                }
            });
            return;
        }
        String path = images.get(position);
        image.setImageBitmap(BitmapFactory.decodeFile(path));
        remove.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(null);
        remove.setOnClickListener(v -> {
            images.remove(path);
            notifyDataSetChanged();
            if (listener != null) {
                listener.onImageRemoved(path);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size() < MAX_IMAGES ? images.size() + 1 : images.size();
    }
}
