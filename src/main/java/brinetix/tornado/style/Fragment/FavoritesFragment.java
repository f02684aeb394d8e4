/*
 * Shows the saved favorite wallpapers in a two-column grid and keeps the grid in step with
 * storage. setRecyclerView reads the list through HelperPref on each call. So every refresh,
 * whether it comes from a delete or from a local broadcast with action "KEY", rebuilds the adapter
 * from what is stored. The fragment is the adapter's DeleteFavoriteListener, and its receiver is
 * registered in onResume and removed in onDestroyView.
 */
package brinetix.tornado.style.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import brinetix.tornado.style.Adapter.FavoritesAdapter;
import brinetix.tornado.style.R;
import brinetix.tornado.style.Utils.HelperPref;
import brinetix.tornado.style.action.DeleteFavoriteListener;
import brinetix.tornado.style.activity.BaseActivity;
import brinetix.tornado.style.model.Wallpaper;

import java.util.Collections;
import java.util.List;

public class FavoritesFragment extends Fragment implements DeleteFavoriteListener {

    /**
     * The host activity, cast to BaseActivity in onCreateView; it is passed to FavoritesAdapter,
     * so the host must be a BaseActivity.
     */
    private BaseActivity act;
    private RecyclerView recyclerView;
    private FavoritesAdapter favoritesAdapter;
    private List<Wallpaper> listFavs;
    private TextView noFavorite;
    private LocalBroadcastManager localBroadcastManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

         act = (BaseActivity) getActivity();

        View rootView = inflater.inflate(R.layout.fragment_favorites,container,false);
        localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        recyclerView = rootView.findViewById(R.id.wallpaperList);
        noFavorite = rootView.findViewById(R.id.no_favorite);
        setRecyclerView(getActivity());
        return rootView;
    }

    public void getAllFavoritesDataUrl() {
    }

    private void setRecyclerView(Context context) {

        // A null result means nothing has been saved yet; it is replaced by an empty list so that
        // neither the size check nor the adapter sees null.
        listFavs = HelperPref.getListFavorites();
        if (listFavs == null) {
            listFavs = Collections.emptyList();
        }
        if(listFavs.size() > 0){
            noFavorite.setVisibility(View.GONE);
        }else {
            noFavorite.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on every call, and passing this makes onDeleted the adapter's
        // delete callback.
        favoritesAdapter = new FavoritesAdapter(act, listFavs, this);
        recyclerView.setAdapter(favoritesAdapter);

        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("KEY");
        // Registration happens on every resume and lasts until the view is destroyed. Only intents
        // whose action is exactly "KEY" trigger a reload.
        localBroadcastManager.registerReceiver(mNotificationReceiver, mIntentFilter);
    }

    @Override
    public void onDestroyView() {
        localBroadcastManager.unregisterReceiver(mNotificationReceiver);
        super.onDestroyView();
    }

    /**
     * Created together with the fragment, so the same receiver instance is registered and
     * unregistered.
     */
    private BroadcastReceiver mNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(FavoritesFragment.class.getName(), "Receive broadcast");
            // The list read here is read again by setRecyclerView inside refreshUI.
            listFavs = HelperPref.getListFavorites();
            if (listFavs == null)
                listFavs = Collections.emptyList();
            refreshUI();
        }
    };

    @Override
    public void onDeleted(Wallpaper wallpaper) {
        // Storage is updated first, so the reload in refreshUI already lacks the deleted
        // wallpaper; that reload then replaces the in-memory list.
        HelperPref.removeFavs(wallpaper);
        listFavs.remove(wallpaper);
        refreshUI();
    }

    private void refreshUI() {
        setRecyclerView(getActivity());
    }
}
