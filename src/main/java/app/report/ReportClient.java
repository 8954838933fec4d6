/*
 * Sends report request data and returns a mapped result; validate checks a string and may throw
 * JSONException.
 */
package app.report;

import app.report.model.ReportRequestData;
import app.report.model.ReportResult;

import org.json.JSONException;

public interface ReportClient {
    ReportResult sendReport(ReportRequestData reportRequestData) throws InterruptedException;

    boolean validate(String str) throws JSONException;
}
