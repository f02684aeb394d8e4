/*
 * Turns a list of Category objects into RecyclerView items. onCreateViewHolder inflates
 * item_category, and the ViewHolder looks up its name view once. onBindViewHolder then writes the
 * name at the bound position. Both the count and the binding read the list passed to the
 * constructor.
 */
package brinetix.tornado.style.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import brinetix.tornado.style.R;
import brinetix.tornado.style.activity.BaseActivity;
import brinetix.tornado.style.model.Category;

import java.util.List;

/**
 * One grid item per category, showing its name.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private Context context;
    private List<Category> listCategory;

    public CategoryAdapter(Context context, List<Category> listCategory, BaseActivity activity) {
        this.context = context;
        this.listCategory = listCategory;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Set on every bind, because a recycled holder still shows the name of the category it
        // held before.
        holder.name.setText(listCategory.get(position).name);
    }

    @Override
    public int getItemCount() {
        return listCategory.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.category_name);
        }
    }
}
