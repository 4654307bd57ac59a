/*
 * Empty activity that SplashActivity opens through showLogin, carrying the splash's data URI.
 */
package com.udemy.android;

import android.app.Activity;

public class LoginActivity extends Activity {
}
