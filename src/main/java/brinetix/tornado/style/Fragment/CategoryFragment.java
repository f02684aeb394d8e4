/*
 * Shows the categories from a DataStore, stored as JSON under the FastSave key "d_store", in a
 * two-column grid. onCreateView parses that JSON, keeps the category list in a field and looks up
 * the views, then calls setRecyclerView, which needs both the list and the views to be set
 * already. The floating button finishes the host activity and starts MainActivity in its place.
 */
package brinetix.tornado.style.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.gson.Gson;

import brinetix.tornado.style.Adapter.CategoryAdapter;
import brinetix.tornado.style.R;
import brinetix.tornado.style.activity.BaseActivity;
import brinetix.tornado.style.activity.MainActivity;
import brinetix.tornado.style.model.Category;
import brinetix.tornado.style.model.DataStore;

import java.util.List;

public class CategoryFragment extends Fragment {

    private RecyclerView recyclerView;
    private CategoryAdapter recyclerAdapter;
    private List<Category> listCategory;
    private TextView noWallpaper;

    @Override
    @Nullable
    public  View onCreateView(@NonNull LayoutInflater inflater, @Nullable  ViewGroup container, @Nullable final  Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main,container,false);

        // The JSON is parsed again each time the view is created, so the grid shows whatever was
        // last saved under "d_store".
        DataStore dataStore = new Gson().fromJson(FastSave.getInstance().getString("d_store", null), DataStore.class);
        listCategory = dataStore.categories;

        recyclerView = rootView.findViewById(R.id.wallpaperList);
        noWallpaper=rootView.findViewById(R.id.no_wallpaper);
        FloatingActionButton fab = rootView.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                 // The host is finished first, and then a new MainActivity is started from the
                 // fragment, so it replaces the current screen instead of stacking on top of it.
                 getActivity().finish();
                 startActivity(new Intent(getActivity(),MainActivity.class));
            }
        });
        setRecyclerView(getActivity());
        return rootView;
    }


    private void setRecyclerView(Context context){

        // The message view is used only when the list is empty; any category at all hides it.
        if(listCategory.size()>0){
            noWallpaper.setVisibility(View.GONE);
        }else {
            noWallpaper.setText("No Categories");
            noWallpaper.setVisibility(View.VISIBLE);
        }

        // The cast needs the host to be a BaseActivity, otherwise it throws ClassCastException.
        BaseActivity act = (BaseActivity) getActivity();
        recyclerAdapter = new CategoryAdapter(context,listCategory,act);
        recyclerView.setAdapter(recyclerAdapter);

        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(mLayoutManager);
    }

}
