/*
 * Checks that the shared dialog is written to a text file whose lines alternate between Arvuti and
 * Mina, starting with the speaker the flag selects, and that the save filter accepts folders and
 * .txt files only.
 */
package logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import frame.ActiveDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class LogDialogTest {

	@TempDir
	Path dir;

	@Test
	public void savesTranscriptWithAlternatingSpeakersFromTheStarter() throws Exception
	{
		ActiveDialog.emptyCurrentDialog();
		ActiveDialog.addDialogSentence("Kas sa tuleksid?");
		ActiveDialog.addDialogSentence("Vesi on märg!");
		ActiveDialog.addDialogSentence("Jah, ma tulen!");
		// Given without extension, the file appears as dialoog.txt; false makes the first line
		// Arvuti's.
		LogDialog.printDialogToLogFile(dir.resolve("dialoog").toString(), false);
		List<String> lines = Files.readAllLines(dir.resolve("dialoog.txt"));
		assertEquals(3, lines.size());
		assertTrue(lines.get(0).matches("\\[\\d{4}-\\d\\d-\\d\\d [\\d:.]+\\] Arvuti: Kas sa tuleksid\\?"), lines.get(0));
		assertTrue(lines.get(1).endsWith("] Mina: Vesi on märg!"));
		assertTrue(lines.get(2).endsWith("] Arvuti: Jah, ma tulen!"));
		// The first line now reads Mina, so the second call replaced the file rather than
		// appending to it.
		LogDialog.printDialogToLogFile(dir.resolve("dialoog").toString(), true);
		assertTrue(Files.readAllLines(dir.resolve("dialoog.txt")).get(0).endsWith("] Mina: Kas sa tuleksid?"));
		// Cleared because the static dialog list is shared with other tests.
		ActiveDialog.emptyCurrentDialog();
	}

	@Test
	public void saveDialogListsFoldersAndTextFilesOnly()
	{
		TextFileFilter filter = new TextFileFilter();
		assertTrue(filter.accept(dir.toFile()));
		assertTrue(filter.accept(new File(dir.toFile(), "dialoog.txt")));
		assertFalse(filter.accept(new File(dir.toFile(), "dialoog.html")));
	}
}
