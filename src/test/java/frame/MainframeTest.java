/*
 * Runs the Swing program end to end: each test builds a fresh frame, picks a theme, presses
 * argument buttons by their text and checks the shared dialog list, the list of status weights and
 * the transcript on the card. Modal option dialogs are answered by a background thread that is
 * started just before the click that opens them. ActiveDialog, GlobalVariables and the card panel
 * are static, so setUp clears them, and tests that cover two themes or modes call setUp again
 * between runs.
 */
package frame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import arguments.LetsGoSwimming;
import arguments.WorkTravelJapan;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the program as init() joins it: buttons are pressed with doClick, and the results are
 * read from ActiveDialog, GlobalVariables and the cards. Needs a display (Xvfb).
 */
public class MainframeTest {

	/**
	 * The card panel this frame fills is read through the static mainframe.cardPanel.
	 */
	mainframe mf;

	/**
	 * Clears the static dialog and weights before building the frame, because they outlive any one
	 * frame.
	 */
	@BeforeEach
	public void setUp()
	{
		ActiveDialog.emptyCurrentDialog();
		GlobalVariables.emptyUserStatus();
		GlobalVariables.changeSystemState(0);
		mf = new mainframe();
		mf.init();
	}

	@Test
	public void startShowsWelcomePageAndEdasiLeadsToThemeCard() throws Exception
	{
		assertEquals(4, mainframe.cardPanel.getComponentCount());
		assertEquals(0, visibleCard());
		JEditorPane welcome = find(mainframe.cardPanel.getComponent(0), JEditorPane.class);
		// The page loads in the background.
		for (int i = 0; i < 100 && !welcome.getText().contains("Intelligentne assistent"); i++)
			Thread.sleep(50);
		assertTrue(welcome.getText().contains("Intelligentne assistent argumenteerimise harjutamiseks"));
		button("edasi").doClick();
		assertEquals(1, visibleCard());
	}

	@Test
	public void startWithoutThemeOnlyAsksForTheme()
	{
		button("edasi").doClick();
		for (String start : new String[] {"Soovin alustada", "Arvuti alustab"})
		{
			// The watcher must run before the click, since the click returns only once the modal
			// message is answered; the captured message is read afterwards.
			AtomicReference<Object> message = pressInDialog("OK");
			button(start).doClick();
			assertEquals("Palun valige teema!", message.get());
			assertEquals(0, ActiveDialog.getCurrentDialogLength());
			assertEquals(1, visibleCard());
		}
	}

	@Test
	public void userStartsAndIsConvincedInBothThemes()
	{
		// In user-start mode the computer's replies must come from the decreasing groups or the
		// no-resources group.
		userStartsUntilAgreed(mf.themeOneRadioButton, WorkTravelJapan.question, WorkTravelJapan.incrLike,
				WorkTravelJapan.incrPunishment, WorkTravelJapan.agreed, replies(WorkTravelJapan.decrLike,
				WorkTravelJapan.decrBenefit, WorkTravelJapan.noResources), mf.WorkTravelJapan_finishButton);
		setUp();
		userStartsUntilAgreed(mf.themeTwoRadioButton, LetsGoSwimming.question, LetsGoSwimming.incrLike,
				LetsGoSwimming.incrPunishment, LetsGoSwimming.agreed, replies(LetsGoSwimming.decrLike,
				LetsGoSwimming.decrBenefit, LetsGoSwimming.noResources), mf.LetsGoSwimming_finishButton);
	}

