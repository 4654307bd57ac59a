/*
 * Runnable that builds a device payload for the current user and adds the device token to it. It
 * stores the token in the UserInfo preferences, then passes the payload and event name to
 * registerDevice.
 */
package unnamed;

import android.content.Context;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceRegistrationTask implements Runnable {
    final UdemyApplication application;
    final String           deviceToken;
    final String           eventName;

    public DeviceRegistrationTask(UdemyApplication application, String deviceToken, String eventName) {
        this.application = application;
        this.deviceToken = deviceToken;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        try {
            // The user id is passed as a string. It is null when there is no current user or the
            // user has no id.
            JSONObject jsonObj = AnalyticsHelper.getDeviceParameters(
                    UdemyApplication.getCurrentUser(application) == null ? null : (
                            UdemyApplication.getCurrentUser(application).getId() == null ? null :
                                    UdemyApplication.getCurrentUser(application).getId()
                                                    .toString()));
            jsonObj.put("deviceToken", deviceToken);

            // commit() writes synchronously, so the token is saved before registration is
            // attempted.
            application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE)
                       .edit()
                       .putString("com.udemy.android.sa.learnBuildingYourOwn.device_token", deviceToken)
                       .commit();

            UdemyApplication.registerDevice(application, eventName, jsonObj);
        } catch (Throwable t) {
            L.e(t);
        }
    }
}
