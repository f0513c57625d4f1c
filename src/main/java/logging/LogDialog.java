/*
 * Writes the active dialog to fileName plus .txt, one timestamped line per sentence, and returns
 * false on an IOException.
 */
package logging;

import frame.ActiveDialog;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class LogDialog {
	
	public static boolean printDialogToLogFile(String fileName, boolean starter) {
		try {
			PrintWriter out = new PrintWriter(new FileWriter(fileName+".txt"));
			for (int i=0;i<ActiveDialog.getCurrentDialogLength();i++) {
				// Labels alternate by index: with starter true, sentence 0 is Mina, 1 is Arvuti
				// and 2 is Mina; with starter false the order flips.
				if (starter) {
					out.println("["+ActiveDialog.getTimestamp(i)+"] Mina: "+ActiveDialog.getDialogAt(i));
					starter = false;
				}
				else {
					if (!starter) {
						out.println("["+ActiveDialog.getTimestamp(i)+"] Arvuti: "+ActiveDialog.getDialogAt(i));
						starter = true;
					}
				}
			}
			out.close();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
	
}