	private void userStartsUntilAgreed(JRadioButton theme, String question, String[] incrLike, String[] incrPunishment,
			String agreed, List<String> replies, AbstractButton finish)
	{
		theme.doClick();
		button("edasi").doClick();
		button("Soovin alustada").doClick();
		// Card 2 holds the user-start dialog and card 3 the computer-start one.
		assertEquals(2, visibleCard());
		assertEquals(question, ActiveDialog.getDialogAt(0));
		assertTrue(replies.contains(ActiveDialog.getDialogAt(1)));
		assertTrue(transcript(2).startsWith(" Mina: " + question + "\n Arvuti: "));
		// Status 1: a like argument lifts it to 4 and the reply brings it to 2.
		button(incrLike[0]).doClick();
		assertEquals(4, ActiveDialog.getCurrentDialogLength());
		assertEquals(incrLike[0], ActiveDialog.getDialogAt(2));
		assertTrue(replies.contains(ActiveDialog.getDialogAt(3)));
		assertEquals(2, GlobalVariables.calcUserStatus());
		// 2 + 10 - 11 = 1, then 1 + 10 - 11 = 0: convinced.
		button(incrPunishment[0]).doClick();
		assertEquals(1, GlobalVariables.calcUserStatus());
		button(incrPunishment[1]).doClick();
		assertEquals(0, GlobalVariables.calcUserStatus());
		// Question, reply, like argument, reply, first punishment, reply, second punishment and
		// then the agreed sentence at index 7 in place of a reply.
		assertEquals(8, ActiveDialog.getCurrentDialogLength());
		assertEquals(agreed, ActiveDialog.getDialogAt(7));
		Container panel = finish.getParent();
		assertEquals(1, Arrays.stream(panel.getComponents()).filter(c -> c instanceof AbstractButton).count());
	}

	@Test
	public void sameArgumentTwiceInARowIsRefusedInBothModes()
	{
		mf.themeOneRadioButton.doClick();
		// button searches every card, so the start button is found without pressing edasi first.
		button("Soovin alustada").doClick();
		button(WorkTravelJapan.incrLike[0]).doClick();
		assertRepeatRefused(WorkTravelJapan.incrLike[0]);
		setUp();
		mf.themeOneRadioButton.doClick();
		button("Arvuti alustab").doClick();
		button(WorkTravelJapan.decrLike[0]).doClick();
		assertRepeatRefused(WorkTravelJapan.decrLike[0]);
	}

	private void assertRepeatRefused(String argument)
	{
		// A copy, because currentDialog is the live list and would always equal itself after the
		// click.
		List<String> dialog = new ArrayList<String>(ActiveDialog.currentDialog);
		int status = GlobalVariables.calcUserStatus();
		AtomicReference<Object> message = pressInDialog("OK");
		button(argument).doClick();
		assertEquals("Kaks korda järjest ei saa kasutada samat argumenti!", message.get());
		assertEquals(dialog, ActiveDialog.currentDialog);
		assertEquals(status, GlobalVariables.calcUserStatus());
	}

	@Test
	public void computerStartsAndUserAgrees()
	{
		mf.themeTwoRadioButton.doClick();
		button("Arvuti alustab").doClick();
		assertEquals(3, visibleCard());
		assertEquals(Arrays.asList(LetsGoSwimming.question), ActiveDialog.currentDialog);
		assertEquals(" Arvuti: " + LetsGoSwimming.question + "\n", transcript(3));
		// In computer-start mode the replies come from the increasing groups.
		List<String> increasing = replies(LetsGoSwimming.incrLike, LetsGoSwimming.incrBenefit, LetsGoSwimming.incrPunishment);
		button(LetsGoSwimming.decrLike[0]).doClick();
		button(LetsGoSwimming.noResources[0]).doClick();
		assertEquals(5, ActiveDialog.getCurrentDialogLength());
		assertEquals(LetsGoSwimming.decrLike[0], ActiveDialog.getDialogAt(1));
		assertTrue(increasing.contains(ActiveDialog.getDialogAt(2)));
		assertEquals(LetsGoSwimming.noResources[0], ActiveDialog.getDialogAt(3));
		assertTrue(increasing.contains(ActiveDialog.getDialogAt(4)));
		// Answers the closing message; the transcript checked afterwards still holds the user's
		// agreed line and the computer's finish.
		pressInDialog("Tagasi avalehele");
		button(LetsGoSwimming.agreed).doClick();
		assertTrue(transcript(3).endsWith(" Mina: " + LetsGoSwimming.agreed + "\n Arvuti: " + LetsGoSwimming.finish + "\n"));
	}

	@Test
	public void finishBackToWelcomePageClearsDialogAndWeights()
	{
		mf.themeOneRadioButton.doClick();
		button("Soovin alustada").doClick();
		// After the opening the status is 1, so one punishment argument gives 1 + 10 - 11 = 0 and
		// the computer agrees at once.
		button(WorkTravelJapan.incrPunishment[0]).doClick();
		AtomicReference<Object> message = pressInDialog("Tagasi avalehele");
		// Ends the dialog with a message; answering it returns to the welcome card and clears the
		// dialog and the weights.
		button(WorkTravelJapan.finish).doClick();
		assertEquals("Dialoog on edukalt lõppenud!", message.get());
		assertTrue(transcript(2).endsWith(" Arvuti: " + WorkTravelJapan.agreed + "\n Mina: " + WorkTravelJapan.finish + "\n"));
		assertEquals(0, visibleCard());
		assertEquals(0, ActiveDialog.getCurrentDialogLength());
		assertEquals(0, GlobalVariables.userStatus.size());
	}

