/*
 * Runs an argument-practice dialog between the user and the computer on one of two themes, either
 * as an applet or, through main, inside a frame. RunCardLayout builds four cards (welcome, theme
 * and starter choice, user-starts dialog, computer-starts dialog) in one CardLayout and wires
 * every button once. Each argument button goes through processDialogUserStarts or
 * processDialogCompStarts. These let chooseAwnser or chooseQuestion score the move and pick a
 * reply, append the lines to ActiveDialog, redraw the transcript with printDialog and rebuild the
 * button panel. The theme is the shared GlobalVariables.systemState (1 or 2, 0 when none is
 * chosen), and a finish button ends the dialog, offers to save it, then clears the dialog and the
 * weights.
 */
package frame;

import arguments.LetsGoSwimming;
import arguments.WorkTravelJapan;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Random;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;

import logging.LogDialog;
import logging.TextFileFilter;

import net.miginfocom.swing.MigLayout;

/**
 * Extends Applet so a browser can call init(); main calls init and start itself so the same code
 * also runs inside a JFrame.
 */
public class mainframe extends Applet {

	/**
	 * Replaced with a new chooser on every promptSaveWindow call.
	 */
	JFileChooser fc;
	/**
	 * Static so the static prompt methods can use it as the parent of their option dialogs; it
	 * stays null until RunCardLayout runs.
	 */
	static Panel cardPanel = null;
	/**
	 * Switches cards by insertion order. From the welcome card next goes to the theme card, from
	 * there next goes to the user-starts card, last goes to the computer-starts card and first
	 * returns to the welcome card.
	 */
	CardLayout cl = new CardLayout();
	/**
	 * Appended after each transcript line in printDialog.
	 */
	private static final String newline = "\n";
	
	/**
	 * Keys under which the four cards are registered; the listeners navigate by position (next,
	 * last, first), never by these names.
	 */
	static final String WELCOME = "Welcome screen";
	static final String CHOOSE = "Choose theme";
	static final String USER = "User starts";
	static final String COMPUTER = "Computer starts";
	/**
	 * Radio button labels: index 0 leads to systemState 1 and index 1 to systemState 2 through the
	 * radio listeners.
	 */
	static final String [] themes	= {"Tööreis Jaapanisse.",
									"Lähme ülehomme ujuma."};
	
	/**
	 * Assigned in RunCardLayout; the ButtonGroup keeps at most one of the two selected.
	 */
	JRadioButton themeOneRadioButton;
	JRadioButton themeTwoRadioButton;
	ButtonGroup themesGroup;
	
	//WorkTravelJapan finish and increasing arguments
	JButton WorkTravelJapan_finishButton = new JButton(WorkTravelJapan.finish); 
	/**
	 * Shown only in the computer-starts card, where its handler records the agreed sentence and
	 * the finish sentence together.
	 */
	JButton WorkTravelJapan_finishButtonUser = new JButton(WorkTravelJapan.agreed); 
	/**
	 * Every argument button is built once per instance from the theme class's arrays, so each
	 * array must have indexes 0 to 2. The same instances are added again on every redraw; a Swing
	 * component has one parent, so adding it to a panel moves it there.
	 */
	JButton WorkTravelJapan_incrLike1 = new JButton(WorkTravelJapan.incrLike[0]);
	JButton WorkTravelJapan_incrLike2 = new JButton(WorkTravelJapan.incrLike[1]);
	JButton WorkTravelJapan_incrLike3 = new JButton(WorkTravelJapan.incrLike[2]);
	JButton WorkTravelJapan_incrBenefit1 = new JButton(WorkTravelJapan.incrBenefit[0]);
	JButton WorkTravelJapan_incrBenefit2 = new JButton(WorkTravelJapan.incrBenefit[1]);
	JButton WorkTravelJapan_incrBenefit3 = new JButton(WorkTravelJapan.incrBenefit[2]);
	JButton WorkTravelJapan_incrPunishment1 = new JButton(WorkTravelJapan.incrPunishment[0]);
	JButton WorkTravelJapan_incrPunishment2 = new JButton(WorkTravelJapan.incrPunishment[1]);
	JButton WorkTravelJapan_incrPunishment3 = new JButton(WorkTravelJapan.incrPunishment[2]);
	
	//WorkTravelJapan decreasing arguments
	/**
	 * The decreasing and no-resources buttons appear only in the computer-starts card; their
	 * handlers call processDialogCompStarts.
	 */
	JButton WorkTravelJapan_decrLike1 = new JButton(WorkTravelJapan.decrLike[0]);
	JButton WorkTravelJapan_decrLike2 = new JButton(WorkTravelJapan.decrLike[1]);
	JButton WorkTravelJapan_decrLike3 = new JButton(WorkTravelJapan.decrLike[2]);
	JButton WorkTravelJapan_decrBenefit1 = new JButton(WorkTravelJapan.decrBenefit[0]);
	JButton WorkTravelJapan_decrBenefit2 = new JButton(WorkTravelJapan.decrBenefit[1]);
	JButton WorkTravelJapan_decrBenefit3= new JButton(WorkTravelJapan.decrBenefit[2]);
	JButton WorkTravelJapan_noResources1= new JButton(WorkTravelJapan.noResources[0]);
	JButton WorkTravelJapan_noResources2= new JButton(WorkTravelJapan.noResources[1]);
	JButton WorkTravelJapan_noResources3= new JButton(WorkTravelJapan.noResources[2]);
	

	
	
	//LetsGoSwimming finish and increasing arguments
	/**
	 * Same roles as the WorkTravelJapan buttons above, used when systemState is 2.
	 */
	JButton LetsGoSwimming_finishButton = new JButton(LetsGoSwimming.finish); 
	JButton LetsGoSwimming_finishButtonUser = new JButton(LetsGoSwimming.agreed); 
	JButton LetsGoSwimming_incrLike1 = new JButton(LetsGoSwimming.incrLike[0]);
	JButton LetsGoSwimming_incrLike2 = new JButton(LetsGoSwimming.incrLike[1]);
	JButton LetsGoSwimming_incrLike3 = new JButton(LetsGoSwimming.incrLike[2]);
	JButton LetsGoSwimming_incrBenefit1 = new JButton(LetsGoSwimming.incrBenefit[0]);
	JButton LetsGoSwimming_incrBenefit2 = new JButton(LetsGoSwimming.incrBenefit[1]);
	JButton LetsGoSwimming_incrBenefit3 = new JButton(LetsGoSwimming.incrBenefit[2]);
	JButton LetsGoSwimming_incrPunishment1 = new JButton(LetsGoSwimming.incrPunishment[0]);
	JButton LetsGoSwimming_incrPunishment2 = new JButton(LetsGoSwimming.incrPunishment[1]);
	JButton LetsGoSwimming_incrPunishment3 = new JButton(LetsGoSwimming.incrPunishment[2]);
	
