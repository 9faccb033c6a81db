/*
 * Builds one shared screen and changes its content in phases. layout shows a button menu,
 * loadSlots shows a slot list, loadLevels shows a ring of up to four player rows, and loadSave
 * attaches a card table under those rows. The later callbacks applySave, updateSelection,
 * showLevelInfo and showResults expect loadLevels to have filled entries and loadSave to have
 * created session. They update those rows and the table as turns and results arrive. Much of the
 * state is static (playerName, mode, finished, completed, the selected position, countdown and
 * popup), so it outlives any one instance until staticSuperCleaningRoutine resets it.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MenuScreen extends Screen implements TableView {

	static {
		CalraRel.classLoaded("x");

	}

	/**
	 * handleKeys calls System.gc and resets this to zero only when it is exactly 70; nothing shown
	 * here increments it.
	 */
	static int gcCounter;
	/**
	 * loadLevels copies this into the countdown's deadlineSeconds, so the default of 30 becomes
	 * the countdown limit.
	 */
	public int spacing = 30;
	/**
	 * Set by requestRestart and consumed by the next loadSlots, which shows the reload notice once
	 * and then clears the flag.
	 */
	private static boolean pendingReload;
	private Button2 backButton;

	private Button2 nextButton;
	private Button2 optionButtonA;
	private Button2 optionButtonB;
	private TextItem header;
	/**
	 * In loadSlots, 1 selects the set-flag caption and 0 the reset-flag caption, and both copy the
	 * slots; any other value leaves an empty caption and twenty null slots.
	 */
	public static int mode;
	public Slot[] slots;
	private SlotList slotList;
	public static String playerName;
	/**
	 * Fixed at four entries; loadLevels copies every entry of levelNames and levelSizes into names
	 * and sizes, so more than four names would overrun them.
	 */
	public String[] names = new String[4];
	public long[] sizes = new long[4];
	/**
	 * Taken from posX and posY of the row whose label equals playerName; used to place the
	 * countdown and the table's timer.
	 */
	private static int selectedIndex;
	private static int selectedLevel;
	public static CountdownOverlay countdown;
	public static boolean finished;
	public static long startTime;
	public String saveName;
	int slotIndex;
	public long elapsed = 0L;
	public Object currentKey;
	public boolean dirty;
	public boolean locked;
	public byte state;
	public byte[] data;
	public String label;
	/**
	 * Rebuilt by loadLevels and rotated so that the local player's row comes first.
	 */
	public MenuItemRow[] entries;
	public String[] labels;

	private static Menu popup;
	public static long total;
	public static boolean completed;
	public int count;
	public int[] values;
	/**
	 * Set by showResults when the local player is the one leaving; the next loadSlots shows the
	 * save notice and clears it.
	 */
	private boolean pendingSave;
	public String title;
	public boolean busy;
	public boolean saved;
	public CardTable session;
	public boolean replay;
	public boolean loaded;
	Vector actions;
	public static int frame;
	public static MenuScreen instance;
	static boolean ready;
	public static boolean paused;
	private int baseX;
	private int baseY;

	/**
	 * Lazily creates the shared instance on first use; staticSuperCleaningRoutine nulls it, so the
	 * next call builds a fresh screen.
	 */
	public static MenuScreen getInstance() {
		if (instance == null)
			instance = new MenuScreen();
		return instance;
	}

	/**
	 * With baseX 20 and baseY 30, the header sits at (20,30), next at (20,60), option A at
	 * (40,76), option B at (40,92) and back at (20,108); arrangeButtons relies on the same
	 * offsets.
	 */
	public MenuScreen() {
		pendingSave = false;
		title = "";
		dirty = false;
		locked = false;
		baseX = 20;
		baseY = 30;

		// Captured once at construction; later name comparisons call playerName.equals, so it must
		// not be null by the time loadLevels or the turn callbacks run.
		playerName = MainMenu.nameText;

		super.title = Strings.menuCaption();
		frame = 0;
		header = new TextItem(Strings.headerText(), baseX, baseY, 16);

		// The width argument for both next and back comes from the back button text's length.
		nextButton = new Button2(Strings.nextButtonText(), baseX, 2 * baseY, Strings.backButtonText().length(), Fonts.getDefault());
		backButton = new Button2(Strings.backButtonText(), baseX, 2 * baseY + 48, Strings.backButtonText().length(),
				Fonts.getDefault());
		backButton.action = new SetModeOneAction(this);

		nextButton.action = new SetModeZeroAction(this);

		optionButtonA = new Button2(Strings.setFlagText(), baseX + 20, 2 * baseY + 16, Strings.setFlagText().length(),
				Fonts.getDefault());
		optionButtonB = new Button2(Strings.resetFlagText(), baseX + 20, 2 * baseY + 32, Strings.resetFlagText().length(),
				Fonts.getDefault());
		optionButtonA.color = 8585272;
		optionButtonB.color = 8585272;

		optionButtonA.action = new SetFlagAction(this);
		optionButtonB.action = new ResetFlagAction(this);
		GamePacketHandler.setView(this);

		layout();
	}

		
	public final void paint(Graphics graphics) {
		super.paint(graphics);
	}

	/**
	 * Returns to the button menu. It drops any slot list and table, re-adds the five components
	 * from scratch and focuses option A, so calling it twice leaves no duplicates.
	 */
	private void layout() {
		slotList = null;
		session = null;
		header.text = Strings.headerText();
		rightCommand = null;
		leftCommand = new NetCommand(Strings.backLabel(), new ReturnAction(this));
		removeAll();

		addItem(header);
		addItem(nextButton);
		addItem(optionButtonA);
		addItem(optionButtonB);
		addItem(backButton);

		focus(optionButtonA);
		needsRepaint = true;
	}

	public final boolean handleKeys(boolean[] pressed, boolean[] held, int[] codes) {
		// Indexes 10 and 11 are handled here with a key sound and then return false without
		// passing the key to the base class.
		if (pressed[10]) {
			SoundPlayer.playKeySound();
			Client.getInstance().handleStarKey();
			return false;
		}
		if (pressed[11]) {
			SoundPlayer.playKeySound();
			Client.getInstance().handlePoundKey();
			return false;
		}
		if (gcCounter == 70) {
			System.gc();
			gcCounter = 0;
		}
		return super.handleKeys(pressed, held, codes);
	}

	/**
	 * Requires s to hold at least 20 elements, because each of the twenty slots copies the
	 * caller's reference s[i]. The notices queued by showResults or requestRestart are shown
	 * before the list is built.
	 */
	public final void loadSlots(Slot[] s) {
		removeAll();
		session = null;
		NetCommand cmd = new NetCommand(Strings.okLabel(), new NoOpAction(this));

		if (pendingSave) {
			Client.getInstance().showDialog(Strings.saveNotice(), null, null,cmd);
			pendingSave = false;
		}
		if (pendingReload) {
			Client.getInstance().showDialog(Strings.reloadNotice(), null, null,cmd);
			pendingReload = false;
		}
		slots = new Slot[20];
		TextItem o;

		if (mode == 1) {
			o = new TextItem(Strings.setFlagText(), 0, 0, 8);
			for (int i = 0; i < slots.length; i++) {
				slots[i] = new Slot();

				slots[i] = s[i];
			}
		} else if (mode == 0) {
			o = new TextItem(Strings.resetFlagText(), 0, 0, 8);
			for (int i = 0; i < slots.length; i++) {
				slots[i] = new Slot();

				slots[i] = s[i];
			}
		} else {
			o = new TextItem("");
		}
		slotList = new SlotList(slots);
		leftCommand = new NetCommand(Strings.backLabel(), new CloseWindowAction(this));

		Menu menu;
		(menu = new Menu("1", 10, 1)).setBounds(0, Screen.screenHeight - Client.softKeyHeight - Client.fontHeight - 7,
				Screen.screenWidth - 1, 20);
		// Rebuilt on each call with four commands in a fixed order: item pick, pick popup, clear,
		// send name.
		actions = new Vector();
		actions.addElement(new NetCommand(Strings.itemPickLabel(), new ItemPickListener(this)));
		actions.addElement(new NetCommand(Strings.pickPopupLabel(), new PickPopupListener(this, menu)));
		actions.addElement(new NetCommand(Strings.clearLabel(), new ClearAction(this)));
		actions.addElement(new NetCommand(Strings.sendNameLabel(), new SendNameAction(this)));

		rightCommand = new NetCommand(Strings.menuLabel(), new OpenListAction(this));
		// The table's ready command is not one of the list's.
		primaryCommand = null;

		addItem(o);
		addItem(slotList);

		focus(slotList);
		needsRepaint = true;
	}

	/**
	 * Only forwards to NetCommand.sendInit.
	 */
	public static void releaseResources() {
		NetCommand.sendInit();
	}

	/**
	 * Requires levelNames, levelSizes and levelValues to hold at least size entries. Rows are
	 * rotated so the local player comes first. If playerName is absent, the order stays unrotated
	 * from index 0. Only positions 0 to 3 are handled by the switch, so rows beyond four stay
	 * empty.
	 */
	public final void loadLevels(int size, String[] levelNames, long[] levelSizes, int[] levelValues) {
		// The screen outlives a login as another user: the rows go round the one logged in now.
		playerName = MainMenu.nameText;
		removeAll();
		slotList = null;
		session = null;
		saved = false;
		int nonNullCount = 0;
		entries = new MenuItemRow[size];
		count = size;
		labels = names;
		values = levelValues;

		for (int i = 0; i < levelNames.length; i++) {
			names[i] = levelNames[i];
			sizes[i] = levelSizes[i];
		}

		// Every slot first gets an empty row, so rows for null names still exist and are added;
		// only non-null names count as players.
		for (int i = 0; i < size; i++) {
			entries[i] = new MenuItemRow();
			if (levelNames[i] != null) {
				nonNullCount++;
			}
		}

		(popup = new Menu("1000", 9, 1)).setBounds(0, Screen.screenHeight - Client.softKeyHeight, Screen.screenWidth - 1, 20);
		popup.okCommand = new NetCommand(Strings.okLabel(), new ShowMainAction(this));
		startTime = elapsed;
		popup.optionCommand = new NetCommand(Strings.submitLabel(), new SubmitAmountAction(this));
		int ni = 0;

		int[] order = new int[size];
		for (int i = 0; i < size; i++) {
			if (playerName.equals(levelNames[i])) {
				ni = i;
				break;
			}
		}

		// Builds a circular order starting at the local player. For example, with size 4 and the
		// player at index 2, order becomes {2,3,0,1}.
		for (int i = 0; i < size; i++) {
			order[i] = ni;
			if (ni == size - 1)
				ni = 0;
			else {
				ni++;
			}
		}

		for (int i = 0; i < size; i++) {
			ni = order[i];
			switch (i) {
			case 0:
				if (levelNames[ni] != null) {
					entries[i] = new MenuItemRow(levelNames[ni], levelSizes[ni], i, levelValues[ni]);
				}
				break;
			case 1:
				if (levelNames[ni] != null) {
					entries[i] = new MenuItemRow(levelNames[ni], levelSizes[ni], i, levelValues[ni]);
				}
				break;
			case 2:
				if (levelNames[ni] != null) {
					entries[i] = new MenuItemRow(levelNames[ni], levelSizes[ni], i, levelValues[ni]);
				}
				break;
			case 3:
				if (levelNames[ni] != null) {
					entries[i] = new MenuItemRow(levelNames[ni], levelSizes[ni], i, levelValues[ni]);
				}
			}

			// Empty rows have no label, so only the local player's row sets the selected position.
			if (playerName.equals(entries[i].label)) {
				selectedIndex = entries[i].posX;
				selectedLevel = entries[i].posY;
			}

			if (entries[i] != null) {
				addItem(entries[i]);
			}
		}

		// A lone player gets a submit command on the right soft key; with more than one player the
		// right key is cleared.
		if (nonNullCount == 1) {
			rightCommand = new NetCommand(Strings.submitLabel(), new RefreshAction(this));
		} else {
			rightCommand = null;
		}
		leftCommand = new NetCommand(Strings.backLabel(), new ConfirmAction(this));
		primaryCommand = new NetCommand(Strings.resetLabel(), new ReadyAction( this));

		if (nonNullCount > 1) {
			if (completed) {
				primaryCommand.text = "";
			}
		}

		// A new countdown is created on every call. The first call with at least two players and
		// no completed round sets finished. While finished stays true, each later call restarts
		// the countdown with spacing as its deadline, until requestRestart clears it.
		countdown = new CountdownOverlay(selectedIndex, selectedLevel);
		if (!finished && !completed && nonNullCount >= 2) {
			finished = true;
		}
		if (finished && !completed && nonNullCount >= 2) {
			CountdownOverlay countdown2 = countdown;
			long millis = spacing;
			countdown2.running = true;
			countdown2.deadlineSeconds = millis;
			countdown2.startMillis = System.currentTimeMillis();
			addItem(countdown2);
		}

		focus(entries[0]);
	}

	/**
	 * Requires loadLevels to have run first, since it stops the countdown created there. It marks
	 * a reload so the next loadSlots shows the notice, then sends a leave request with saveName,
	 * playerName and saved.
	 */
	public final void requestRestart() {
		pendingReload = true;
		finished = false;
		CountdownOverlay countdown2;
		(countdown2 = countdown).running = false;
		NetCommand.sendLeaveRequest(saveName, playerName, saved);
	}

	/**
	 * Creates the card table from saveData. When the named opponent is the local player, isHost
	 * decides whether the table waits, and a 30 second turn timer starts. The screen is then
	 * rebuilt with the first count rows plus the table, with focus on the table and an editable
	 * one-line input menu above the soft keys.
	 */
	public final void loadSave(byte[] saveData, String opponent, boolean isHost) {
		session = new CardTable(saveData);

		session.setTimerActive(true);
		session.opponent = opponent;
		currentKey = opponent;
		// The rows show the turn marker from the deal until showResults clears dirty.
		dirty = true;

		if (playerName.equals(opponent)) {
			replay = isHost;
			session.firstTurn = replay;
			session.startTimer(30L);
		}
		session.freeTurn = true;
		session.finished = false;
		session.timerX = selectedIndex;
		session.timerY = selectedLevel;

		CardTable table = session;
		MenuScreen screen = this;
			screen.saved = true;
			screen.removeAll();
			screen.loaded = false;

			for (int k = 0; k < screen.count; k++) {
				if (screen.entries[k] != null)
					screen.addItem(screen.entries[k]);
			}

			if (table != null) {
				table.firstTurn = screen.replay;
				screen.addItem(table);
				screen.focus(table);
			}
			// The back command receives both this screen and the table, so its action can act on
			// the table after this method returns.
			screen.leftCommand = new NetCommand(Strings.tableBackLabel(), new UpdateFlagAction(screen, table));

			Menu menu;
			(menu = new Menu("", 50, 0 )).editable = true;
			menu.setBounds(0, Screen.screenHeight - Client.softKeyHeight - Client.fontHeight - 7, Screen.screenWidth - 1,
					Client.fontHeight + 6);
			menu.okCommand = new NetCommand(Strings.backLabel(), new SendAction(screen,
					menu));
			menu.optionCommand = new NetCommand(Strings.cancelLabel(), new PopupCancelListener(screen,
					menu));
			screen.rightCommand = new NetCommand(Strings.menuLabel(), new PopupCloseListener(screen,
					menu));
			return;
		
	}

	/**
	 * Requires session to exist from loadSave. If no row among the first count matches label, a
	 * fresh empty row is used, so dealCards gets that row's default position.
	 */
	public final void applySave(String label, int selection,
			byte[] saveData, String opponent, boolean pass) {
		loaded = true;

		MenuItemRow item = new MenuItemRow();

		for (int k = 0; k < count; k++) {
			if (entries[k].label != null
					&& entries[k].label.equals(label)) {
				item = entries[k];
				break;
			}
		}
		session.freeTurn = pass;
		session.opponent = opponent;
		getInstance().currentKey = opponent;
		session.lastTypeCount = selection;
		session.firstTurn = false;
		session.sent = false;

		// A pass clears the selection on every row; otherwise only the matched row is deselected
		// before the cards are dealt.
		if (session.freeTurn == true) {
			session.finished = false;
			for (int k = 0; k < getInstance().count; k++) {
				entries[k].setSelected(false);
			}
		} else {
			item.setSelected(false);
		}
		session.dealCards(saveData, item.posX, item.posY);
		if (playerName.equals(currentKey))
			session.startTimer(30L);
	}

	/**
	 * Assumes the first count rows all have non-null labels. A pass clears the last played and
	 * previous cards and every selection. Otherwise only the first row whose label matches is
	 * highlighted.
	 */
	public final void updateSelection(String label, String opponent, boolean pass) {
		session.freeTurn = pass;
		session.opponent = opponent;
		currentKey = opponent;
		if (session.firstTurn == true) {
			session.firstTurn = false;
		}

		if (session.freeTurn == true) {
			session.finished = false;
			session.tableCards = null;
			session.previousCards = null;
			for (int k = 0; k < count; k++) {
				entries[k].setSelected(false);
			}
		} else {
			for (int k = 0; k < count; k++) {
				if (entries[k].label.equals(label)) {
					entries[k].setSelected(true);
					break;
				}
			}
		}

		// The 30 second timer starts only when the local player is the one to move.
		if (playerName.equals(opponent))
			session.startTimer(30L);

	}

	/**
	 * Acts only when slot and levelName match this screen's slotIndex and saveName; results for
	 * any other table are ignored.
	 */
	public final void showResults(int slot, String levelName, int resultType, int nameCount, String[] playerNames,
			long[] latencies, long[] balances, int remainingCount, String[] remainingNames) {
		long offset = 0L;

		if (slotIndex == slot && saveName.equals(levelName)) {
			saved = false;
			session.setTimerActive(false);
			dirty = false;
			completed = false;
			String[] entryNames = new String[4];
			long[] entryBalances = new long[4];
			String localName = null;

			// Matches by name rather than by position, because playerNames may come in a different
			// order from the rotated rows.
			for (int k = 0; k < nameCount; k++) {
				for (int k2 = 0; k2 < nameCount; k2++) {
					if (entries[k] != null && playerNames[k2].equals(entries[k].label)) {
						entries[k].balance = balances[k2];
					}
				}
			}
			// Result type 0 shows a placing for the local player based on that player's index in
			// playerNames. For example, with nameCount 3 and the player at index 2, lastPlaceText
			// is chosen; with nameCount 4 it is thirdPlaceText. If the name is not found, index 0
			// is used.
			switch (resultType) {
			case 0:
				int ni = 0;
				for (int k = 0; k < nameCount; k++) {
					if (playerName.equals(playerNames[k])) {
						ni = k;
						break;
					}
				}
				switch (ni) {
				case 0:
					Client.getInstance().showMessageLines(new String[] {
							playerNames[ni] + Strings.firstPlaceText(),
							Strings.latencyLabel() + latencies[ni] + " huni",
							Strings.balanceLabel() + balances[ni] + " huni" }, null, null, null);
					break;
				case 1:
					if (nameCount == 2) {
						Client.getInstance().showMessageLines(new String[] {
								playerNames[ni] + Strings.lastPlaceText(),
								Strings.latencyLabel() + latencies[ni] + " huni",
								Strings.balanceLabel() + balances[ni] + " huni" }, null, null, null);
					} else {
						Client.getInstance().showMessageLines(new String[] {
								playerNames[ni] + Strings.secondPlaceText(),
								Strings.latencyLabel() + latencies[ni] + " huni",
								Strings.balanceLabel() + balances[ni] + " huni" }, null, null, null);
					}
					break;
				case 2:
					if (nameCount == 3) {
						Client.getInstance().showMessageLines(new String[] {
								playerNames[ni] + Strings.lastPlaceText(),
								Strings.latencyLabel() + latencies[ni] + " huni",
								Strings.balanceLabel() + balances[ni] + " huni" }, null, null, null);
					} else {
						Client.getInstance().showMessageLines(new String[] {
								playerNames[ni] + Strings.thirdPlaceText(),
								Strings.latencyLabel() + latencies[ni] + " huni",
								Strings.balanceLabel() + balances[ni] + " huni" }, null, null, null);
					}
					break;
				case 3:
					Client.getInstance().showMessageLines(new String[] {
							playerNames[ni] + Strings.lastPlaceText(),
							Strings.latencyLabel() + latencies[ni] + " huni",
							Strings.balanceLabel() + balances[ni] + " huni" }, null, null, null);
				}
				break;
			case 1:
			case 2:
				// Types 1 and 2 busy-wait on the calling thread for about one second before
				// showing the round-end lines.
				offset = System.currentTimeMillis();
				for (; System.currentTimeMillis() - offset <= 1000L;);

				for (int k = 0; k < nameCount; k++) {
					if (playerName.equals(playerNames[k])) {
						Client.getInstance().showMessageLines(
								new String[] {
										Strings.roundEndText(),
										Strings.latencyLabel() + latencies[k] + " huni",
										Strings.balanceLabel() + balances[k] + " huni" },
										null, null, null);
					}
				}
			}
			
			// localName ends up as the last listed player whose balance is below elapsed. Rows
			// named in remainingNames copy their name, balance and icon into the arrays at the
			// same index, so values must already hold at least count elements.
			int k = 0;
			while (k < count) {
				if (balances[k] < elapsed && playerNames[k] != null) {
					localName = playerNames[k];
				}

				for (int k2 = 0; k2 < remainingCount; k2++) {
					if (entries[k].label != null && entries[k].label.equals(remainingNames[k2])) {
						entryNames[k] = entries[k].label;
						entryBalances[k] = entries[k].balance;
						values[k] = entries[k].getIconId();
						break;
					}
				}
				k++;
			}

			// If the local player is the one below elapsed, a leave request is sent, the save
			// notice is queued for loadSlots and the dialog is closed. Otherwise the dialog's OK
			// command gets the remaining names and balances.
			if (playerName.equals(localName)) {
				NetCommand.sendLeaveRequest(saveName, localName, saved);
				pendingSave = true;
				Client.getInstance().hideDialog();
			} else {
				Client.getInstance().dialogCommand = new NetCommand(Strings.okLabel(),
						new ShowResultListener(this, entryNames, entryBalances));
			}
		}
	}

	/**
	 * Hides every row whose label equals label; rows without a label are passed over. The timer
	 * starts only on a pass to the local player while the table is not waiting.
	 */
	public final void showLevelInfo(String label, String opponent, boolean pass) {
		session.opponent = opponent;
		session.freeTurn = pass;
		getInstance().currentKey = opponent;

		if (session.freeTurn == true) {
			session.finished = false;
			session.tableCards = null;
			session.previousCards = null;
		}
		if (playerName.equals(opponent) && pass && session.firstTurn == false)
			session.startTimer(30L);

		for (int k = 0; k < entries.length; k++) {
			if (label.equals(entries[k].label)) {
				entries[k].hide(true);
			}
		}
		Client.getInstance().showNotice(label + Strings.playerOutText(), null, 1);
	}

	/**
	 * Counts rows that carry a label, empty rows included in the scan; the byte result is enough
	 * for the four-row limit used by loadLevels.
	 */
	public final byte countFilled() {
		byte n = 0;

		for (int i = 0; i < entries.length; i++) {
			if (entries[i].label != null)
				n++;
		}
		return n;
	}

	/**
	 * Mode 0 restores the original order with back below the options. Mode 1 moves back up to
	 * (20,76) with options A and B at (40,92) and (40,108). In both modes the option buttons are
	 * re-added last and A gets focus.
	 */
	static void arrangeButtons(MenuScreen screen, int layoutMode) {
		int mode = layoutMode;
		MenuScreen s = screen;
		if (mode == 0) {
			s.removeItem(s.backButton);
			s.addItem(s.backButton);
			s.optionButtonA.setPosition(s.baseX + 20, 2 * s.baseY + 16);
			s.optionButtonB.setPosition(s.baseX + 20, 2 * s.baseY + 32);
			s.backButton.setPosition(s.baseX, 2 * s.baseY + 48);
		} else if (mode == 1) {
			s.removeItem(s.optionButtonA);
			s.removeItem(s.optionButtonB);
			s.backButton.setPosition(s.baseX, 2 * s.baseY + 16);
			s.optionButtonA.setPosition(s.baseX + 20, 2 * s.baseY + 32);
			s.optionButtonB.setPosition(s.baseX + 20, 2 * s.baseY + 48);
		}
		s.addItem(s.optionButtonA);
		s.addItem(s.optionButtonB);
		s.focus(s.optionButtonA);

	}

	/**
	 * These static accessors let other classes in the package reach the private layout, slot list
	 * and popup.
	 */
	static void relayout(MenuScreen screen) {
		screen.layout();
	}

	static SlotList getSlotList(MenuScreen screen) {
		return screen.slotList;
	}

	static Menu getPopup() {
		return popup;
	}

	public final void refresh() {
		needsRepaint = true;
	}

	public final void clear() {
		relayout(this);
	}

	public final void close() {
		Client.getInstance().showScreen(this);
	}

	public final void loadTable(Slot[] tables) {
		loadSlots(tables);
	}

	public final void showJoin(String table, int size, String[] names, long[] balances, long stake, int[] icons) {
		loadLevels(size, names, balances, icons);
	}

	public final void setBetMoney(boolean accepted, long money) {
		if (accepted) {
			elapsed = money;
			startTime = money;
		}
	}

	public final void dealCards(int code, String table, byte[] hand, String first, boolean lowestFirst, byte value) {
		loadSave(hand, first, lowestFirst);
	}

	public final void showMove(int code, String table, String player, int pattern, byte[] cards, String next, boolean newRound) {
		applySave(player, pattern, cards, next, newRound);
	}

	public final void showIgnoreRequest(int code, String table, String player, String next, boolean newRound) {
		updateSelection(player, next, newRound);
	}

	public final void showLeaveRequest(String table, String player, String next, boolean newRound) {
		showLevelInfo(player, next, newRound);
	}

	/**
	 * A player left a table that was not playing: their row goes.
	 */
	public final void showLeave(String player) {
		for (int k = 0; entries != null && k < entries.length; k++) {
			if (player.equals(entries[k].label)) {
				entries[k].hide(true);
			}
		}
		Client.getInstance().showNotice(player + Strings.playerOutText(), null, 1);
	}

	/**
	 * This player has left the table: back to the table list.
	 */
	public final void showLeaveResult(String player, boolean ok) {
		if (playerName.equals(player)) {
			saveName = "";
			NetCommand.sendInit();
		}
	}

	public final void showFinish(int code, String table, int type, int count, String[] names, long[] won, long[] balances, int remaining,
			String[] remainingNames) {
		showResults(code, table, type, count, names, won, balances, remaining, remainingNames);
	}

	public final void showOrderWin(String name, int first, int second) {
		Client.getInstance().showNotice(name + Strings.firstPlaceText(), null, 1);
	}

	public final void appendChat(String line) {
		Client.getInstance().showNotice(line, null, 1);
	}

	public final void showWatch(String name, long money) {
		Client.getInstance().showMessage(name + ": " + money + " huni");
	}

	/**
	 * Repeats the static initializer's call and resets only the finished, completed, instance and
	 * ready flags.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("x");
		finished = false;
		completed = false;
		instance = null;
		ready = false;
	}

	/**
	 * Returns every static field to its default, including instance, so the next getInstance
	 * builds a new screen.
	 */
	public static void staticSuperCleaningRoutine() {
		gcCounter = 0;
		pendingReload = false;
		mode = 0;
		playerName = null;
		selectedIndex = 0;
		selectedLevel = 0;
		countdown = null;
		finished = false;
		startTime = 0L;
		popup = null;
		total = 0L;
		completed = false;
		frame = 0;
		instance = null;
		ready = false;
		paused = false;
	}

}
