/*
 * Splash screen that fetches a per-package JSON config while a fixed timer runs. On success Gson
 * maps the response onto Controls, which is stored in the static Config.controls; an
 * AppOpenManager is then created and the callback's loaded() runs. On a Volley error the
 * callback's Error() finishes the activity. Otherwise, after SPLASH_TIME the timer opens Suspand
 * and finishes this screen.
 */
package com.brideza.yacinetv.yakoubtv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.brideza.yacinetv.yakoubtv.NetworkAds.AppOpenManager;
import com.brideza.yacinetv.yakoubtv.NetworkAds.Callback.JsonLoaded;

import org.json.JSONObject;

public class Splash_Load extends AppCompatActivity {
AdManager adManager ;
     /**
      * Static, so the AppOpenManager made after a successful load outlives this activity; each
      * successful response replaces it.
      */
     private  static  AppOpenManager appOpenManager ;
    private  static String TAG = "VolleyRequest" ;

    private final int SPLASH_TIME = 6000;  // This is 6 seconds
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        handler = new Handler();

        // Fires after SPLASH_TIME whether or not the JSON request has finished, because loaded()
        // below does nothing; onDestroy cancels it once this screen is left.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent =new
                        Intent(Splash_Load.this, Suspand.class);
                startActivity(intent);
                finish();
            }
        }, SPLASH_TIME);

        LoadJson(new JsonLoaded() {
            @Override
            public void loaded() {

            }

            @Override
            public void Error() {
                // finish() leads to onDestroy, which removes the pending timer, so after an error
                // Suspand is never opened and the app closes this screen.
                Splash_Load.this.finish();
            }
        });
    }



    @Override
    protected void onDestroy() {
        // A null token removes every callback and message posted to this handler, here the single
        // delayed Runnable.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void LoadJson(JsonLoaded jsonLoaded){
        // Example: package com.brideza.yacinetv.yakoubtv gives Config.URL +
        // "com.brideza.yacinetv.yakoubtv.json".
        String URl = Config.URL+getPackageName()+".json";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, URl, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Gson gson = new Gson();
                        // The JSONObject is turned back into text so that Gson can map it onto
                        // Controls.
                        Controls controls = gson.fromJson(String.valueOf(response),Controls.class);

                        // Set before loaded() is called, so code in that callback can already read
                        // the new controls.
                        Config.controls=controls;
                        appOpenManager = new AppOpenManager(Splash_Load.this);
                        Log.d(TAG, "LoadJson: "+response);
                        jsonLoaded.loaded();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                jsonLoaded.Error();

            }
        });

        // Each call to LoadJson creates a new request queue.
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(jsonObjectRequest);
        queue.getCache().clear();

    }
}
