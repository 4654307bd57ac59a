/*
 * Adds authentication and visit headers to every request built by the API client, reading static
 * tokens that other code sets. Each header is added only when its token is non-null, so an unset
 * token leaves the header out instead of sending an empty value.
 */
package com.udemy.android.client.helper;

import retrofit.RequestInterceptor;

public class UdemyAPIRequestInterceptor implements RequestInterceptor {
    public static String visitToken;
    public static String visitorToken;

    @Override
    public void intercept(RequestFacade request) {
        if (UdemyAPIConstants.bearerToken != null) {
            request.addHeader("Authorization", "Bearer " + UdemyAPIConstants.bearerToken);
        }
        if (visitToken != null) {
            request.addHeader("X-Udemy-Visit", visitToken);
        }
        if (visitorToken != null) {
            request.addHeader("X-Udemy-Visitor", visitorToken);
        }
    }
}
