/*
 * Process-wide singleton that builds the REST client, opens the UserInfo preferences and restores
 * visit tokens at startup. onCreate assigns the instance first, so getInstance returns null before
 * the application has been created. Tokens read from preferences are written into the
 * interceptor's static fields, and every later request reads those fields to add its headers. If
 * no visit token is stored, or the stored refresh time has already passed, a SetupVisitJob runs at
 * once.
 */
package com.udemy.android;

import static com.udemy.android.client.helper.UdemyAPIRequestInterceptor.*;

import android.app.Application;
import android.content.SharedPreferences;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.mime.TypedByteArray;

public class UdemyApplication extends Application {
    static UdemyApplication instance;
    public String mLoggedUserEmail;
    public User currentUser;
    public UdemyAPI api;
    SharedPreferences sp;

    /**
     * setupVisit takes a Callback, so Retrofit runs it asynchronously; getLoggedInUser and
     * registerDevice return values and block the calling thread.
     */
    public interface UdemyAPI {
        @POST("/visits")
        void setupVisit(Callback<Visit> callback);

        @GET("/users/me")
        User getLoggedInUser();

        @POST("/devices/{event}")
        Response registerDevice(@Path("event") String eventName, @Body TypedByteArray device);
    }

    public static UdemyApplication getInstance() {
        return instance;
    }

    public static User getCurrentUser(UdemyApplication application) {
        return application.currentUser;
    }

    public static void registerDevice(UdemyApplication application, String eventName, JSONObject json) {
        // The JSON text is encoded with the platform default charset, UTF-8 on Android, and sent
        // with an application/json type.
        application.api.registerDevice(eventName, new TypedByteArray("application/json", json.toString().getBytes()));
    }

    public boolean isUfbApp() {
        return getResources().getBoolean(R.bool.is_ufb_app);
    }

    public void addToSharedPref(String key, String value) {
        // commit writes synchronously, so the value is on disk when this returns.
        sp.edit().putString(key, value).commit();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        api = new RestAdapter.Builder().setEndpoint(getString(R.string.api_url))
                .setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(UdemyAPI.class);
        sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
        visitToken = sp.getString("com.udemy.android.sa.learnBuildingYourOwn.visit", null);
        visitorToken = sp.getString("com.udemy.android.sa.learnBuildingYourOwn.visitor", null);
        // A missing refresh time defaults to "0", which is always earlier than now and triggers
        // the job; a non-numeric stored value would throw NumberFormatException.
        if (visitToken == null ||
            Long.parseLong(sp.getString(SetupVisitJob.REFRESH_TIME, "0")) < System.currentTimeMillis()) {
            new SetupVisitJob(this).run();
        }
    }
}
