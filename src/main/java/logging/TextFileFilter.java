package logging;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Used by the save dialog in place of the accept-all filter: lists folders, so the user can move
 * between them, and .txt files, which LogDialog writes.
 */
public class TextFileFilter extends FileFilter {

	@Override
	public boolean accept(File f) {
		return f.isDirectory() || f.getName().toLowerCase().endsWith(".txt");
	}

	@Override
	public String getDescription() {
		return "Tekstifailid (*.txt)";
	}

}
