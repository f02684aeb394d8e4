package brinetix.tornado.style.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.appizona.yehiahd.fastsave.FastSave;

/**
 * Host of every screen. It starts FastSave so that each screen can read the store.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        FastSave.init(getApplicationContext());
        super.onCreate(savedInstanceState);
    }
}
