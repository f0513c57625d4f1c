/*
 * Keeps the running dialog as two static, index-aligned lists: each sentence added gets a
 * timestamp at the same position, so callers fetch the text and the time by one shared index, and
 * clearing empties both together.
 */
package frame;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

public class ActiveDialog {

	public static Vector<String> currentDialog = new Vector<String>();
	public static Vector<Timestamp> currentDialogTimestamps = new Vector<Timestamp>();
	
	public static void addDialogSentence(String incSentence) {
		Date date = new Date();
	    currentDialog.add(incSentence);
	    currentDialogTimestamps.add(new Timestamp(date.getTime()));
	}
	
	public static String getDialogAt(int i) {
		return currentDialog.elementAt(i);
	}
	
	public static Timestamp getTimestamp(int i) {
		return currentDialogTimestamps.elementAt(i);
	}
	
	/**
	 * Needs at least two sentences; with fewer, elementAt gets a negative index and throws.
	 */
	public static String getElementBeforeLast() {
		return currentDialog.elementAt(getCurrentDialogLength()-2);
	}
	
	public static int getCurrentDialogLength() {
		return currentDialog.size();
	}
	
	public static void emptyCurrentDialog() {
		currentDialog.clear();
		currentDialogTimestamps.clear();
	}
	
}
