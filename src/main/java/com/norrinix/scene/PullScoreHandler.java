/*
 * Pull-parses an XML stream and makes a ScoreEntry from the score attribute of each score element,
 * at any depth and in document order, skipping everything else.
 */
package com.norrinix.scene;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Reads a Scoreoid answer's scores in order. */
public class PullScoreHandler {

	public List<ScoreEntry> parse(InputStream is) throws XmlPullParserException, IOException {
		List<ScoreEntry> entries = new ArrayList<ScoreEntry>();
		XmlPullParser parser = Xml.newPullParser();
		// A null encoding lets the parser detect the encoding from the stream.
		parser.setInput(is, null);
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			// The int cast truncates toward zero, so 12.9 gives 12; a score element without that
			// attribute passes null to parseFloat, which throws.
			if (event == XmlPullParser.START_TAG && parser.getName().equals("score")) {
				// setGameData sends floats (990.0)
				entries.add(new ScoreEntry((int) Float.parseFloat(parser.getAttributeValue(null, "score"))));
			}
		}
		return entries;
	}
}
