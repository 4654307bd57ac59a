/*
 * Receives the visit response for a SetupVisitJob. It copies the visit and visitor hashes into
 * static token fields on the request interceptor, saves them and the country id to preferences
 * through the job's application, and resets the visit refresh timer. A failed request is only
 * passed to L.e.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SetupVisitCallback implements Callback<Visit> {

    final SetupVisitJob job;

    public SetupVisitCallback(SetupVisitJob job) {
        this.job = job;
    }

    @Override
    public void success(Visit visit, Response response) {
        storeVisit(visit, response);
    }

    public void storeVisit(Visit visit, Response response) {
        // A null visit or a blank hash stops here, so tokens, the timer and stored values stay
        // unchanged.
        if (visit == null || StringUtils.isBlank(visit.getHash()) ) {
            return;
        }
        UdemyAPIRequestInterceptor.visitToken = visit.getHash();
        job.application.addToSharedPref("com.udemy.android.sa.learnBuildingYourOwn.visit",
                          UdemyAPIRequestInterceptor.visitToken);

        SetupVisitJob.updateVisitRefreshTimer(job.application);
        // Visitor and country are optional. Each is saved only when present and non-blank;
        // otherwise the earlier stored value stays.
        if (visit.getVisitor() != null &&
            StringUtils.isNotBlank(visit.getVisitor().getHash())) {
            UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
            job.application.addToSharedPref("com.udemy.android.sa.learnBuildingYourOwn.visitor",
                              UdemyAPIRequestInterceptor.visitorToken);
        }
        if (visit.getCountry() != null &&
            StringUtils.isNotBlank(visit.getCountry().getId())) {
            job.application.addToSharedPref("com.udemy.android.sa.learnBuildingYourOwn.country",
                              visit.getCountry().getId());
        }
    }

    @Override
    public void failure(RetrofitError e) {
        L.e(e);
    }
}