	//LetsGoSwimming decreasing arguments
	JButton LetsGoSwimming_decrLike1 = new JButton(LetsGoSwimming.decrLike[0]);
	JButton LetsGoSwimming_decrLike2 = new JButton(LetsGoSwimming.decrLike[1]);
	JButton LetsGoSwimming_decrLike3 = new JButton(LetsGoSwimming.decrLike[2]);
	JButton LetsGoSwimming_decrBenefit1 = new JButton(LetsGoSwimming.decrBenefit[0]);
	JButton LetsGoSwimming_decrBenefit2 = new JButton(LetsGoSwimming.decrBenefit[1]);
	JButton LetsGoSwimming_decrBenefit3= new JButton(LetsGoSwimming.decrBenefit[2]);
	JButton LetsGoSwimming_noResources1= new JButton(LetsGoSwimming.noResources[0]);
	JButton LetsGoSwimming_noResources2= new JButton(LetsGoSwimming.noResources[1]);
	JButton LetsGoSwimming_noResources3= new JButton(LetsGoSwimming.noResources[2]);
	
	
	/**
	 * Builds all four cards and registers every listener. It must run once per instance: a second
	 * call would add listeners again to the same field buttons, and one click would then run its
	 * handler twice.
	 */
	public void RunCardLayout()
	{
		// Welcome card: an HTML page above a row with the button that leads to the theme card.
		JPanel card1 = new JPanel(); 
		
		JEditorPane welcomePane = createEditorPane();

		JScrollPane welcomeScrollPane = new JScrollPane(welcomePane);
		// No vertical scroll bar, so the 640 x 350 size fixes how much of the welcome page is
		// visible.
		welcomeScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		welcomeScrollPane.setPreferredSize(new Dimension(640, 350));
		welcomeScrollPane.setMinimumSize(new Dimension(640, 350));
		
		// Two columns: the blank label takes a row by itself through wrap, then the label and
		// button share the next row; cell 1 1 puts the button in column 1, row 1.
		JPanel welcomeBottomButtonsPane =  new JPanel(new MigLayout("wrap 2"));	
		JLabel choosThemeLabel = new JLabel("Teema valimine:");;
		JButton chooseThemeButton = new JButton("edasi");
		
		welcomeBottomButtonsPane.add(new JLabel(" "), "wrap");
		welcomeBottomButtonsPane.add(choosThemeLabel, "gapright 20");
		welcomeBottomButtonsPane.add(chooseThemeButton,"cell 1 1");
		welcomeBottomButtonsPane.setPreferredSize(new Dimension(640, 130));
		welcomeBottomButtonsPane.setMinimumSize(new Dimension(640, 130));
	
		
		// Welcome text on top, navigation controls below.
		JSplitPane welcomeSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
                 welcomeScrollPane, welcomeBottomButtonsPane);
        card1.add(welcomeSplitPane, BorderLayout.CENTER);

		// Second card: theme radio buttons above the two buttons that choose who starts.
		JPanel card2 = new JPanel();
		JPanel themePanel = new JPanel(new MigLayout("wrap 1", "[left]400"));
		JLabel chooseTheme = new JLabel("Palun valige dialoogi teema:");
		themeOneRadioButton = new JRadioButton(themes[0]);
		themeTwoRadioButton = new JRadioButton(themes[1]);
		themesGroup= new ButtonGroup();
		themesGroup.add(themeOneRadioButton);
		themesGroup.add(themeTwoRadioButton);
		themePanel.add(chooseTheme, "gaptop 30");
		themePanel.add(themeOneRadioButton, "cell 0 1");
		themePanel.add(themeTwoRadioButton, "cell 0 2");
		themePanel.setPreferredSize(new Dimension(640, 250));
		themePanel.setMinimumSize(new Dimension(640, 250));
		
		JPanel chooseStartPanel = new JPanel(new MigLayout("wrap 1", "[left]400"));
		JLabel chooseStart = new JLabel("Palun valige, kumb alustab:");
		JButton userStart = new JButton("Soovin alustada");
		JButton compStart = new JButton("Arvuti alustab");
		
		chooseStartPanel.add(chooseStart, "cell 0 0");
		// width 200:200:200 pins minimum, preferred and maximum width to 200 px, so both start
		// buttons are the same size.
		chooseStartPanel.add(userStart, "width 200:200:200");
		chooseStartPanel.add(compStart, "width 200:200:200");
		chooseStartPanel.setPreferredSize(new Dimension(640, 350));
		chooseStartPanel.setMinimumSize(new Dimension(640, 350));
		
		
		
