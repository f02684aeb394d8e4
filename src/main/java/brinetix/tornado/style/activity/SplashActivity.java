package brinetix.tornado.style.activity;

import android.content.Intent;
import android.os.Bundle;

import com.appizona.yehiahd.fastsave.FastSave;

import brinetix.tornado.style.Utils.JsonUtils;

/**
 * Launcher. Saves the data store from assets/data.json under "d_store", then opens MainActivity.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FastSave.getInstance().saveString("d_store", JsonUtils.getJSONString(this, "data.json"));
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