	@Test
	public void userStartsRepliesFollowTheStatusBands()
	{
		mf.themeOneRadioButton.doClick();
		button("Soovin alustada").doClick();
		// status before, the group pressed and its weight, the reply's group, the status after it
		assertBand(2, WorkTravelJapan.incrLike, 3, WorkTravelJapan.decrLike, 3);
		assertBand(1, WorkTravelJapan.incrBenefit, 5, WorkTravelJapan.decrBenefit, 1);
		assertBand(5, WorkTravelJapan.incrBenefit, 5, WorkTravelJapan.decrBenefit, 5);
		assertBand(2, WorkTravelJapan.incrPunishment, 10, WorkTravelJapan.noResources, 1);
	}

	@Test
	public void computerStartsArgumentsFollowTheStatusBands()
	{
		mf.themeOneRadioButton.doClick();
		button("Arvuti alustab").doClick();
		assertEquals(3, GlobalVariables.calcUserStatus());
		// Worked: 2 + 3 = 5 draws incrLike at -2, 3 + 3 = 6 and 5 + 5 = 10 draw incrBenefit at -5,
		// and 1 + 10 = 11 draws incrPunishment at -11.
		assertBand(2, WorkTravelJapan.decrLike, 3, WorkTravelJapan.incrLike, 3);
		assertBand(3, WorkTravelJapan.decrLike, 3, WorkTravelJapan.incrBenefit, 1);
		assertBand(5, WorkTravelJapan.decrBenefit, 5, WorkTravelJapan.incrBenefit, 5);
		assertBand(1, WorkTravelJapan.noResources, 10, WorkTravelJapan.incrPunishment, 0);
	}

	/**
	 * Rotates through the group's first three arguments so no press repeats the previous one,
	 * which would be refused; each test gets a new instance, so it starts at 0.
	 */
	private int turn = 0;

	/**
	 * Sets the status to before, presses an argument of the pressed group (a new one each turn)
	 * and checks that the reply comes from the group and leaves the status at after.
	 */
	private void assertBand(int before, String[] pressed, int weight, String[] group, int after)
	{
		// Leaves before as the only weight, so the status is exactly before whatever came earlier.
		GlobalVariables.emptyUserStatus();
		GlobalVariables.addWeightToUserStatus(before);
		button(pressed[turn++ % 3]).doClick();
		assertTrue(Arrays.asList(group).contains(ActiveDialog.getDialogAt(ActiveDialog.getCurrentDialogLength() - 1)));
		// Three weights remain: before, the pressed argument's and the reply's, the last derived
		// as after - before - weight; for 2, 3 and 3 that is -2.
		assertEquals(Arrays.asList(before, weight, after - before - weight), GlobalVariables.userStatus);
	}

	@Test
	public void convincedNeedsStatusExactlyZeroAndMoreThanOneSentence()
	{
		mf.themeTwoRadioButton.doClick();
		// The opening question lands on 0 (-1 + 3 - 2) but is the only sentence.
		GlobalVariables.addWeightToUserStatus(-1);
		button("Soovin alustada").doClick();
		assertEquals(0, GlobalVariables.calcUserStatus());
		assertTrue(Arrays.asList(LetsGoSwimming.decrLike).contains(ActiveDialog.getDialogAt(1)));
		// -2 + 3 - 2 = -1: past 0 is not convinced.
		GlobalVariables.addWeightToUserStatus(-2);
		button(LetsGoSwimming.incrLike[0]).doClick();
		assertEquals(-1, GlobalVariables.calcUserStatus());
		assertTrue(Arrays.asList(LetsGoSwimming.decrLike).contains(ActiveDialog.getDialogAt(3)));
		// -1 + 3 - 2 = 0: convinced.
		button(LetsGoSwimming.incrLike[1]).doClick();
		// The agreed sentence takes the place of the reply that would follow the second argument.
		assertEquals(LetsGoSwimming.agreed, ActiveDialog.getDialogAt(5));
	}