		JSplitPane chooseSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, themePanel, chooseStartPanel);
        card2.add(chooseSplitPane, BorderLayout.CENTER);
		
		// Third card: the user-starts dialog, where the user argues with the increasing groups.
		JPanel card3 = new JPanel();

		
		// Two equal rows: the transcript above, the argument buttons below.
		final JPanel DialogPannel = new JPanel(new GridLayout(2, 1));
		final JTextArea textArea = new JTextArea(10, 20);
		textArea.setEditable(false);
		// Fills the transcript from whatever ActiveDialog holds at build time, with the user's
		// line first.
		printDialog(textArea, true);
		
        JScrollPane areaScrollPane = new JScrollPane(textArea);
        // The vertical bar always shows, so the layout width does not shift when the transcript
        // grows.
        areaScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        areaScrollPane.setPreferredSize(new Dimension(640, 200));
        areaScrollPane.setMinimumSize(new Dimension(640, 200));
        areaScrollPane.setViewportView(textArea);
		

		DialogPannel.add(areaScrollPane);
        
		// A single left-aligned column, so each label and button added later takes its own row.
		final JPanel bottomButtonsPanel = new JPanel(new MigLayout("wrap 1", "[left]400"));
		// At build time buttons appear only if systemState is already 1 or 2; the user-start
		// handler clears and refills this panel anyway.
		printButtons(bottomButtonsPanel, GlobalVariables.getSystemState(), true, true, true, true, true, true);	
		// Adds the theme 1 finish row; later turns clear the panel and add either argument buttons
		// or the finish button of the chosen theme.
		printFinishButton(bottomButtonsPanel, 1);
		JScrollPane buttonsScrollPane =  new JScrollPane(bottomButtonsPanel);
		buttonsScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		// Horizontal scrolling is off, so the buttons are laid out within the 640 px width.
		buttonsScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		buttonsScrollPane.setPreferredSize(new Dimension(640, 250));
		buttonsScrollPane.setMinimumSize(new Dimension(640, 250));
        DialogPannel.add(buttonsScrollPane);
		
		card3.add(DialogPannel);
		
		
		// Fourth card: the computer-starts dialog, where the user replies with the decreasing and
		// no-resources groups.
		JPanel card4 = new JPanel();
		final JPanel DialogPannel2 = new JPanel(new GridLayout(2, 1));
		final JTextArea textArea2 = new JTextArea(10, 20);
		textArea2.setEditable(false);
		printDialog(textArea2, false);
		
		JScrollPane areaScrollPane2 = new JScrollPane(textArea2);
		areaScrollPane2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		areaScrollPane2.setPreferredSize(new Dimension(640, 200));
		areaScrollPane2.setMinimumSize(new Dimension(640, 200));
        areaScrollPane2.setViewportView(textArea2);
		
		DialogPannel2.add(areaScrollPane2);
		
		final JPanel bottomButtonsPanel2 = new JPanel(new MigLayout("wrap 1", "[left]400"));
		// Built for theme 2 with every group visible; processDialogCompStarts clears and refills
		// it for the chosen theme before this card is shown.
		printButtons(bottomButtonsPanel2, 2, true, true, true, true, true, true);	
		printFinishButton(bottomButtonsPanel2, 2);	
		JScrollPane buttonsScrollPane2 =  new JScrollPane(bottomButtonsPanel2);	
		buttonsScrollPane2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		buttonsScrollPane2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		buttonsScrollPane2.setPreferredSize(new Dimension(640, 250));
		buttonsScrollPane2.setMinimumSize(new Dimension(640, 250));
        DialogPannel2.add(buttonsScrollPane2);
		
		card4.add(DialogPannel2);

		
		//Create the panel that contains the "cards".
		cardPanel = new Panel();
		// The add order fixes what next and last reach: WELCOME, CHOOSE, USER, COMPUTER.
		cardPanel.setLayout(cl);
		cardPanel.add(card1, WELCOME);
		cardPanel.add(card2, CHOOSE);
		cardPanel.add(card3, USER);
		cardPanel.add(card4, COMPUTER);
		// Applet's default FlowLayout ignores the "Center" name; in main the applet itself fills
		// the frame's centre.
		this.add("Center", cardPanel);
		
		//action listeners
		chooseThemeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					// Used only on the welcome card, where next leads to the theme card.
					cl.next(cardPanel);
			}
		});
		
		userStart.addActionListener(new ActionListener() {
			// Starts the dialog with the theme's opening question as the user's first line and
			// offers the three increasing groups, then moves from the theme card to the user card.
			// The tests are separate ifs; with no theme chosen (0) only a message appears and the
			// card stays.
			public void actionPerformed(ActionEvent e) {
				
				if (GlobalVariables.systemState == 1)
				{
					processDialogUserStarts(card3, textArea, bottomButtonsPanel, WorkTravelJapan.question, true, true, true, false, false, false);
					cl.next(cardPanel);
				}
				if (GlobalVariables.systemState == 2)
				{
					processDialogUserStarts(card3, textArea, bottomButtonsPanel, LetsGoSwimming.question, true, true, true, false, false, false);
					cl.next(cardPanel);
				}
				if (GlobalVariables.systemState == 0)
					promptInformationMessage("Palun valige teema!");
				
			}
		});
		

			compStart.addActionListener(new ActionListener() {
				// Passes the theme question in the answer slot. chooseQuestion returns null for
				// it, so the transcript opens with that question as the computer's line. cl.last
				// jumps past the user card straight to the computer card, offering the decreasing
				// and no-resources groups.
				public void actionPerformed(ActionEvent e) {
					if (GlobalVariables.systemState == 1)	
					{
						processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, WorkTravelJapan.question, false, false, false, true, true, true);
						cl.last(cardPanel);
					}
					if (GlobalVariables.systemState == 2)	
					{
						processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, LetsGoSwimming.question, false, false, false, true, true, true);
						cl.last(cardPanel);
					}
					if (GlobalVariables.systemState == 0)
						promptInformationMessage("Palun valige teema!");
					
				}
			});
			
			themeOneRadioButton.addActionListener(new ActionListener() {
				// Records the theme in shared state; both start buttons read it before building a
				// dialog.
				public void actionPerformed(ActionEvent e) {
					GlobalVariables.changeSystemState(1);	
				}
			});
			
			themeTwoRadioButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					GlobalVariables.changeSystemState(2);	
				}
			});

		
		//finish buttons
		WorkTravelJapan_finishButton.addActionListener(new ActionListener() {
			// Appends the closing sentence, redraws, then asks how to go on: option 0 returns to
			// the welcome card, 1 saves and returns, 2 exits. Closing the prompt gives -1, which
			// takes no branch but still clears. Saving comes before emptyCurrentDialog so the file
			// gets the full transcript, and emptyUserStatus resets the weights for the next
			// dialog.
			public void actionPerformed(ActionEvent e) {
				ActiveDialog.addDialogSentence(WorkTravelJapan.finish);
				printDialog(textArea, true);
				int x = promptExitMessage();
				if (x == 0)
				{
					cl.first(cardPanel);
				}
				if (x == 1)
				{	
					promptSaveWindow(textArea, true);
					cl.first(cardPanel);
				}
				if (x == 2)
				{
					System.exit(0);
				}
				ActiveDialog.emptyCurrentDialog();
				GlobalVariables.emptyUserStatus();
			}
		});	
		
		WorkTravelJapan_finishButtonUser.addActionListener(new ActionListener() {
			// Used in the computer-starts card: records the agreed sentence and then the closing
			// one, and prints with the computer's line first. The save-then-clear order is the
			// same as in the handler above.
			public void actionPerformed(ActionEvent e) {
				ActiveDialog.addDialogSentence(WorkTravelJapan.agreed);
				ActiveDialog.addDialogSentence(WorkTravelJapan.finish);
				printDialog(textArea2, false);
				
				int x = promptExitMessage();
				if (x == 0)
				{
					cl.first(cardPanel);
				}
				if (x == 1)
				{	
					promptSaveWindow(textArea2, false);
					cl.first(cardPanel);
				}
				if (x == 2)
				{
					System.exit(0);
				}
				ActiveDialog.emptyCurrentDialog();
				GlobalVariables.emptyUserStatus();
			}
		});	
		
		LetsGoSwimming_finishButton.addActionListener(new ActionListener() {
			// Theme 2 counterpart of the first finish handler, on the user-starts transcript.
			public void actionPerformed(ActionEvent e) {
				ActiveDialog.addDialogSentence(LetsGoSwimming.finish);
				printDialog(textArea, true);
				int x = promptExitMessage();
				if (x == 0)
				{
					cl.first(cardPanel);
				}
				if (x == 1)
				{	
					promptSaveWindow(textArea, true);
					cl.first(cardPanel);
				}
				if (x == 2)
				{
					System.exit(0);
				}
				ActiveDialog.emptyCurrentDialog();
				GlobalVariables.emptyUserStatus();
			}
		});	
		
		LetsGoSwimming_finishButtonUser.addActionListener(new ActionListener() {
			// Theme 2 counterpart of the agreed-finish handler, on the computer-starts transcript.
			public void actionPerformed(ActionEvent e) {
				ActiveDialog.addDialogSentence(LetsGoSwimming.agreed);
				ActiveDialog.addDialogSentence(LetsGoSwimming.finish);
				printDialog(textArea2, false);
				
				int x = promptExitMessage();
				if (x == 0)
				{
					cl.first(cardPanel);
				}
				if (x == 1)
				{	
					promptSaveWindow(textArea2, false);
					cl.first(cardPanel);
				}
				if (x == 2)
				{
					System.exit(0);
				}
				ActiveDialog.emptyCurrentDialog();
				GlobalVariables.emptyUserStatus();
			}
		});	
		
		//WorkTravelJapan buttons
		WorkTravelJapan_incrLike1.addActionListener(new ActionListener() {
			// Each increasing button submits its own string as the user's argument in the
			// user-starts card and keeps the three increasing groups on offer;
			// processDialogUserStarts decides the reply.
			public void actionPerformed(ActionEvent e) {
				processDialogUserStarts(card3, textArea, bottomButtonsPanel, WorkTravelJapan.incrLike[0], true, true, true, false, false, false);
			}
		});	
		
		WorkTravelJapan_incrLike2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogUserStarts(card3, textArea, bottomButtonsPanel, WorkTravelJapan.incrLike[1], true, true, true, false, false, false);
			}
		});	
		
		WorkTravelJapan_incrLike3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogUserStarts(card3, textArea, bottomButtonsPanel, WorkTravelJapan.incrLike[2], true, true, true, false, false, false);
			}
		});	
		
		WorkTravelJapan_incrBenefit1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogUserStarts(card3, textArea, bottomButtonsPanel, WorkTravelJapan.incrBenefit[0], true, true, true, false, false, false);
			}
		});	
		
		WorkTravelJapan_incrBenefit2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogUserStarts(card3, textArea, bottomButtonsPanel, WorkTravelJapan.incrBenefit[1], true, true, true, false, false, false);
			}
		});	
		
		WorkTravelJapan_incrBenefit3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogUserStarts(card3, textArea, bottomButtonsPanel, WorkTravelJapan.incrBenefit[2], true, true, true, false, false, false);
			}
		});	
		
		WorkTravelJapan_incrPunishment1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogUserStarts(card3, textArea, bottomButtonsPanel, WorkTravelJapan.incrPunishment[0], true, true, true, false, false, false);
			}
		});	
		
		WorkTravelJapan_incrPunishment2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogUserStarts(card3, textArea, bottomButtonsPanel, WorkTravelJapan.incrPunishment[1], true, true, true, false, false, false);
			}
		});	
		
		WorkTravelJapan_incrPunishment3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogUserStarts(card3, textArea, bottomButtonsPanel, WorkTravelJapan.incrPunishment[2], true, true, true, false, false, false);
			}
		});	
		
		WorkTravelJapan_decrLike1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Each decreasing or no-resources button submits its string as the user's reply in
				// the computer-starts card; chooseQuestion then picks the computer's next
				// argument, and the same three groups stay on offer.
				processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, WorkTravelJapan.decrLike[0], false, false, false, true, true, true);
			}
		});	
		
		WorkTravelJapan_decrLike2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, WorkTravelJapan.decrLike[1], false, false, false, true, true, true);
			}
		});	
		
		WorkTravelJapan_decrLike3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, WorkTravelJapan.decrLike[2], false, false, false, true, true, true);
			}
		});	
		
		WorkTravelJapan_decrBenefit1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, WorkTravelJapan.decrBenefit[0], false, false, false, true, true, true);
			}
		});	
		
		WorkTravelJapan_decrBenefit2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, WorkTravelJapan.decrBenefit[1], false, false, false, true, true, true);
			}
		});	
		
		WorkTravelJapan_decrBenefit3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, WorkTravelJapan.decrBenefit[2], false, false, false, true, true, true);
			}
		});	
		
		WorkTravelJapan_noResources1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, WorkTravelJapan.noResources[0], false, false, false, true, true, true);
			}
		});	
		
		WorkTravelJapan_noResources2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, WorkTravelJapan.noResources[1], false, false, false, true, true, true);
			}
		});	
		
		WorkTravelJapan_noResources3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, WorkTravelJapan.noResources[2], false, false, false, true, true, true);
			}
		});	
		
		//LetsSwim buttons
		LetsGoSwimming_incrLike1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Theme 2 increasing buttons, wired exactly like the theme 1 ones above.
				processDialogUserStarts(card3, textArea, bottomButtonsPanel, LetsGoSwimming.incrLike[0], true, true, true, false, false, false);
			}
		});	
		
		LetsGoSwimming_incrLike2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogUserStarts(card3, textArea, bottomButtonsPanel, LetsGoSwimming.incrLike[1], true, true, true, false, false, false);
			}
		});	
		
		LetsGoSwimming_incrLike3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogUserStarts(card3, textArea, bottomButtonsPanel, LetsGoSwimming.incrLike[2], true, true, true, false, false, false);
			}
		});	
		
		LetsGoSwimming_incrBenefit1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogUserStarts(card3, textArea, bottomButtonsPanel, LetsGoSwimming.incrBenefit[0], true, true, true, false, false, false);
			}
		});	
		
		LetsGoSwimming_incrBenefit2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogUserStarts(card3, textArea, bottomButtonsPanel, LetsGoSwimming.incrBenefit[1], true, true, true, false, false, false);
			}
		});	
		
		LetsGoSwimming_incrBenefit3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogUserStarts(card3, textArea, bottomButtonsPanel, LetsGoSwimming.incrBenefit[2], true, true, true, false, false, false);
			}
		});	
		
		LetsGoSwimming_incrPunishment1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogUserStarts(card3, textArea, bottomButtonsPanel, LetsGoSwimming.incrPunishment[0], true, true, true, false, false, false);
			}
		});	
		
		LetsGoSwimming_incrPunishment2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogUserStarts(card3, textArea, bottomButtonsPanel, LetsGoSwimming.incrPunishment[1], true, true, true, false, false, false);
			}
		});	
		
		LetsGoSwimming_incrPunishment3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogUserStarts(card3, textArea, bottomButtonsPanel, LetsGoSwimming.incrPunishment[2], true, true, true, false, false, false);
			}
		});	
		
		LetsGoSwimming_decrLike1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Theme 2 decreasing and no-resources buttons, wired like the theme 1 ones.
				processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, LetsGoSwimming.decrLike[0], false, false, false, true, true, true);
			}
		});	
		
		LetsGoSwimming_decrLike2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, LetsGoSwimming.decrLike[1], false, false, false, true, true, true);
			}
		});	
		
		LetsGoSwimming_decrLike3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, LetsGoSwimming.decrLike[2], false, false, false, true, true, true);
			}
		});	
		
		LetsGoSwimming_decrBenefit1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, LetsGoSwimming.decrBenefit[0], false, false, false, true, true, true);
			}
		});	
		
		LetsGoSwimming_decrBenefit2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, LetsGoSwimming.decrBenefit[1], false, false, false, true, true, true);
			}
		});	
		
		LetsGoSwimming_decrBenefit3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, LetsGoSwimming.decrBenefit[2], false, false, false, true, true, true);
			}
		});	
		
		LetsGoSwimming_noResources1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, LetsGoSwimming.noResources[0], false, false, false, true, true, true);
			}
		});	
		
		LetsGoSwimming_noResources2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, LetsGoSwimming.noResources[1], false, false, false, true, true, true);
			}
		});	
		
		LetsGoSwimming_noResources3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				processDialogCompStarts(card4, textArea2, bottomButtonsPanel2, LetsGoSwimming.noResources[2], false, false, false, true, true, true);
			}
		});	

	}
	
	/**
	 * Picks the computer's next argument when the computer started. First it adds the weight of
	 * the user's reply group: decrLike adds argumentWeights[0], decrBenefit adds [1], noResources
	 * adds [2], and anything else adds 3. Then it reads calcUserStatus to choose a band and adds
	 * that band's weight. Example: a status of 4 adds [3] and returns incrLike[y]; 7 adds [4] and
	 * returns incrBenefit[y]; 11 adds [5] and returns incrPunishment[y]. If systemState is neither
	 * 1 nor 2 it returns an empty string.
	 */
	private String chooseQuestion(String answer)
	{
		//System weight add
		if (GlobalVariables.systemState == 1)
		{
			if (answer.equals(WorkTravelJapan.decrLike[0]) || answer.equals(WorkTravelJapan.decrLike[1]) || 
					answer.equals(WorkTravelJapan.decrLike[2]))
			{
				GlobalVariables.addWeightToUserStatus(WorkTravelJapan.argumentWeights[0]);
			}
			else if (answer.equals(WorkTravelJapan.decrBenefit[0]) || answer.equals(WorkTravelJapan.decrBenefit[1]) || 
					answer.equals(WorkTravelJapan.decrBenefit[2]))
			{
				GlobalVariables.addWeightToUserStatus(WorkTravelJapan.argumentWeights[1]);
			}
			else if (answer.equals(WorkTravelJapan.noResources[0]) || answer.equals(WorkTravelJapan.noResources[1]) || 
					answer.equals(WorkTravelJapan.noResources[2]))
			{
				GlobalVariables.addWeightToUserStatus(WorkTravelJapan.argumentWeights[2]);
			}
			else if (answer.equals(WorkTravelJapan.question))
			{
				// The opening question is shown by the caller as the computer's first line, so it
				// adds 3 and chooses no argument; null tells innerprocessDialogCompStarts to add
				// nothing more.
				GlobalVariables.addWeightToUserStatus(3);
				return null;
			}
			else
				GlobalVariables.addWeightToUserStatus(3);
			
			// randomNumber(0,2) gives 0, 1 or 2, one index of each three-argument group.
			int y = randomNumber(0,2);
			// calcUserStatus is read again in each test, after the reply's weight was added; the
			// three bands cover every int, so one of them returns.
			if (GlobalVariables.calcUserStatus() <= 5)
			{
				GlobalVariables.addWeightToUserStatus(WorkTravelJapan.argumentWeights[3]);
				return WorkTravelJapan.incrLike[y];
			}
			if (GlobalVariables.calcUserStatus() > 5 && GlobalVariables.calcUserStatus() <= 10 )
			{
				GlobalVariables.addWeightToUserStatus(WorkTravelJapan.argumentWeights[4]);
				return WorkTravelJapan.incrBenefit[y];
			}
			if (GlobalVariables.calcUserStatus() > 10)
			{
				GlobalVariables.addWeightToUserStatus(WorkTravelJapan.argumentWeights[5]);
				return WorkTravelJapan.incrPunishment[y];
			}	
		}
		
		if (GlobalVariables.systemState == 2)
		{
			if (answer.equals(LetsGoSwimming.decrLike[0]) || answer.equals(LetsGoSwimming.decrLike[1]) || 
					answer.equals(LetsGoSwimming.decrLike[2]))
			{
				GlobalVariables.addWeightToUserStatus(LetsGoSwimming.argumentWeights[0]);
			}
			else if (answer.equals(LetsGoSwimming.decrBenefit[0]) || answer.equals(LetsGoSwimming.decrBenefit[1]) || 
					answer.equals(LetsGoSwimming.decrBenefit[2]))
			{
				GlobalVariables.addWeightToUserStatus(LetsGoSwimming.argumentWeights[1]);
			}
			else if (answer.equals(LetsGoSwimming.noResources[0]) || answer.equals(LetsGoSwimming.noResources[1]) || 
					answer.equals(LetsGoSwimming.noResources[2]))
			{
				GlobalVariables.addWeightToUserStatus(LetsGoSwimming.argumentWeights[2]);
			}
			else if (answer.equals(LetsGoSwimming.question))
			{
				GlobalVariables.addWeightToUserStatus(3);
				return null;
			}
			else
				GlobalVariables.addWeightToUserStatus(3);
			
			int y = randomNumber(0,2);
			if (GlobalVariables.calcUserStatus() <= 5)
			{
				GlobalVariables.addWeightToUserStatus(LetsGoSwimming.argumentWeights[3]);
				return LetsGoSwimming.incrLike[y];
			}
			if (GlobalVariables.calcUserStatus() > 5 && GlobalVariables.calcUserStatus() <= 10 )
			{
				GlobalVariables.addWeightToUserStatus(LetsGoSwimming.argumentWeights[4]);
				return LetsGoSwimming.incrBenefit[y];
			}
			if (GlobalVariables.calcUserStatus() > 10)
			{
				GlobalVariables.addWeightToUserStatus(LetsGoSwimming.argumentWeights[5]);
				return LetsGoSwimming.incrPunishment[y];
			}	
		}
		return "";

	}
	
	/**
	 * Picks the computer's reply when the user started, mirroring chooseQuestion with the groups
	 * swapped. The user's incrLike, incrBenefit or incrPunishment adds argumentWeights[0], [1] or
	 * [2], and anything else adds 3. The banded status then picks a decrLike, decrBenefit or
	 * noResources reply and adds [3], [4] or [5]. It has no null case for the opening question; an
	 * empty string comes back only when systemState is neither 1 nor 2.
	 */
	private String chooseAwnser(String question)
	{
		//Computer weight add
		if (GlobalVariables.systemState == 1)
		{
			if (question.equals(WorkTravelJapan.incrLike[0]) || question.equals(WorkTravelJapan.incrLike[1]) ||
					question.equals(WorkTravelJapan.incrLike[2]))
			{
				GlobalVariables.addWeightToUserStatus(WorkTravelJapan.argumentWeights[0]);
			}
			
			else if (question.equals(WorkTravelJapan.incrBenefit[0]) || question.equals(WorkTravelJapan.incrBenefit[1]) ||
					question.equals(WorkTravelJapan.incrBenefit[2]))
			{
				GlobalVariables.addWeightToUserStatus(WorkTravelJapan.argumentWeights[1]);
			}
			else if (question.equals(WorkTravelJapan.incrPunishment[0]) || question.equals(WorkTravelJapan.incrPunishment[1]) ||
					question.equals(WorkTravelJapan.incrPunishment[2]))
			{
				GlobalVariables.addWeightToUserStatus(WorkTravelJapan.argumentWeights[2]);
			}
			else
				GlobalVariables.addWeightToUserStatus(3);
			
			int y = randomNumber(0,2);
			if (GlobalVariables.calcUserStatus() <= 5)
			{
				GlobalVariables.addWeightToUserStatus(WorkTravelJapan.argumentWeights[3]);
				return WorkTravelJapan.decrLike[y];
			}
			if (GlobalVariables.calcUserStatus() > 5 && GlobalVariables.calcUserStatus() <= 10 )
			{
				GlobalVariables.addWeightToUserStatus(WorkTravelJapan.argumentWeights[4]);
				return WorkTravelJapan.decrBenefit[y];
			}
			if (GlobalVariables.calcUserStatus() > 10)
			{
				GlobalVariables.addWeightToUserStatus(WorkTravelJapan.argumentWeights[5]);
				return WorkTravelJapan.noResources[y];
			}	
		}
		
		if (GlobalVariables.systemState == 2)
		{
			if (question.equals(LetsGoSwimming.incrLike[0]) || question.equals(LetsGoSwimming.incrLike[1]) ||
					question.equals(LetsGoSwimming.incrLike[2]))
			{
				GlobalVariables.addWeightToUserStatus(LetsGoSwimming.argumentWeights[0]);
			}
			
			else if (question.equals(LetsGoSwimming.incrBenefit[0]) || question.equals(LetsGoSwimming.incrBenefit[1]) ||
					question.equals(LetsGoSwimming.incrBenefit[2]))
			{
				GlobalVariables.addWeightToUserStatus(LetsGoSwimming.argumentWeights[1]);
			}
			else if (question.equals(LetsGoSwimming.incrPunishment[0]) || question.equals(LetsGoSwimming.incrPunishment[1]) ||
					question.equals(LetsGoSwimming.incrPunishment[2]))
			{
				GlobalVariables.addWeightToUserStatus(LetsGoSwimming.argumentWeights[2]);
			}
			else
				GlobalVariables.addWeightToUserStatus(3);
			
			int y = randomNumber(0,2);
			if (GlobalVariables.calcUserStatus() <= 5)
			{
				GlobalVariables.addWeightToUserStatus(LetsGoSwimming.argumentWeights[3]);
				return LetsGoSwimming.decrLike[y];
			}
			if (GlobalVariables.calcUserStatus() > 5 && GlobalVariables.calcUserStatus() <= 10 )
			{
				GlobalVariables.addWeightToUserStatus(LetsGoSwimming.argumentWeights[4]);
				return LetsGoSwimming.decrBenefit[y];
			}
			if (GlobalVariables.calcUserStatus() > 10)
			{
				GlobalVariables.addWeightToUserStatus(LetsGoSwimming.argumentWeights[5]);
				return LetsGoSwimming.noResources[y];
			}	
		}
		return "";

	}
	
	/**
	 * Blocks a repeated argument: once the dialog holds three or more sentences, a question equal
	 * to the sentence before the last one, the user's previous argument, only shows a message.
	 * Nothing is recorded and no weight changes. Otherwise chooseAwnser scores the move and picks
	 * the reply before innerprocessDialogUserStarts records both; below three sentences the check
	 * is skipped.
	 */
	private void processDialogUserStarts(JPanel card, JTextArea textArea, JPanel bottomButtonsPanel, String question, 
			boolean iLike, boolean iBenefit, boolean iPunishment, boolean dLike, boolean dBenefit, boolean noRes)
	{
		if (ActiveDialog.getCurrentDialogLength() >=3)
		{
			if (ActiveDialog.getElementBeforeLast().equals(question))
			{
				promptInformationMessage("Kaks korda järjest ei saa kasutada samat argumenti!");
			}
			else
			{
				String answer = chooseAwnser(question);
				innerprocessDialogUserStarts(card, textArea, bottomButtonsPanel, question, answer, 
						iLike, iBenefit, iPunishment, dLike, dBenefit, noRes);
			}
		}
		else
		{
			String answer = chooseAwnser(question);
			innerprocessDialogUserStarts(card, textArea, bottomButtonsPanel, question, answer, 
					iLike, iBenefit, iPunishment, dLike, dBenefit, noRes);
		}
	}
	
	/**
	 * Same guard for the computer-starts mode. chooseQuestion scores the user's reply and picks
	 * the computer's next argument, or null on the opening turn.
	 */
	private void processDialogCompStarts(JPanel card, JTextArea textArea, JPanel bottomButtonsPanel, String answer, 
			boolean iLike, boolean iBenefit, boolean iPunishment, boolean dLike, boolean dBenefit, boolean noRes)
	{
		if (ActiveDialog.getCurrentDialogLength() >=3)
		{
			if (ActiveDialog.getElementBeforeLast().equals(answer))
			{
				promptInformationMessage("Kaks korda järjest ei saa kasutada samat argumenti!");
			}
			else
			{
				String question = chooseQuestion(answer);
				innerprocessDialogCompStarts(card, textArea, bottomButtonsPanel, question, answer, 
						iLike, iBenefit, iPunishment, dLike, dBenefit, noRes);
			}
		}
		else
		{
			String question = chooseQuestion(answer);
			innerprocessDialogCompStarts(card, textArea, bottomButtonsPanel, question, answer, 
					iLike, iBenefit, iPunishment, dLike, dBenefit, noRes);
		}
	}
	
	/**
	 * Records the user's line, then asks convinced() about the score chooseAwnser left. If
	 * convinced, the theme's agreed sentence takes the place of the computed reply and the panel
	 * gets only the finish button. Otherwise the reply is recorded and the flagged groups come
	 * back. The transcript is rebuilt with the user first.
	 */
	private void innerprocessDialogUserStarts(JPanel card, JTextArea textArea, JPanel bottomButtonsPanel, String question, 
			String answer, boolean iLike, boolean iBenefit, boolean iPunishment, boolean dLike, boolean dBenefit, boolean noRes)
	{
		textArea.removeAll();
		
			ActiveDialog.addDialogSentence(question);
			
			// Must follow addDialogSentence: convinced() also needs more than one sentence, so the
			// opening question alone can never end the dialog.
			boolean convinced = convinced();
			
			if (!convinced)
				ActiveDialog.addDialogSentence(answer);
			else
			{
				// With a systemState other than 1 or 2 neither sentence is added.
				if (GlobalVariables.systemState == 1)
				ActiveDialog.addDialogSentence(WorkTravelJapan.agreed);
				if (GlobalVariables.systemState == 2)
					ActiveDialog.addDialogSentence(LetsGoSwimming.agreed);
			}
				
			printDialog(textArea, true);
			
			// Clearing first is needed because printButtons and the finish printers only add;
			// without it each turn would stack more rows.
			bottomButtonsPanel.removeAll();
			if (!convinced) //user is not yet convinced
			printButtons(bottomButtonsPanel, GlobalVariables.getSystemState(), iLike, iBenefit, iPunishment, dLike, dBenefit, noRes);
			else
				printFinishButton(bottomButtonsPanel, GlobalVariables.getSystemState());
		
		// The panel's children were replaced, so the card has to be laid out and painted again to
		// show them.
		card.invalidate();
		card.validate();
		card.repaint();
	}
	
	/**
	 * Records the user's reply (on the first turn, the theme question passed in as answer), then
	 * the computer's argument unless it is null. It prints with the computer's line first and
	 * shows the flagged groups plus the agreed-finish button on every turn. No convinced() check
	 * runs here; the user ends the dialog with that button.
	 */
	private void innerprocessDialogCompStarts(JPanel card, JTextArea textArea, JPanel bottomButtonsPanel, String question, 
			String answer, boolean iLike, boolean iBenefit, boolean iPunishment, boolean dLike, boolean dBenefit, boolean noRes)
	{
		textArea.removeAll();
		
			// The null checks keep the opening turn to a single line, because chooseQuestion
			// returns null for the theme question.
			if (answer != null)
				ActiveDialog.addDialogSentence(answer);
			if (question != null)
			ActiveDialog.addDialogSentence(question);
			
			printDialog(textArea, false);
			bottomButtonsPanel.removeAll();
			printButtons(bottomButtonsPanel, GlobalVariables.getSystemState(), iLike, iBenefit, iPunishment, dLike, dBenefit, noRes);
			printFinishButtonUser(bottomButtonsPanel, GlobalVariables.getSystemState());
		
		card.invalidate();
		card.validate();
		card.repaint();
	}
	
	/**
	 * For theme 1 or 2, adds a heading label and the three buttons of each group whose flag is
	 * true, always in the same order; any other theme adds nothing. It never removes, so callers
	 * clear the panel first.
	 */
	private void printButtons(JPanel bottomButtonsPanel, int theme, boolean iLike, boolean iBenefit, boolean iPunishment,
			boolean dLike, boolean dBenefit, boolean noRes)
	{
		//WorkTravelJapan
		if (theme == 1)
		{
			if (iLike)
			{
				JLabel iLikeLabel = new JLabel("Meeldivust suurendavad argumendid:");
				bottomButtonsPanel.add(iLikeLabel);
				bottomButtonsPanel.add(WorkTravelJapan_incrLike1, "align left");
				bottomButtonsPanel.add(WorkTravelJapan_incrLike2, "align left");
				bottomButtonsPanel.add(WorkTravelJapan_incrLike3, "align left");
			}
			if (iBenefit)
			{
				JLabel iBenefitLabel = new JLabel("Kasulikkust suurendavad argumendid:");
				bottomButtonsPanel.add(iBenefitLabel);
				bottomButtonsPanel.add(WorkTravelJapan_incrBenefit1, "align left");
				bottomButtonsPanel.add(WorkTravelJapan_incrBenefit2, "align left");
				bottomButtonsPanel.add(WorkTravelJapan_incrBenefit3, "align left");
			}
			if (iPunishment)
			{
				JLabel iPunishmentLabel = new JLabel("Karistust rõhutavad argumendid:");
				bottomButtonsPanel.add(iPunishmentLabel);
				bottomButtonsPanel.add(WorkTravelJapan_incrPunishment1, "align left");
				bottomButtonsPanel.add(WorkTravelJapan_incrPunishment2, "align left");
				bottomButtonsPanel.add(WorkTravelJapan_incrPunishment3, "align left");
			}
			if (dLike)
			{
				JLabel dLikeLabel = new JLabel("Meeldivust vähendavad argumendid:");
				bottomButtonsPanel.add(dLikeLabel);
				bottomButtonsPanel.add(WorkTravelJapan_decrLike1, "align left");
				bottomButtonsPanel.add(WorkTravelJapan_decrLike2, "align left");
				bottomButtonsPanel.add(WorkTravelJapan_decrLike3, "align left");
			}
			if (dBenefit)
			{
				JLabel dBenefitLabel = new JLabel("Kasulikkust vähendavad argumendid:");
				bottomButtonsPanel.add(dBenefitLabel);
				bottomButtonsPanel.add(WorkTravelJapan_decrBenefit1, "align left");
				bottomButtonsPanel.add(WorkTravelJapan_decrBenefit2, "align left");
				bottomButtonsPanel.add(WorkTravelJapan_decrBenefit3, "align left");
			}
			if (noRes)
			{
				JLabel noResLabel = new JLabel("Ressurssi puudumisele viitavad argumendid:");
				bottomButtonsPanel.add(noResLabel);
				bottomButtonsPanel.add(WorkTravelJapan_noResources1, "align left");
				bottomButtonsPanel.add(WorkTravelJapan_noResources2, "align left");
				bottomButtonsPanel.add(WorkTravelJapan_noResources3, "align left");
			}
		}
		//LetsGoSwimming
		if (theme == 2)
		{
			if (iLike)
			{
				JLabel iLikeLabel = new JLabel("Meeldivust suurendavad argumendid:");
				bottomButtonsPanel.add(iLikeLabel);
				bottomButtonsPanel.add(LetsGoSwimming_incrLike1, "align left");
				bottomButtonsPanel.add(LetsGoSwimming_incrLike2, "align left");
				bottomButtonsPanel.add(LetsGoSwimming_incrLike3, "align left");
			}
			if (iBenefit)
			{
				JLabel iBenefitLabel = new JLabel("Kasulikkust suurendavad argumendid:");
				bottomButtonsPanel.add(iBenefitLabel);
				bottomButtonsPanel.add(LetsGoSwimming_incrBenefit1, "align left");
				bottomButtonsPanel.add(LetsGoSwimming_incrBenefit2, "align left");
				bottomButtonsPanel.add(LetsGoSwimming_incrBenefit3, "align left");
			}
			if (iPunishment)
			{
				JLabel iPunishmentLabel = new JLabel("Karistust rõhutavad argumendid:");
				bottomButtonsPanel.add(iPunishmentLabel);
				bottomButtonsPanel.add(LetsGoSwimming_incrPunishment1, "align left");
				bottomButtonsPanel.add(LetsGoSwimming_incrPunishment2, "align left");
				bottomButtonsPanel.add(LetsGoSwimming_incrPunishment3, "align left");
			}
			if (dLike)
			{
				JLabel dLikeLabel = new JLabel("Meeldivust vähendavad argumendid:");
				bottomButtonsPanel.add(dLikeLabel);
				bottomButtonsPanel.add(LetsGoSwimming_decrLike1, "align left");
				bottomButtonsPanel.add(LetsGoSwimming_decrLike2, "align left");
				bottomButtonsPanel.add(LetsGoSwimming_decrLike3, "align left");
			}
			if (dBenefit)
			{
				JLabel dBenefitLabel = new JLabel("Kasulikkust vähendavad argumendid:");
				bottomButtonsPanel.add(dBenefitLabel);
				bottomButtonsPanel.add(LetsGoSwimming_decrBenefit1, "align left");
				bottomButtonsPanel.add(LetsGoSwimming_decrBenefit2, "align left");
				bottomButtonsPanel.add(LetsGoSwimming_decrBenefit3, "align left");
			}
			if (noRes)
			{
				JLabel noResLabel = new JLabel("Ressurssi puudumisele viitavad argumendid:");
				bottomButtonsPanel.add(noResLabel);
				bottomButtonsPanel.add(LetsGoSwimming_noResources1, "align left");
				bottomButtonsPanel.add(LetsGoSwimming_noResources2, "align left");
				bottomButtonsPanel.add(LetsGoSwimming_noResources3, "align left");
			}
		}
	}
	
	/**
	 * Adds the finish heading and the theme's finish button; any theme other than 1 or 2 adds
	 * nothing.
	 */
	private void printFinishButton(JPanel bottomButtonsPanel, int theme)
	{
		if (theme == 1)
		{
			JLabel finishLabel = new JLabel("Dialoogi lõpetamise argumendid:");
			bottomButtonsPanel.add(finishLabel);
			bottomButtonsPanel.add(WorkTravelJapan_finishButton);
		}
		if (theme == 2)
		{
			JLabel finishLabel = new JLabel("Dialoogi lõpetamise argumendid:");
			bottomButtonsPanel.add(finishLabel);
			bottomButtonsPanel.add(LetsGoSwimming_finishButton);
		}
	}
	
	/**
	 * Same as printFinishButton but with the agreed-finish buttons used in the computer-starts
	 * card.
	 */
	private void printFinishButtonUser(JPanel bottomButtonsPanel2, int theme)
	{
		if (theme == 1)
		{
			JLabel finishLabel = new JLabel("Dialoogi lõpetamise argumendid:");
			bottomButtonsPanel2.add(finishLabel);
			bottomButtonsPanel2.add(WorkTravelJapan_finishButtonUser);
		}
		if (theme == 2)
		{
			JLabel finishLabel = new JLabel("Dialoogi lõpetamise argumendid:");
			bottomButtonsPanel2.add(finishLabel);
			bottomButtonsPanel2.add(LetsGoSwimming_finishButtonUser);
		}
	}
	
	
	/**
	 * Returns a value from min to max, both included; max must not be below min or nextInt throws.
	 * A new Random is made on each call.
	 */
	private int randomNumber(int min, int max)
	{
		   Random ran = new Random();
		   return ran.nextInt(max - min + 1) + min;
	}
	
	
	/**
	 * True only when calcUserStatus is exactly 0 and the dialog has more than one sentence; a
	 * score that jumps past 0 without landing on it does not count.
	 */
	private boolean convinced()
	{
			boolean conv = false;
			
			if (GlobalVariables.calcUserStatus() == 0 && ActiveDialog.getCurrentDialogLength() > 1)
			{
				conv = true;
			}
			return conv;
			
	}
	
	/**
	 * Returns the index of the chosen option (0, 1 or 2) or JOptionPane.CLOSED_OPTION (-1) when
	 * the window is closed; the save option at index 1 is preselected.
	 */
	private static int promptExitMessage() {
	    Object[] options = {"Tagasi avalehele",
	                        "Salvesta dialoog faili",
	                        "Sulge programm"};
	    int n = JOptionPane.showOptionDialog(cardPanel,
	    "Dialoog on edukalt lõppenud!",
	    "Intelligentne assistent argumenteerimise harjutamiseks",
	    JOptionPane.YES_NO_CANCEL_OPTION,
	    JOptionPane.INFORMATION_MESSAGE,
	    null,
	    options,
	    options[1]);
	    return n;
	}

	/**
	 * Shows the message with a single OK; the result is 0 or -1 and callers ignore it.
	 */
	private static int promptInformationMessage(String message) {
	    Object[] options = {"OK"};
	    int n = JOptionPane.showOptionDialog(cardPanel,
	    message,
	    "Intelligentne assistent argumenteerimise harjutamiseks",
	    JOptionPane.YES_NO_OPTION,
	    JOptionPane.INFORMATION_MESSAGE,
	    null,
	    options,
	    options[0]);
	    return n;
	}
	
	/**
	 * Rewrites the whole transcript from ActiveDialog on every call, giving speakers by position;
	 * starter says whether position 0 is the user. Example: starter true with three sentences
	 * gives Mina, Arvuti, Mina; false gives Arvuti, Mina, Arvuti. The stored order must therefore
	 * alternate speakers.
	 */
	private void printDialog(JTextArea textArea, Boolean starter)
	{
		textArea.setText("");
		// The length is read once, before the loop starts.
		for (int i = 0, l=ActiveDialog.getCurrentDialogLength(); i < l; i++)
		{
			if (starter)
			{
				textArea.append(" Mina: " + ActiveDialog.getDialogAt(i) + newline);
				// Flipping starter changes only this method's copy; continue skips the second
				// test, which would otherwise flip it straight back.
				starter = false;
				continue;
			}
			if (!starter)
			{
				textArea.append(" Arvuti: " + ActiveDialog.getDialogAt(i) + newline);
				starter = true;
			}		
		}
	}
	
	/**
	 * Lists only files accepted by TextFileFilter and, on approval, hands the chosen path and
	 * starter to LogDialog; cancel or error writes nothing, and an error is told to the user. The
	 * text area only parents the chooser; its text is not passed on.
	 */
	private  void promptSaveWindow(JTextArea textArea, boolean starter) {
		fc = new JFileChooser();
		fc.addChoosableFileFilter(new TextFileFilter());

		fc.setAcceptAllFileFilterUsed(false);
		int returnVal = fc.showSaveDialog(textArea);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File file = fc.getSelectedFile();
			if (!LogDialog.printDialogToLogFile(file.getPath(), starter))
				promptInformationMessage("Dialoogi ei õnnestunud faili salvestada!");
			System.out.println(file.getName());
		}
	}
	
	/**
	 * Loads welcome.html from the same package as this class. If it is missing or fails to load, a
	 * line goes to the error stream and an empty read-only pane is returned.
	 */
	private static JEditorPane createEditorPane() {
        JEditorPane editorPane = new JEditorPane();
        editorPane.setEditable(false);
        URL helpURL = mainframe.class.getResource("welcome.html");
        if (helpURL != null) {
            try {
                editorPane.setPage(helpURL);
            } catch (IOException e) {
                System.err.println("Attempted to read a bad URL: " + helpURL);
            }
        } else {
            System.err.println("Couldn't find file: welcome.html");
        }
        
        return editorPane;
    }
	
    /**
     * The browser entry point; main calls it too, so all UI building happens here.
     */
    @Override
	public void init() {
    	RunCardLayout();
	}
	
	/**
	 * Runs the applet without a browser: init builds the cards, start is called by hand, then the
	 * applet fills the frame. The frame cannot be resized, and setBounds, called after the size
	 * hints, sets the final 650 x 530 window.
	 */
	public static void main(String[] args)
	{
		JFrame frame = new JFrame("Intelligentne assistent argumenteerimise harjutamiseks");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setResizable(false);
		frame.setPreferredSize(new Dimension(640, 480));
		frame.setMinimumSize(new Dimension(640, 480));
		frame.setBounds(200 , 100, 650, 530);
		
		  mainframe applet = new  mainframe();
	      applet.init();
	      applet.start();
	      frame.add(applet, BorderLayout.CENTER);
		
		frame.setVisible(true);
	}
}
