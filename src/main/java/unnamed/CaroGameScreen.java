/*
 * Draws and drives a 20×20 caro board for a networked two-player match. The board sits in a
 * 340-pixel virtual area that the view scrolls over, and keys and taps move a cell cursor. Placing
 * a stone on the local player's turn updates the board and sends a packet. Turn ownership is read
 * by comparing currentPlayer with MainMenu.nameText, so other code must set currentPlayer,
 * deadline and statusText as the match goes on. setStone and loadBoard apply remote moves and
 * whole boards. update runs each frame: it checks the turn deadline, counts down timers, eases the
 * scroll toward its target and handles keys.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class CaroGameScreen extends Screen
{
    /**
     * Cursor column, used as the first board index, 0..19; starts in the middle of the board.
     */
    private int selectIndex = 10;
    /**
     * Cursor row, used as the second board index, 0..19.
     */
    private int cursorIndex = 10;
    /**
     * Pixel shift that centres the board when the screen is wider or taller than the 340-pixel
     * area; zero otherwise.
     */
    private int gridOffsetX;
    private int gridOffsetY;
    /**
     * Where the view is heading; scrollX/scrollY ease toward it in update, while pointer drags
     * move both at once.
     */
    private int scrollTargetX;
    private int scrollTargetY;
    private int velocityX;
    private int velocityY;
    /**
     * Sub-pixel remainders of the scroll easing, kept in the low 4 bits (sixteenths of a pixel)
     * between frames.
     */
    private int drag2X;
    private int drag2Y;
    private int scrollX;
    private int scrollY;
    /**
     * Largest scroll offsets, 340 minus the screen size; negative when the screen is bigger, which
     * the clamping in update turns into 0.
     */
    private int maxScrollX;
    private int maxScrollY;
    /**
     * Indexed [column][row]; 0 is empty and a positive value v is drawn with stoneImages[v - 1].
     */
    private byte[][] board;
    public String playerName;
    private String[] names;
    /**
     * Name of the player whose turn it is; a match with MainMenu.nameText lets the local player
     * place, and placeStone sets it to "" after a move.
     */
    String currentPlayer;
    public int myStone;
    /**
     * Cell of the last move applied through setStone, highlighted in paint; -1 means none.
     */
    private int lastX = -1;
    private int lastY;
    /**
     * Start cell and unit direction of the five-stone line found by checkWin; paint draws it while
     * winStartX is not -1.
     */
    private int winStartX = -1;
    private int winStartY = -1;
    private int winDirX = -1;
    private int winDirY = -1;
    /**
     * Turn deadline in milliseconds since the epoch; 0 means no countdown.
     */
    public long deadline;
    private long now;
    public String statusText;
    private String message;
    /**
     * Frames left to show message in the status line; setMessage sets it to 200 and update counts
     * it down.
     */
    public int messageTimer;
    private int cooldown;
    /**
     * Colours for the two shown names, filled by setNames and passed to setColor in paint.
     */
    private int[] nickColors = new int[2];
    /**
     * Index of the first name on the current menu page of four.
     */
    int pageStart = 0;
    public boolean isHost;
    /**
     * Shared by all instances; loaded in the static block and again by staticClinitSuperClone.
     */
    private static Image[] stoneImages;
    Menu menu;
    Vector menuItems = new Vector();
    public boolean showingMenu;
    String pageName;
    private int dragStartX;
    private int dragStartY;

    static
    {
        CalraRel.classLoaded("fo");

        stoneImages = new Image[2];

        // Load failures are swallowed, leaving the affected entries null.
        try
        {
            stoneImages[0] = CalraRel.createImage("/cr0.png", "fo");
            stoneImages[1] = CalraRel.createImage("/cr1.png", "fo");
        }
        catch (Exception e)
        {
            ;
        }
    }

    /**
     * Stores the array. When it has at least two names, it looks up a colour for each of the first
     * two: the bookmarks table first, then history. The local player's own name overrides both
     * with MainMenu.countValue. With fewer than two names, the colours keep their earlier values.
     */
    public final void setNames(String[] playerNames)
    {
        this.names = playerNames;
        if ((playerNames != null) && (playerNames.length > 1))
        {
            FriendRecord friend;

            if ((friend = Client.browsers.bookmarks.table.find(playerNames[0])) != null)
            {
                this.nickColors[0] = friend.level;
            }
            else
            {
                if ((friend = Client.browsers.history.table.find(playerNames[0])) != null)
                {
                    this.nickColors[0] = friend.level;
                }

            }

            if ((friend = Client.browsers.bookmarks.table.find(playerNames[1])) != null)
            {
                this.nickColors[1] = friend.level;
            }
            else
            {
                if ((friend = Client.browsers.history.table.find(playerNames[1])) != null)
                {
                    this.nickColors[1] = friend.level;
                }
            }

            if (playerNames[0].equals(MainMenu.nameText))
            {
            	this.nickColors[0] = MainMenu.countValue;
            }

            if (playerNames[1].equals(MainMenu.nameText))
            {
            	this.nickColors[1] = MainMenu.countValue;
            }

            CalraRel.out.println(new StringBuffer("nickColors[0] = ").append(this.nickColors[0]).append("; nickColors[1] = ").append(this.nickColors[1]).toString());
        }
    }

    /**
     * Centres the 340-pixel area. For a 400-pixel-wide screen, maxScrollX is -60 and gridOffsetX
     * is (-(-60)) >> 1 = 30. For a 240-pixel screen, maxScrollX is 100 and the offset of -50 is
     * clamped to 0.
     */
    public CaroGameScreen(String titleSuffix)
    {
        this.visible = true;
        this.scrollable = true;
        this.title = new StringBuffer("Caro Game ").append(titleSuffix).toString();
        this.maxScrollX = 340 - Screen.screenWidth;
        this.maxScrollY = 340 - Screen.screenHeight;
        this.gridOffsetX = -this.maxScrollX >> 1;
        this.gridOffsetY = -this.maxScrollY >> 1;

        if (this.gridOffsetX < 0)
        {
            this.gridOffsetX = 0;
        }

        if (this.gridOffsetY < 0)
        {
            this.gridOffsetY = 0;
        }

        // 20 cells of 12 pixels plus a 50-pixel margin on each side make up the 340-pixel area.
        this.board = new byte[20][20];
        this.menu = new Menu();
        this.menu.visible = true;
        this.menu.setBounds(0, Screen.screenHeight - Client.smallFontHeight - Client.fontHeight - 7, Screen.screenWidth - 1, Client.fontHeight + 6);
        this.menu.okCommand = new NetCommand(Strings.leftLabel(), new ClosePageMenuAction(this));
        this.menu.optionCommand = new NetCommand(Strings.getSelectLabel(), new ShowNamesAction(this));
        this.leftCommand = new NetCommand(Strings.backLabel(), new BackItemAction(this));
        // The right soft key opens the names, as it does from the page menu.
        this.rightCommand = this.menu.optionCommand;
    }

    /**
     * Builds a page-flip entry; its action is attached as cancelAction, and PageItemAction
     * receives the direction.
     */
    private NetCommand createMenuItem(boolean next)
    {
        NetCommand item;
    	(item = new NetCommand(next ? Strings.nextLabel() : Strings.prevLabel(), null)).cancelAction = new PageItemAction(this, next);

        return item;
    }

    /**
     * Setting showingMenu makes update hand input to the Screen superclass instead of the board.
     */
    private void showMenu()
    {
        openMenu(this.menu);
        activateMenu(this.menu);
        this.showingMenu = true;
    }

    public final void setMessage(String text)
    {
        this.message = text;
        this.messageTimer = 200;
    }

    public final void paintBackground(Graphics g)
    {
        g.setColor(16776671);
        g.fillRect(Screen.originX, Screen.originY, Screen.screenWidth, Screen.screenHeight);
    }

    /**
     * Records the press point twice: pointerX/pointerY as the running drag reference and
     * dragStartX/dragStartY for the tap test.
     */
    public final void pointerPressed(int x, int y)
    {
        super.pointerPressed(x, y);
        this.pointerX = x;
        this.dragStartX = x;
        this.pointerY = y;
        this.dragStartY = y;
    }

    public final void pointerDragged(int x, int y)
    {
        super.pointerDragged(x, y);
        // Dragging sets both scroll and target, so the view follows the finger without easing;
        // moving the finger right scrolls the view left.
        this.scrollY = (this.scrollTargetY -= y - this.pointerY);
        this.scrollX = (this.scrollTargetX -= x - this.pointerX);

        // a release close to the press point counts as a tap on a cell
        if ((Math.abs(this.dragStartX - x) < 3) && (Math.abs(this.dragStartY - y) < 3))
        {
            // Converts the screen point to a cell: add the scroll, remove the centring offset and
            // the 50-pixel margin, then divide by the 12-pixel cell. For x = 110 with no scroll or
            // offset, (110 - 50) / 12 gives column 5.
            int column = (x + this.scrollX - this.gridOffsetX - 50) / 12;
            // The content area, and so the board, starts originY below the top of the canvas.
            int row = (y - Screen.originY + this.scrollY - this.gridOffsetY - 50) / 12;

            // Tapping the already selected cell places a stone there; any other tap just moves the
            // selection.
            if ((column == this.selectIndex) && (row == this.cursorIndex))
            {
                placeStone();
            }

            if ((column >= 0) && (column < 20))
            {
                this.selectIndex = column;
            }

            if ((row >= 0) && (row < 20))
            {
                this.cursorIndex = row;
            }
        }
    }

    public final void pointerMoved(int x, int y)
    {
        // Ignores jitter of one pixel or less; beyond that, the view moves by the distance from
        // the last accepted point, which then becomes the new reference.
        if ((Math.abs(x - this.pointerX) > 1) || (Math.abs(y - this.pointerY) > 1))
        {
            this.scrollY = (this.scrollTargetY -= y - this.pointerY);
            this.scrollX = (this.scrollTargetX -= x - this.pointerX);
            this.pointerX = x;
            this.pointerY = y;
        }
    }

    public final void paint(Graphics g)
    {
        // Translation order is screen origin, minus scroll, the 50-pixel margin, then the centring
        // offset, so (0, 0) below is the board's top-left corner.
        paintBackground(g);
        g.translate(Screen.originX, Screen.originY);
        g.setClip(0, 0, Screen.screenWidth, Screen.screenHeight);
        g.translate(-this.scrollX, -this.scrollY);
        g.translate(50, 50);
        g.translate(this.gridOffsetX, this.gridOffsetY);
        g.setColor(16777215);
        g.fillRect(-2, -2, 20 * 12 + 4, 20 * 12 + 4);
        g.setColor(12573412);
        g.drawRect(-2, -2, 20 * 12 + 4, 20 * 12 + 4);

        int i;
        // 81 horizontal rules 3 pixels apart cover the 240-pixel board; every fourth one (every 12
        // pixels) uses the darker colour and marks a cell edge.
        for (i = 0; i < 81; ++i)
        {
            g.setColor(i % 4 == 0 ? 10995668 : 15661308);
            g.fillRect(0, i * 3, 20 * 12, 1);
        }

        g.setColor(10995668);

        // 21 vertical lines bound the 20 columns.
        for (i = 0; i < 21; ++i)
        {
            g.fillRect(i * 12, 0, 1, 20 * 12);
        }

        if (this.lastX != -1)
        {
            g.setColor(16766082);
            g.fillRect(this.lastX * 12 + 1, this.lastY * 12 + 1, 11, 11);
        }

        if (this.winStartX != -1)
        {
            g.setColor(12723746);
            // Runs from the centre of the start cell to the centre of the cell four steps along
            // the direction (dir << 2), spanning all five stones.
            g.drawLine(this.winStartX * 12 + 6, this.winStartY * 12 + 6, (this.winStartX + (this.winDirX << 2)) * 12 + 6, (this.winStartY + (this.winDirY << 2)) * 12 + 6);
        }

        for (i = 0; i < 20; ++i)
        {
            for (int j = 0; j < 20; ++j)
            {
                if (this.board[i][j] > 0)
                {
                	// Anchor 3 is HCENTER | VCENTER, so each stone is centred in its cell.
                	g.drawImage(stoneImages[this.board[i][j] - 1], i * 12 + 6, j * 12 + 6, 3);
                }
            }

            g.setColor(12573412);
            // Columns are labelled a to t above the board, and rows 1 to 20 to its left.
            Fonts.draw(g, new StringBuffer(String.valueOf((char)(i + 97))).toString(), i * 12 + 4, -2 - Client.fontHeight, 0);
            Fonts.draw(g, new StringBuffer(String.valueOf(i + 1)).toString(), -2, i * 12 - 2, 2);
        }

        if (this.currentPlayer != null)
        {
            // The cursor colour shows whose turn it is: one colour when it is the local player's
            // turn, another otherwise.
            g.setColor(this.currentPlayer.equals(MainMenu.nameText) ? 16711680 : 43520);
            g.drawRect(this.selectIndex * 12, this.cursorIndex * 12, 12, 12);
        }

        // Undoes all translations so the menu and HUD draw in screen coordinates.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        paintMenu(g);
        paintHud(g);

        if ((this.names != null) && (this.names.length >= 2))
        {
        	g.drawImage(stoneImages[0], Screen.originX + 10, Screen.originY + 3 + (Client.fontHeight >> 1), 3);
        	g.drawImage(stoneImages[1], Screen.originX + Screen.screenWidth - 10, Screen.originY + 3 + (Client.fontHeight >> 1), 3);
            String nick = this.names[0];
            g.setColor(this.nickColors[0]);

            // Only the player whose turn it is gets a countdown prefix, and only while a deadline
            // is set.
            if (this.names[0].equals(this.currentPlayer) && !(this.deadline == 0L))
            {
                long seconds;

                // Seconds left: with the deadline 5000 ms ahead, (now - deadline) / 1000 is -5 and
                // the negation shows (5). The value now is refreshed only by checkDeadline.
                nick = new StringBuffer("(").append(-(seconds = (this.now - this.deadline) / 1000L)).append(") ").append(nick).toString();
            }

            Fonts.draw(g, Fonts.fit(nick, (Screen.screenWidth >> 1) - 10), Screen.originX + 18, Screen.originY + 3, 0);
            nick = this.names[1];
            g.setColor(this.nickColors[1]);

            if (this.names[1].equals(this.currentPlayer) && !(this.deadline == 0L))
            {
                long seconds;

                nick = new StringBuffer("(").append(-(seconds = (this.now - this.deadline) / 1000L)).append(") ").append(nick).toString();
            }

            Fonts.draw(g, Fonts.fit(nick, (Screen.screenWidth >> 1) - 10), Screen.originX + Screen.screenWidth - 18, Screen.originY + 3, 2);
        }

        // Status priority is statusText first (an empty one selects a fixed text), then a message
        // still on its timer, then the count of names past the first two; 5 names gives 3.
        String status = "";

        if (this.statusText != null)
        {
            if (this.statusText.equals(""))
            {
                status = Strings.emptyStatus();
            }
            else
            {
                status = new StringBuffer(String.valueOf(this.statusText)).append(Strings.statusSuffix()).toString();
            }
        }
        else if (this.messageTimer > 0)
        {
            status = this.message;
        }
        else if ((this.names != null) && (this.names.length > 2))
        {
            status = new StringBuffer(String.valueOf(this.names.length - 2)).append(Strings.countSuffix()).toString();
        }

        g.setColor(0);
        Fonts.draw(g, status, 4, Screen.originY + Screen.screenHeight - 2 - Client.smallFontHeight - Client.fontHeight, 0);
        paintOverlay(g);
    }

    public final boolean handleKeys(boolean[] pressed, boolean[] held, int[] codes)
    {
        // The deadline check runs every frame, even while the menu is showing.
        checkDeadline();

        if (this.messageTimer > 0)
        {
            --this.messageTimer;
        }

        if (this.cooldown > 0)
        {
            --this.cooldown;
        }

        // With the menu open, input goes to the Screen superclass, and scrolling and board keys
        // are skipped for this frame.
        if (this.showingMenu)
        {
            super.handleKeys(pressed, held, codes);

            return false;
        }
        else
        {
            // Slots 10 and 11 navigate back and forward and end the frame at once.
            if (pressed[10])
            {
                SoundPlayer.play();
                Client.getInstance().handleStarKey();

                return false;
            }

            if (pressed[11])
            {
                SoundPlayer.play();
                Client.getInstance().handlePoundKey();

                return false;
            }

            if (pressed[18])
            {
                SoundPlayer.play();
                this.rightCommand.confirmAction.execute();
            }
            else if (pressed[17])
            {
                SoundPlayer.play();
                this.leftCommand.confirmAction.execute();
            }
        }

        // Eases toward the target by a quarter of the gap per frame, with a 4-bit fractional
        // carry. Going from 0 toward 100, the first step adds 400 >> 4 = 25. The next adds 300 >>
        // 4 = 18 and keeps 300 & 15 = 12 for later.
        if ((this.scrollX != this.scrollTargetX) || (this.scrollY != this.scrollTargetY))
        {
            this.velocityX = this.scrollTargetX - this.scrollX << 2;
            this.velocityY = this.scrollTargetY - this.scrollY << 2;
            this.drag2X += this.velocityX;
            this.scrollX += this.drag2X >> 4;
            this.drag2X &= 0xF;
            this.drag2Y += this.velocityY;
            this.scrollY += this.drag2Y >> 4;
            this.drag2Y &= 0xF;

            // Clamping applies to the view only; the target keeps any out-of-range value.
            if (this.scrollX > this.maxScrollX)
            {
                this.scrollX = this.maxScrollX;
            }

            if (this.scrollX < 0)
            {
                this.scrollX = 0;
            }

            if (this.scrollY > this.maxScrollY)
            {
                this.scrollY = this.maxScrollY;
            }

            if (this.scrollY < 0)
            {
                this.scrollY = 0;
            }
        }

        boolean moved = false;

        // Rows wrap around from 0 to 19 and back. Columns stop at the edges and return true on a
        // press past them, without recentring.
        if (pressed[12])
        {
            SoundPlayer.play();
            --this.cursorIndex;

            if (this.cursorIndex < 0)
            {
                this.cursorIndex = 19;
            }

            moved = true;
        }
        else if (pressed[13])
        {
            SoundPlayer.play();
            ++this.cursorIndex;

            if (this.cursorIndex > 19)
            {
                this.cursorIndex = 0;
            }

            moved = true;
        }
        else if (pressed[14])
        {
            SoundPlayer.play();
            --this.selectIndex;

            if (this.selectIndex < 0)
            {
                this.selectIndex = 0;

                return true;
            }

            moved = true;
        }
        else if (pressed[15])
        {
            SoundPlayer.play();
            ++this.selectIndex;

            if (this.selectIndex > 19)
            {
                this.selectIndex = 19;

                return true;
            }

            moved = true;
        }
        else if (pressed[16])
        {
            placeStone();
        }

        if (moved)
        {
            // Aims the view at the cursor cell's pixel position minus half the screen; column 10
            // on a 240-pixel-wide screen gives 120 - 120 = 0.
            this.scrollTargetX = this.selectIndex * 12 - (Screen.screenWidth >> 1);
            this.scrollTargetY = this.cursorIndex * 12 - (Screen.screenHeight >> 1);
        }

        return false;
    }

    /**
     * Fires once per deadline: clearing it stops repeats, and only the client whose turn it is
     * sends packet 1101 with playerName.
     */
    public final void checkDeadline()
    {
        if (!(this.deadline == 0L))
        {
            this.now = System.currentTimeMillis();

            if (this.now > this.deadline)
            {
                this.deadline = 0L;

                if (MainMenu.nameText.equals(this.currentPlayer))
                {
                    String name = this.playerName;
                    Packet packet = new Packet(1101, 25);
                    DataCodec.writeString(name, packet);
                    NetworkService.send(packet);
                }
            }
        }
    }

    /**
     * Acts only on the local player's turn and an empty cell. It writes the stone locally and
     * clears currentPlayer so no second move can follow. It then sends either packet 1113 (name,
     * column, row and the line from checkWin) or packet 1098 (name, column, row). Off turn, the
     * host with no statusText gets the menu and others see a waiting message.
     */
    private void placeStone()
    {
        SoundPlayer.play();

        if (MainMenu.nameText.equals(this.currentPlayer))
        {
            if (this.board[this.selectIndex][this.cursorIndex] != 0)
            {
                return;
            }

            this.board[this.selectIndex][this.cursorIndex] = (byte)this.myStone;
            this.currentPlayer = "";

            String name;
            Packet packet;

            if (checkWin(this.selectIndex, this.cursorIndex))
            {
                name = this.playerName;

                int column;
				column = this.selectIndex;

                int row;
				row = this.cursorIndex;

                int lineStartX;
				lineStartX = this.winStartX;

                int lineStartY;
				lineStartY = this.winStartY;

                int lineDirX;
				lineDirX = this.winDirX;

                int lineDirY;
				lineDirY = this.winDirY;
                packet = new Packet(1113, 25);
                DataCodec.writeString(name, packet);
                DataCodec.writeInt(column, packet);
                DataCodec.writeInt(row, packet);
                DataCodec.writeInt(lineStartX, packet);
                DataCodec.writeInt(lineStartY, packet);
                DataCodec.writeInt(lineDirX, packet);
                DataCodec.writeInt(lineDirY, packet);
                NetworkService.send(packet);
            }
            else
            {
                name = this.playerName;

                int row;
				row = this.cursorIndex;

                int column;
				column = this.selectIndex;
                packet = new Packet(1098, 25);
                DataCodec.writeString(name, packet);
                DataCodec.writeInt(column, packet);
                DataCodec.writeInt(row, packet);
                NetworkService.send(packet);
            }

            return;
        }

        if (this.isHost)
        {
            if (this.statusText == null)
            {
                showMenu();
            }
        }
        else
        {
        	setMessage(Strings.waitingMessage());
        }
    }

    // looks for five equal stones in a row through the given cell and stores the winning line
    private boolean checkWin(int column, int row)
    {
        // Each direction walks both ways from the placed cell until it meets a different value or
        // the edge. Both walks count the placed cell, so the run length is far end minus near end
        // minus 1, and a difference of 6 means five in a row.
        byte stone = this.board[column][row];
        int left = column;

        int right;

        for (right = column; (left >= 0) && (this.board[left][row] == stone); --left)
        {
            ;
        }

        while ((right <= 19) && (this.board[right][row] == stone))
        {
            ++right;
        }

        // Example: stones in columns 3..7 with the move at 5 leave left = 2 and right = 8; 8 - 2 =
        // 6 wins, and the line starts at column 3.
        if (right - left >= 6)
        {
            this.winStartX = left + 1;
            this.winStartY = row;
            this.winDirX = 1;
            this.winDirY = 0;

            return true;
        }

        int top = row;

        int bottom;
        for (bottom = row; (top >= 0) && (this.board[column][top] == stone); --top)
        {
            ;
        }

        while ((bottom <= 19) && (this.board[column][bottom] == stone))
        {
            ++bottom;
        }

        if (bottom - top >= 6)
        {
            this.winStartX = column;
            this.winStartY = top + 1;
            this.winDirX = 0;
            this.winDirY = 1;

            return true;
        }

        left = column;
        right = column;
        int upSteps = 0;

        int downSteps;
        // This diagonal runs through (column - k, row - k) and (column + k, row + k); each walk
        // counts the centre, so right - left equals the run length plus one.
        for (downSteps = 0; (left >= 0) && (row - upSteps >= 0) && (this.board[left][row - upSteps] == stone); ++upSteps)
        {
            --left;
        }

        while ((right <= 19) && (row + downSteps <= 19) && (this.board[right][row + downSteps] == stone))
        {
            ++downSteps;
            ++right;
        }

        if (right - left >= 6)
        {
            // Starts at the last matching cell down-right and points back up-left, so paint's four
            // steps cover the run.
            this.winStartX = right - 1;
            this.winStartY = row + downSteps - 1;
            this.winDirX = -1;
            this.winDirY = -1;

            return true;
        }

        left = column;
        right = column;
        downSteps = 0;

        // The other diagonal runs through (column - k, row + k) and (column + k, row - k).
        for (upSteps = 0; (left >= 0) && (row + downSteps <= 19) && (this.board[left][row + downSteps] == stone); ++downSteps)
        {
            --left;
        }

        while ((right <= 19) && (row - upSteps >= 0) && (this.board[right][row - upSteps] == stone))
        {
            ++upSteps;
            ++right;
        }

        if (right - left >= 6)
        {
            // Starts at the last matching cell up-right and points down-left.
            this.winStartX = right - 1;
            this.winStartY = row - upSteps + 1;
            this.winDirX = -1;
            this.winDirY = 1;

            return true;
        }

        return false;
    }

    /**
     * Applies a move made elsewhere, marks it as the last move, and runs checkWin only so that a
     * winning line gets recorded for paint.
     */
    public final void setStone(int column, int row, int stone)
    {
        this.board[column][row] = (byte)stone;
        this.lastX = column;
        this.lastY = row;
        checkWin(column, row);
    }

    /**
     * Reads 400 bytes column by column, so data[column * 20 + row]; data[21] is column 1, row 1.
     * Shorter input throws ArrayIndexOutOfBoundsException part-way, leaving the earlier cells
     * written.
     */
    public final void loadBoard(byte[] data)
    {
        int index = 0;

        for (int column = 0; column < 20; ++column)
        {
            for (int row = 0; row < 20; ++row)
            {
                this.board[column][row] = data[index++];
            }
        }
    }

    /**
     * Gives other classes in the package access to private state.
     */
    static String[] getNames(CaroGameScreen screen)
    {
        return screen.names;
    }

    static void refreshMenu(CaroGameScreen screen)
    {
        screen.showMenu();
    }

    /**
     * Builds one page of up to four names from pageStart. A previous-page entry comes first when
     * pageStart is 4 or more, and a next-page entry comes last when names remain. With 10 names
     * and pageStart 4 it lists prev, names 4 to 7, and next; with pageStart 8, it lists prev and
     * names 8 and 9.
     */
    static void buildMenu(CaroGameScreen screen)
    {
    	screen.menuItems.removeAllElements();

        if (screen.pageStart > 3)
        {
            screen.menuItems.addElement(screen.createMenuItem(false));
        }

        Vector items;

        for (int index = screen.pageStart; (index < screen.pageStart + 4) && (index < screen.names.length); ++index)
        {
            items = screen.menuItems;
            // pageName is overwritten for each entry, so after the loop it holds the page's last
            // name.
            screen.pageName = screen.names[index];
            Vector actions;
            (actions = new Vector()).addElement(new NetCommand(Strings.getSelectLabel(), new PickNameAction(screen)));
            actions.addElement(new NetCommand(Strings.actionLabel(), new InviteNameAction(screen)));
            NetCommand item;
            (item = new NetCommand(screen.pageName, null)).cancelAction = new VectorTask(screen, actions);
            items.addElement(item);
        }

        if (screen.pageStart + 4 < screen.names.length)
        {
            screen.menuItems.addElement(screen.createMenuItem(true));
        }
    }
    /**
     * Repeats the static initializer's work so the images can be loaded again;
     * staticSuperCleaningRoutine releases them by nulling the array.
     */
    public static void staticClinitSuperClone() {
    	calrarel.CalraRel.classLoaded("fo");

        stoneImages = new Image[2];

        try
        {
            stoneImages[0] = CalraRel.createImage("/cr0.png", "fo");
            stoneImages[1] = CalraRel.createImage("/cr1.png", "fo");
        }
        catch (Exception e)
        {
            ;
        }

    }
    public static void staticSuperCleaningRoutine()
    {
    	stoneImages = null;
    }
}
