package com.norrinix.scene;

import android.content.Context;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

/**
 * Holds the Scoreoid endpoint URLs. None of the methods below makes a network call.
 */
public class ScoreoID{

	public HttpClient httpclient;
	public List<NameValuePair> nameValuePairs;
	public HttpPost httppost;
	public String bytesSent;
	public int serverStatusCode;
	public String serverResponsePhrase;
	public String setGameurl = "https://www.scoreoid.com/api/createScore";
	public String getBestScore = "https://www.scoreoid.com/api/getBestScores";

	public String getScores = "https://www.scoreoid.com/api/getScores";

	public void setGameData(String Your_API_Key, String Your_game_Id,
			String username, float score) {
	}

	public String getBestScore(String Your_API_Key, String Your_game_Id) {
		String getbackscore = "0";
		return getbackscore;
	}

	public String getScores(String Your_API_Key, String Your_game_Id) {
		String getbackscores = "0";
		return getbackscores;
	}

	/**
	 * Always returns false, so MainMenuScene skips fetching and shows zero scores.
	 */
	public boolean isHaveInternet(Context context) {
		return false;
	}
}
