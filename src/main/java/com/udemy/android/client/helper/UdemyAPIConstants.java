/*
 * Holds the bearer token that the request interceptor reads; null sends no Authorization header.
 */
package com.udemy.android.client.helper;

public class UdemyAPIConstants {
    public static String bearerToken;
}
