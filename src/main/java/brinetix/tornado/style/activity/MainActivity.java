/*
 * Main screen: super.onCreate starts FastSave first, then activity_main is inflated, holding the
 * categories and favorites views.
 */
package brinetix.tornado.style.activity;

import android.os.Bundle;

import brinetix.tornado.style.R;

/**
 * Shows the categories and the favorites.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
