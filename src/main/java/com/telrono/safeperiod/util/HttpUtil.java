/*
 * Sends a form as a UTF-8 URL-encoded POST with Apache HttpClient and returns the body of a 200
 * response, URL-decoded; any other status gives null. Exceptions, checked ones included, pass out
 * unchanged and undeclared through rethrow.
 */
package com.telrono.safeperiod.util;

import java.net.URLDecoder;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class HttpUtil {

    /**
     * Post form.
     * 
     * @param url the URL
     * @param params the form fields
     * @return the string
     */
    public static String postForm(String url, ArrayList<NameValuePair> params) {
        // checked exceptions reach the caller undeclared
        try {
            HttpParams httpParams = new BasicHttpParams();
            // A server that stays silent for more than 3 seconds, while connecting or between
            // reads, makes the call throw.
            HttpConnectionParams.setConnectionTimeout(httpParams, 3000);
            HttpConnectionParams.setSoTimeout(httpParams, 3000);

            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, HTTP.UTF_8);
            HttpPost httpRequest = new HttpPost(url);
            httpRequest.setEntity(entity);
            DefaultHttpClient httpClient = new DefaultHttpClient(httpParams);
            try {
                return parseResponse(httpClient.execute(httpRequest));
            } finally {
                // The response is parsed inside the try, so the body is read before the connection
                // manager is shut down.
                httpClient.getConnectionManager().shutdown();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static String parseResponse(HttpResponse httpResponse) {
        String result = null;
        try {
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                result = EntityUtils.toString(httpResponse.getEntity(), HTTP.UTF_8);
                // The body is decoded a second time as URL-encoded text, so any '+' in it becomes
                // a space and percent sequences are turned back into characters.
                result = URLDecoder.decode(result, HTTP.UTF_8);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