	@Test
	public void computerPicksEveryArgumentOfAGroupInBothModes()
	{
		mf.themeOneRadioButton.doClick();
		button("Soovin alustada").doClick();
		assertAllPicked(WorkTravelJapan.incrLike, WorkTravelJapan.decrLike);
		setUp();
		mf.themeTwoRadioButton.doClick();
		button("Arvuti alustab").doClick();
		assertAllPicked(LetsGoSwimming.decrLike, LetsGoSwimming.incrLike);
	}

	private void assertAllPicked(String[] pressed, String[] group)
	{
		Set<String> picked = new HashSet<String>();
		// Alternating the first two arguments avoids a repeated press; over sixty rounds each
		// argument of the group must turn up at least once.
		for (int i = 0; i < 60; i++)
		{
			// Both lists are cleared each round so every press starts from the same empty status.
			GlobalVariables.emptyUserStatus();
			ActiveDialog.emptyCurrentDialog();
			button(pressed[i % 2]).doClick();
			String reply = ActiveDialog.getDialogAt(ActiveDialog.getCurrentDialogLength() - 1);
			assertTrue(Arrays.asList(group).contains(reply), reply);
			picked.add(reply);
		}
		assertEquals(new HashSet<String>(Arrays.asList(group)), picked);
	}

	private static List<String> replies(String[]... groups)
	{
		List<String> all = new ArrayList<String>();
		for (String[] group : groups)
			all.addAll(Arrays.asList(group));
		return all;
	}

	private int visibleCard()
	{
		for (int i = 0; i < mainframe.cardPanel.getComponentCount(); i++)
			if (mainframe.cardPanel.getComponent(i).isVisible())
				return i;
		return -1;
	}

	private String transcript(int card)
	{
		return find(mainframe.cardPanel.getComponent(card), JTextArea.class).getText();
	}

	/**
	 * The button with this text among the shown components of the program; fails when it is not
	 * on offer.
	 */
	private AbstractButton button(String text)
	{
		// Looks through the frame's whole component tree, hidden cards included, since find does
		// not check visibility.
		AbstractButton found = find(mf, AbstractButton.class, text);
		assertTrue(found != null, "no button " + text);
		return found;
	}

	private static <T extends Component> T find(Component root, Class<T> type)
	{
		return find(root, type, null);
	}

	/**
	 * Depth-first; returns the first component of the type whose button text matches when text is
	 * given, or null. Text works only with button types, as the match casts to AbstractButton.
	 */
	private static <T extends Component> T find(Component root, Class<T> type, String text)
	{
		if (type.isInstance(root) && (text == null || text.equals(((AbstractButton) root).getText())))
			return type.cast(root);
		if (root instanceof Container)
			for (Component child : ((Container) root).getComponents())
			{
				T found = find(child, type, text);
				if (found != null)
					return found;
			}
		return null;
	}

	/**
	 * Waits in the background for the next option dialog, keeps its message and presses the
	 * button with this text; a dialog without it is closed, so no test hangs.
	 */
	private static AtomicReference<Object> pressInDialog(final String text)
	{
		final AtomicReference<Object> message = new AtomicReference<Object>();
		Thread presser = new Thread(new Runnable() {
			public void run() {
				try
				{
					// Polls every 100 ms for about ten seconds and stops once a message has been
					// captured.
					for (int i = 0; i < 100 && message.get() == null; i++)
					{
						Thread.sleep(100);
						for (final Window w : Window.getWindows())
						{
							JOptionPane pane = find(w, JOptionPane.class);
							if (w instanceof JDialog && w.isShowing() && pane != null)
							{
								message.set(pane.getMessage());
								// Lets the pane finish showing: until then a press can be reset.
								Thread.sleep(300);
								final AbstractButton b = find(w, AbstractButton.class, text);
								// The press or dispose runs on the event thread, where Swing
								// components are meant to be touched.
								SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										if (b != null)
											b.doClick();
										else
											w.dispose();
									}
								});
							}
						}
					}
				}
				catch (InterruptedException e)
				{
				}
			}
		});
		// Daemon, so a presser still waiting when no dialog appears does not keep the JVM alive.
		presser.setDaemon(true);
		presser.start();
		return message;
	}
}
