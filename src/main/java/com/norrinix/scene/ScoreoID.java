/*
 * Sends form-encoded POST requests to a score web service and returns the response body as text.
 * Every request goes through post, which adds response=xml to the given key/value pairs and
 * records the HTTP status code and phrase in public fields. Each call replaces the shared client,
 * request and pair list fields, so one instance holds the state of its latest request only.
 * isHaveInternet checks connectivity before a caller tries a request.
 */
package com.norrinix.scene;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Holds the Scoreoid endpoint URLs.
 */
public class ScoreoID{

	public HttpClient httpclient;
	public List<NameValuePair> nameValuePairs;
	public HttpPost httppost;
	public String bytesSent;
	public int serverStatusCode;
	public String serverResponsePhrase;
	/**
	 * The base URL is read once, when the object is built, so the scoreoid.api system property has
	 * to be set before construction to take effect.
	 */
	private String api = System.getProperty("scoreoid.api", "https://www.scoreoid.com/api/");
	public String setGameurl = api + "createScore";
	public String getBestScoreUrl = api + "getBestScores";

	public String getScoresUrl = api + "getScores";

	public void setGameData(String Your_API_Key, String Your_game_Id,
			String username, float score) {
		// The result is discarded; the float score is sent as Java prints it, for example 1500f
		// becomes "1500.0".
		post(setGameurl, null, "api_key", Your_API_Key, "game_id", Your_game_Id, "username", username, "score",
				String.valueOf(score));
	}

	public String getBestScore(String Your_API_Key, String Your_game_Id) {
		return post(getBestScoreUrl, "0", "api_key", Your_API_Key, "game_id", Your_game_Id);
	}

	public String getScores(String Your_API_Key, String Your_game_Id) {
		return post(getScoresUrl, "0", "api_key", Your_API_Key, "game_id", Your_game_Id);
	}

	// Posts the pairs and response=xml; returns the answer, or unreached when there is none.
	private String post(String url, String unreached, String... pairs) {
		httpclient = new DefaultHttpClient();
		httppost = new HttpPost(url);
		nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("response", "xml"));
		// pairs alternates key and value: ("api_key", k, "game_id", g) sends response=xml,
		// api_key=k, game_id=g; an odd count throws on pairs[i + 1].
		for (int i = 0; i < pairs.length; i += 2) {
			nameValuePairs.add(new BasicNameValuePair(pairs[i], pairs[i + 1]));
		}
		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
			HttpResponse response = httpclient.execute(httppost);
			serverStatusCode = response.getStatusLine().getStatusCode();
			serverResponsePhrase = response.getStatusLine().getReasonPhrase();
			// The body is returned whatever the status code; only an IOException makes post return
			// the unreached value.
			return EntityUtils.toString(response.getEntity(), "UTF-8");
		} catch (IOException e) {
			return unreached;
		}
	}

	public boolean isHaveInternet(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// True only for an active, connected network; that does not prove the score server
		// answers.
		return info != null && info.isConnected();
	}
}
