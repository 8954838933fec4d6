/*
 * Provides one lazily built, process-wide report client. The first getInstance call with a
 * non-null context creates the ReportService that both instance methods delegate to, and later
 * calls return the same client and ignore their arguments. sendReport maps the request data to the
 * service's request type and maps the reply back.
 */
package app.report;

import app.report.model.ReportMapper;
import app.report.model.ReportRequestData;
import app.report.model.ReportResult;

import android.content.Context;

import org.json.JSONException;

import app.report.service.ReportService;
import app.report.service.ReportServiceFactory;

public class ReportClientImpl implements ReportClient {
    private static ReportClient instance = null;
    private static ReportService service = null;

    @Override
    public ReportResult sendReport(ReportRequestData reportRequestData) throws InterruptedException {
        return ReportMapper.toResult(service.report(ReportMapper.toRequest(reportRequestData)));
    }

    @Override
    public boolean validate(String str) throws JSONException {
        return service.validate(str);
    }

    public static ReportClient getInstance(Context context, String str) {
        // A null context yields null even after the client exists.
        if (context == null) {
            return null;
        }
        if (instance == null) {
            service = ReportServiceFactory.create(context, str);
            instance = new ReportClientImpl();
        }
        return instance;
    }
}
