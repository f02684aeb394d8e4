/*
 * Lists favorite wallpapers in a RecyclerView, and each item shows the wallpaper's URL and a
 * delete view. Binding connects the delete view to the DeleteFavoriteListener, which receives the
 * wallpaper at that position. The adapter never changes listFavs itself, so any removal that shows
 * on screen comes from the listener and from whoever owns the list.
 */
package brinetix.tornado.style.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import brinetix.tornado.style.R;
import brinetix.tornado.style.action.DeleteFavoriteListener;
import brinetix.tornado.style.activity.BaseActivity;
import brinetix.tornado.style.model.Wallpaper;

import java.util.List;

/**
 * One grid item per favorite wallpaper, showing its URL and a delete control that reports the
 * item's wallpaper to the listener.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.ViewHolder> {

    private BaseActivity activity;
    private List<Wallpaper> listFavs;
    private DeleteFavoriteListener deleteFavoriteListener;

    public FavoritesAdapter(BaseActivity activity, List<Wallpaper> listFavs, DeleteFavoriteListener deleteFavoriteListener) {
        this.activity = activity;
        this.listFavs = listFavs;
        this.deleteFavoriteListener = deleteFavoriteListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_favorite, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener below captures the wallpaper of this bind.
        final Wallpaper wallpaper = listFavs.get(position);
        holder.wallURL.setText(wallpaper.wallURL);
        // A new listener is set on each bind and replaces the one from the holder's earlier
        // position. A recycled item therefore deletes the wallpaper it now shows, not the one it
        // showed before.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteFavoriteListener.onDeleted(wallpaper);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listFavs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView wallURL;
        View delete;

        ViewHolder(View itemView) {
            super(itemView);
            wallURL = itemView.findViewById(R.id.wall_url);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
