/*
 * Runs one player's side of a shedding card game. The constructor deals a hand. handleKey moves a
 * cursor and raises or lowers cards; on the play key it validates the raised cards and sends them
 * in a packet. dealCards replaces the table cards with given values and slides them into place.
 * update advances the dealing intro and that slide, and paint draws hand, table, turn timer and
 * cursor image from the same fields. Most hand state is static, so one table is live at a time.
 * detectPattern writes the static type that handleKey sends, so validation must run right before
 * sending.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

// Card table: own hand, card selection, timer and the cards lying on the table
public final class CardTable extends BaseItem {

     private static Image handImage;
     /**
      * Number of raised cards during a play; handleKey counts up from it, so it must be 0 when the
      * play key is pressed, and it is reset to 0 after every play.
      */
     private static int selectedCount;
     /**
      * Number of cards still in hand; slots of cards at or past this index hold leftovers of
      * earlier plays.
      */
     private static int count;
     private static Card[] selectedCards;
     private static Card[] cards;
     private static String[] labels;
     private byte[] cardBytes;
     /**
      * Values of the last accepted play, in the order they go into the packet.
      */
     private byte[] playedBytes;
     /**
      * Index of the hand card under the cursor; the arrow keys keep it within 0..count-1, and at 0
      * once the hand is empty.
      */
     private int cursor;
     private int handY;
     public String opponent;
     /**
      * Pattern code set by detectPattern, or forced to 12 for an out-of-turn cut, and written into
      * the play packet.
      */
     private static int type;
     /**
      * Pattern code of the cards on the table; handleKey compares type against it to decide
      * whether a play beats them.
      */
     public int lastTypeCount;
     /**
      * Cards a play must beat; handleKey compares the last element here with the last played card.
      */
     public Card[] tableCards;
     private Card[] backCards;
     private long timeLimit;
     /**
      * While set, a play is accepted only if its first card has the same value as the first card
      * of the hand.
      */
     public boolean firstTurn = false;
     public boolean finished = false;
     /**
      * While set, any valid pattern is accepted without comparing it to the table, and paint shows
      * the face-down backCards instead of table cards.
      */
     public boolean freeTurn = false;
     private long timerStart;
     public int timerX = 0;
     public int timerY = 0;
     private int timeLeft;
     /**
      * Enables the turn countdown in paint; startTimer sets it.
      */
     private boolean isTAsk;
     /**
      * Lets the timeout send the ignore request once per startTimer call.
      */
     private boolean active;
     /**
      * True while the dealing intro runs; handleKey ignores every key meanwhile.
      */
     private boolean enabled;
     /**
      * True while table cards slide toward targetX/targetY in update.
      */
     private boolean update;
     /**
      * Index of the card currently flying from the deck during the intro.
      */
     private int imageOffset;
     /**
      * Step of the current card's flight, alternating between 0 and 1.
      */
     private int frame;
     private long progressLastFrame;
     private long t0;
     private static int spacing;
     /**
      * X of the first hand card; paint places the cursor image relative to it so the two line up.
      */
     private static int leftOffset;
     private static int topOffset;
     private static boolean idle;
     private int targetX;
     private int targetY;
     private int velX;
     private int velY;
     private int posX;
     private int posY;
     /**
      * Table cards being replaced; painted under the new ones until the slide ends.
      */
     public Card[] previousCards;
     private Font font;
     /**
      * Set once a play has been sent; while set, the play key only lowers the raised cards.
      */
     public boolean sent;
     private Image emoteImage;
     private int emoteFrame;

     static {
          CalraRel.classLoaded("hg");
     }

     public CardTable(byte[] hand) {
          super();

          try {
               Card.init();
               Card.rankX = 6;
               Card.rankY = 8;
               // The rank and suit offsets are static Card fields, so they apply to every card
               // painted afterwards.
               Card.suitX = 6;
               Card.suitY = 21;
               CardTable.spacing = 10;
               this.handY = (Screen.screenHeight - 60);
               if (Screen.screenWidth > 130) {
                    // Centres the width of one card plus twelve quarter-card steps; with a
                    // 176-pixel screen and 40-pixel cards this gives (176 - 40 - 120) / 2 = 8. On
                    // screens 130 pixels wide or less the hand starts at 0.
                    CardTable.leftOffset = (Screen.screenWidth - Card.width - Card.width / 4 * 12) / 2;
               }
               else {
                    CardTable.leftOffset = 0;
               }
               CardTable.topOffset = 70;
               CardTable.handImage = CalraRel.createImage("/hand.png", "hg");
               CalraRel.createImage("/deny.png", "hg");
               this.emoteImage = CalraRel.createImage("/vui vui.png", "hg");
          }
          catch (IOException ioE) {
               CalraRel.out.println("BIGTWO image not found");
               ioE.printStackTrace();
          }

          CardTable.labels = new String[4];
          CardTable.selectedCount = 0;
          this.cardBytes = hand;
          this.timeLeft = 30;
          CardTable.idle = true;
          this.sent = false;
          // count is assigned as a side effect, so cards, count and the received hand length agree
          // at this point.
          CardTable.cards = new Card[CardTable.count = this.cardBytes.length];
          // selectedCount is 0 here, so the selected and table card arrays start empty and the
          // loop below creates no table cards.
          CardTable.selectedCards = new Card[CardTable.selectedCount];
          this.tableCards = new Card[CardTable.selectedCount];
          this.backCards = new Card[3];
          int i = 0;
          while (i < this.backCards.length) {
               this.backCards[i] = new Card();
               // Three face-down cards, 10 pixels apart, left of the screen centre; paint shows
               // them during a free turn.
               this.backCards[i].setPosition(Screen.screenWidth / 2 - 30 + i * 10, (Screen.screenHeight - 130) / 2);
               ++i;
          }
          int m = 0;
          while (m < CardTable.selectedCount) {
               this.tableCards[m] = new Card();
               ++m;
          }

          /* Player names */
          int j = 0;
          // labels has four slots, so this copy relies on MenuScreen reporting at most four names.
          while (j < MenuScreen.getInstance().count) {
               CardTable.labels[j] = MenuScreen.getInstance().labels[j];
               ++j;
          }

          /* Card Creation */
          int n = 0;
          while (n < CardTable.count) {
               CardTable.cards[n] = new Card();
               // value / 4 gives the rank and value % 4 the suit; value 51, for example, becomes
               // rank 12, suit 3.
               CardTable.cards[n].value = this.cardBytes[n];
               CardTable.cards[n].rank = (byte) (this.cardBytes[n] / 4);
               CardTable.cards[n].suit = (byte) (this.cardBytes[n] % 4);
               // Temporary positions; layoutCards below overwrites them.
               CardTable.cards[n].setPosition(50 + n * 14, Screen.screenHeight - 100);
               // At first only the last card is flagged fullyVisible; raising a card sets the flag
               // on it and on its left neighbour.
               if (n == CardTable.count - 1) {
                    CardTable.cards[n].fullyVisible = true;
               }
               ++n;
          }
          this.cursor = 0;

          /* Initialize font for timer (medium size) */
          this.font = null;
          this.font = Font.getFont(0, 0, 16);
          CardTable.layoutCards();
          // Keys are ignored until update finishes the dealing animation started here.
          this.startIntro();
     }

     /**
      * Puts the first count cards in a row, spacing pixels apart and topOffset above the bottom
      * edge; y is reset as well, so raised cards drop back. With leftOffset 8 and spacing 10, card
      * 3 lands at x 38.
      */
     private static void layoutCards() {
          int k = 0, card_count = CardTable.count;
          while (k < card_count) {
               CardTable.cards[k].setPosition((CardTable.leftOffset + CardTable.spacing * k), (Screen.screenHeight - CardTable.topOffset));
               ++k;
          }
     }

     /**
      * Switches the countdown without touching timerStart, so switching it back on resumes the
      * same deadline.
      */
     public final void setTimerActive(boolean value) {
          this.isTAsk = value;
     }

     // 12: raise card, 13: lower card, 14: left, 15: right, 16: play the raised cards
     public final boolean handleKey(int key) {
          // While the intro runs the method returns false for every key, as it does for the keys
          // it handles.
          if (this.enabled) return false;
          switch (key) {
          case 12: {
               if (!CardTable.cards[this.cursor].selected) {
                    CardTable.cards[this.cursor].selected = true;
                    final Card card = CardTable.cards[this.cursor];
                    // Raising moves the card 20 pixels up and lowering moves it back; the selected
                    // flag keeps a card from being raised twice.
                    card.y -= 20;
                    CardTable.cards[this.cursor].fullyVisible = true;
                    if (this.cursor > 0) {
                         CardTable.cards[this.cursor - 1].fullyVisible = true;
                    }
               }
               return false;
          }
          case 13: {
               if (CardTable.cards[this.cursor].selected) {
                    CardTable.cards[this.cursor].selected = false;
                    final Card card2 = CardTable.cards[this.cursor];
                    card2.y += 20;
                    if (this.cursor != CardTable.count - 1) {
                         CardTable.cards[this.cursor].fullyVisible = false;
                    }
                    if (this.cursor > 0) {
                         CardTable.cards[this.cursor - 1].fullyVisible = false;
                    }
               }
               return false;
          }
          case 14: {
               --this.cursor;
               // At the left edge the cursor stays at 0 and the break reaches the final return
               // true, as for an unhandled key; the right edge behaves the same at count - 1.
               if (this.cursor < 0) {
                    this.cursor = 0;
                    break;
               }
               return false;
          }
          case 15: {
               ++this.cursor;
               if (this.cursor > CardTable.count - 1) {
                    this.cursor = Math.max(0, CardTable.count - 1);
                    break;
               }
               return false;
          }
          case 16: {
               int i;
               // Counts raised cards on top of selectedCount, which therefore has to be 0 on
               // entry.
               for (i = 0; i < CardTable.count; ++i) {
                    if (CardTable.cards[i].selected) {
                         ++CardTable.selectedCount;
                    }
               }
               CardTable.selectedCards = new Card[CardTable.selectedCount];
               this.playedBytes = new byte[CardTable.selectedCount];
               int k = 0, m = 0;
               // Copies the raised cards, in hand order, into new Card objects, so moving
               // selectedCards later does not move hand cards.
               while (k < CardTable.count) {
                    if (CardTable.cards[k].selected) {
                         CardTable.selectedCards[m] = new Card();
                         CardTable.selectedCards[m].value = CardTable.cards[k].value;
                         CardTable.selectedCards[m].rank = CardTable.cards[k].rank;
                         CardTable.selectedCards[m].suit = CardTable.cards[k].suit;
                         ++m;
                    }
                    ++k;
               }
               int kept = 0;
               play: {
                    // After one play has been sent, further presses skip validation and only lower
                    // the raised cards.
                    if (!this.sent) {
                         final Card[] chosen = CardTable.selectedCards;
                         boolean valid = false;
                         final byte[] values = Card.toValues(chosen);
                         final int playRole = MenuScreen.frame;

                         // Only this player's turn, while not finished, gets normal validation;
                         // every other case is handled as an attempt to cut in.
                         if (!this.finished && MenuScreen.playerName.equals(this.opponent)) {
                              // If firstTurn is set but the first chosen card differs from the
                              // hand's first card, neither branch runs and valid stays false.
                              if (this.firstTurn && firstValue(chosen) == firstValue(CardTable.cards)) {
                                   // the first play has to contain the lowest card of the hand
                                   if (valid = checkPlay(values, playRole)) {
                                        this.firstTurn = false;
                                   }
                              }
                              else if (!this.firstTurn && (valid = checkPlay(values, playRole)) && !this.freeTurn) {
                                   final int newType = CardTable.type;
                                   final int lastType = this.lastTypeCount;
                                   final Card[] table = this.tableCards;
                                   final Card[] played = CardTable.selectedCards;
                                   boolean beats = false;

                                   /* Pattern compatibility check */
                                   if (newType == lastType) {
                                        /* Same pattern type: same size and a higher top card */
                                        if (played.length == table.length && played[played.length - 1].value > table[table.length - 1].value) {
                                             beats = true;
                                             // In mode 1, singles, pairs and triples must repeat
                                             // the table's suits unless the played cards are rank
                                             // 15; a straight must match the first suit, with no
                                             // such exception.
                                             if (playRole == 1) {
                                                  if (newType == 1 && played[0].suit != table[0].suit && played[0].rank != 15) {
                                                       beats = false;
                                                  }
                                                  else if (newType == 2 && played[0].suit != table[0].suit && played[0].rank != 15) {
                                                       beats = false;
                                                  }
                                                  else if (newType == 3 && (played[0].suit != table[0].suit || played[1].suit != table[1].suit || played[2].suit != table[2].suit) && played[0].rank != 15) {
                                                       beats = false;
                                                  }
                                                  else if (newType == 4 && played[0].suit != table[0].suit) beats = false;
                                             }
                                        }
                                   }
                                   /* A single two or a pair of twos can be cut by pair sequences and four of a kind */
                                   else if (table[table.length - 1].rank == 15) {
                                        if (table.length == 1 && (newType == 10 || newType == 11 || newType == 12)) {
                                             beats = true;
                                        }
                                        else if (table.length == 2 && (newType == 11 || newType == 12)) {
                                             beats = true;
                                        }
                                   }
                                   else if (lastType == 10 && (newType == 12 || newType == 11)) {
                                        beats = true;
                                   }
                                   else if (lastType == 11 && newType == 12) {
                                        beats = true;
                                   }
                                   valid = beats;
                              }
                         }
                         else {
                              /* Out of turn only four consecutive pairs may cut in */
                              boolean pairSequence = false;
                              // isPairSequence is called directly, so detectPattern never sets
                              // type here; it is forced to 12 below.
                              if (values.length == 8 && isPairSequence(values, playRole)) {
                                   pairSequence = true;
                              }
                              if (pairSequence) {
                                   // The cut is allowed only when the table holds pattern 10 or
                                   // 11, or one or two cards ending in rank 15.
                                   if (this.lastTypeCount != 10 && this.lastTypeCount != 11 && (this.tableCards.length != 1 && this.tableCards.length != 2
                                             || this.tableCards[this.tableCards.length - 1].rank != 15)) {
                                        valid = false;
                                   }
                                   else {
                                        CardTable.type = 12;
                                        valid = true;
                                   }
                              }
                              else {
                                   valid = false;
                              }
                         }

                         if (valid) {
                              // Played cards are flagged and kept cards are packed to the front of
                              // cards in their order. Example: a hand of 5 with cards 1 and 3
                              // raised keeps cards 0, 2 and 4 in slots 0..2, and count becomes 3.
                              for (int n = 0; n < CardTable.count; ++n) {
                                   if (CardTable.cards[n].selected) {
                                        CardTable.cards[n].played = true;
                                   }
                                   else {
                                        CardTable.cards[kept] = CardTable.cards[n];
                                        ++kept;
                                   }
                              }
                              CardTable.count -= CardTable.selectedCount;
                              int i2 = 0;
                              while (i2 < CardTable.selectedCount) {
                                   // Moves the played copies to the table area, 10 pixels apart;
                                   // only the last one is flagged fully visible.
                                   CardTable.selectedCards[i2].setPosition((Screen.screenWidth / 2 - 30 + i2 * 10), ((Screen.screenHeight - 130) / 2));
                                   if (i2 == CardTable.selectedCount - 1) {
                                        CardTable.selectedCards[i2].fullyVisible = true;
                                   }
                                   this.playedBytes[i2] = CardTable.selectedCards[i2].value;
                                   ++i2;
                              }
                              final String saveName = MenuScreen.getInstance().saveName;
                              final int slotIndex = MenuScreen.getInstance().slotIndex;
                              final String playerName = MenuScreen.playerName;
                              /* Send the played cards */
                              final Packet packet = new Packet(309, 33);
                              DataCodec.writeInt(slotIndex, packet);
                              DataCodec.writeString(saveName, packet);
                              DataCodec.writeString(playerName, packet);
                              DataCodec.writeInt(CardTable.type, packet);
                              DataCodec.writeBytes(this.playedBytes, 0, this.playedBytes.length, packet);
                              NetworkService.send(packet);
                              // Blocks a second send; within this class only the constructor
                              // clears it.
                              this.sent = true;
                              // Leaving the block skips the deselect loop, since the played cards
                              // already lie past count.
                              break play;
                         }
                    }
                    i = 0;
                    while (i < CardTable.count) {
                         // A rejected play only clears the flags; layoutCards below moves the
                         // raised cards back down.
                         if (CardTable.cards[i].selected) CardTable.cards[i].selected = false;
                         ++i;
                    }
               }
               CardTable.layoutCards();
               CardTable.selectedCount = 0;
               // After a play, the cursor moves back to the last remaining card if it was past it,
               // and stays at 0 once the hand is empty.
               if (this.cursor >= CardTable.count) {
                    this.cursor = Math.max(0, CardTable.count - 1);
               }
               return false;
          }
          // Key 17 and unknown keys return true.
          case 17:
               break;
          default: {
               return true;
          }
          }
          return true;
     }

     public final void update() {
          // Each time progressLastFrame (10 ms) has passed, frame flips, and every second flip the
          // next card starts flying. A hand of 13 therefore needs 28 flips before imageOffset
          // reaches 14 and the intro ends.
          if (this.enabled) {
               final long currentTimeMillis = System.currentTimeMillis();
               if (currentTimeMillis - this.t0 >= this.progressLastFrame) {
                    this.t0 = currentTimeMillis;
                    this.frame = (this.frame + 1) % 2;
                    if (this.frame == 0) {
                         ++this.imageOffset;
                         if (this.imageOffset > CardTable.count) {
                              this.enabled = false;
                              this.imageOffset = 0;
                         }
                    }
               }
          }
          if (this.update) {
               final int x = this.posX;
               final int y = this.posY;
               // Moves by velX until the remaining distance is at most one step, then snaps to the
               // target; when velX is 0 the position would not change, so it snaps at once. From
               // 10 to 40 with velX 6, x runs 16, 22, 28, 34, then 40.
               if (absValue(this.targetX - this.posX) > absValue(this.velX)) {
                    this.posX += this.velX;
                    if (this.posX == x) this.posX = this.targetX;
               }
               else this.posX = this.targetX;
               if (absValue(this.targetY - this.posY) > absValue(this.velY)) {
                    this.posY += this.velY;
                    if (this.posY == y) this.posY = this.targetY;
               }
               else this.posY = this.targetY;
               int n2 = 0;
               while (n2 < this.tableCards.length) {
                    this.tableCards[n2].setPosition(this.posX + n2 * 10, this.posY);
                    ++n2;
               }
               // Once both axes arrive, the replaced cards stop being painted and the slide ends.
               if (this.posX == this.targetX && this.posY == this.targetY) {
                    this.previousCards = null;
                    this.update = false;
               }
          }
          // Counted on every call, whether or not anything moved.
          MenuScreen.gcCounter++;
     }

     @Override
     public final void paint(final Graphics graphics) {
          graphics.setClip(0, 0, Screen.screenWidth, Screen.screenHeight);
          if (this.enabled) {
               /* Dealing animation */
               final int deckX = Screen.screenWidth / 2 - 50;
               final int deckY = (Screen.screenHeight - 140) / 2;
               Card.drawBack(graphics, deckX, deckY);
               // The flying card is drawn a third of the way from the deck to its hand slot on
               // frame 0 and two thirds of the way on frame 1.
               if (this.imageOffset < CardTable.count) Card.drawBack(graphics, deckX + (CardTable.cards[this.imageOffset].x - deckX) * (this.frame + 1) / 3, deckY + (CardTable.cards[this.imageOffset].y - deckY) * (this.frame + 1) / 3);
               int n = 0;
               while (n < this.imageOffset) {
                    if (!CardTable.cards[n].played && this.imageOffset < CardTable.count) CardTable.cards[n].paint(graphics);
                    ++n;
               }
               // During the intro nothing else is drawn, including the timer and the cursor.
               return;
          }
          for (int i = 0; i < CardTable.count; ++i) {
               if (!CardTable.cards[i].played) CardTable.cards[i].paint(graphics);
          }
          // Table cards are drawn only after MenuScreen reports loaded and while idle is set.
          if (MenuScreen.getInstance().loaded && CardTable.idle) {
               if (this.freeTurn) {
                    for (int i = 0; i < this.backCards.length; ++i) {
                         if (this.backCards[i] != null) this.backCards[i].paintBack(graphics);
                    }
               }
               else {
                    try {
                         // previousCards is non-null only while a dealCards slide is running.
                         if (this.previousCards != null) paintCards(graphics, this.previousCards);
                         paintCards(graphics, this.tableCards);
                    }
                    catch (NullPointerException ex) {
                         ex.printStackTrace();
                    }
               }
          }
          if (MenuScreen.playerName.equals(this.opponent) && !this.finished && this.isTAsk) {
               final long currentTimeMillis = System.currentTimeMillis();
               // timeLeft is the limit minus the whole seconds elapsed; 12.7 s after startTimer it
               // is 30 - 12 = 18.
               this.timeLeft = (int) (this.timeLimit - (int) ((currentTimeMillis - this.timerStart) / 1000L));
               // active lets the timeout send the ignore request only once; finished then also
               // stops the countdown display.
               if (this.timeLeft <= 0 && this.active) {
                    this.active = false;
                    this.finished = true;
                    NetCommand.sendIgnoreRequest(MenuScreen.getInstance().saveName, MenuScreen.getInstance().slotIndex, MenuScreen.playerName);
               }
          }
          if (!this.isTAsk) graphics.drawString("", this.timerX, this.timerY, 40);
          if (MenuScreen.playerName.equals(this.opponent) && !this.finished) {
               graphics.setColor(1);
               graphics.setFont(this.font);
               // Values 0..9 are zero-padded to two digits; negative values are not drawn.
               if (this.timeLeft < 10 && this.timeLeft >= 0) graphics.drawString("(0" + this.timeLeft + ")", this.timerX, this.timerY, 40);
               else if (this.timeLeft >= 10) graphics.drawString("(" + this.timeLeft + ")", this.timerX, this.timerY, 40);
          }
          // The cursor image x follows layoutCards' leftOffset + spacing * cursor, shifted 2
          // pixels right.
          graphics.drawImage(CardTable.handImage, CardTable.leftOffset + 2 + this.cursor * CardTable.spacing, this.handY, 0);
          // The emote is shown while the table holds pattern 10, 11 or 12 outside a free turn.
          if (this.emoteImage != null && !this.freeTurn && (this.lastTypeCount == 11 || this.lastTypeCount == 10 || this.lastTypeCount == 12)) {
               // emoteFrame cycles through 0..2 with the clock and picks which third of the emote
               // strip is drawn.
               this.emoteFrame = (int) (System.currentTimeMillis() % 3L);
               /* Emote animation rendering */
               graphics.drawRegion(this.emoteImage, 0, this.emoteFrame * this.emoteImage.getHeight() / 3, this.emoteImage.getWidth(), this.emoteImage.getHeight() / 3, 0, (Screen.screenWidth - this.emoteImage.getWidth()) / 2, (Screen.screenHeight - Client.softKeyHeight) / 2, 0);
          }
     }

     // The turn always gets 30 seconds
     public final void startTimer(final long n) {
          // Restarts the countdown from now and rearms the one-time timeout.
          this.isTAsk = true;
          this.timeLimit = 30L;
          this.timerStart = System.currentTimeMillis();
          this.active = true;
     }

     /**
      * Starts dealing from the first card; update advances it every 10 ms and clears enabled when
      * done.
      */
     private void startIntro() {
          this.enabled = true;
          this.imageOffset = 0;
          this.frame = 0;
          this.progressLastFrame = 10L;
          this.t0 = System.currentTimeMillis();
     }

     /**
      * The old cards stay in previousCards until update finishes the slide from (posX, posY)
      * toward a third of the screen width. The velocity is a fifth of the distance, so the slide
      * takes about five update calls.
      */
     public final void dealCards(byte[] values, final int posX, final int posY) {
          this.update = true;
          this.previousCards = this.tableCards;
          this.tableCards = new Card[values.length];
          int i = 0;
          while (i < values.length) {
               this.tableCards[i] = new Card();
               this.tableCards[i].value = values[i];
               this.tableCards[i].rank = (byte) (values[i] / 4);
               this.tableCards[i].suit = (byte) (values[i] % 4);
               // These coordinates are overwritten by setPosition below, so the cards actually
               // start at (posX, posY).
               this.tableCards[i].x = Screen.screenWidth / 2 - 50 + i * 14;
               this.tableCards[i].y = (Screen.screenHeight - 140) / 2;
               if (i == values.length - 1) {
                    this.tableCards[i].fullyVisible = true;
               }
               ++i;
          }
          this.targetX = Screen.screenWidth / 3;
          this.targetY = (Screen.screenHeight - 140) / 2;
          this.velX = (this.targetX - posX) / 5;
          this.velY = (this.targetY - posY) / 5;
          this.posX = posX;
          this.posY = posY;
          int i2 = 0;
          while (i2 < this.tableCards.length) {
               this.tableCards[i2].setPosition(posX + i2 * 10, posY);
               ++i2;
          }
     }

     /**
      * Integer.MIN_VALUE has no positive counterpart and is returned unchanged.
      */
     private static int absValue(final int n) {
          return (n < 0) ? (-n) : n;
     }

     /**
      * Null slots are skipped, and a NullPointerException raised while painting is only logged.
      */
     private static void paintCards(final Graphics graphics, final Card[] array) {
          try {
               for (int i = 0; i < array.length; ++i) {
                    if (array[i] != null) array[i].paint(graphics);
               }
          }
          catch (NullPointerException ex) {
               CalraRel.out.println("bi loi null cho nay");
          }
     }

     /**
      * An empty array yields 0, the same as a first card of value 0.
      */
     private static int firstValue(final Card[] array) {
          if (array.length == 0) {
               return 0;
          }
          return array[0].value;
     }

     /**
      * Mode 1 also rejects a play that would leave only rank-15 cards in hand, while emptying the
      * hand is allowed. Mode 0 checks the pattern only, and any other mode rejects every play.
      */
     private static boolean checkPlay(final byte[] values, final int mode) {
          boolean ok = false;
          if (mode == 1) {
               /* The cards left in hand must not be twos only */
               int[] ranks = new int[CardTable.count - values.length];
               int n = 0;
               for (int i = 0; i < CardTable.count; ++i) {
                    if (!CardTable.cards[i].selected) {
                         ranks[n] = CardTable.cards[i].rank;
                         ++n;
                    }
               }
               for (int i = 0; i < ranks.length; ++i) {
                    if (ranks[i] != 15) {
                         ok = true;
                         break;
                    }
               }
               if (ranks.length == 0) {
                    ok = true;
               }
               return ok && detectPattern(values, mode);
          }
          if (mode == 0) {
               ok = detectPattern(values, mode);
          }
          return ok;
     }

     /* Sets the type: 1 single, 2 pair, 3 triple, 4 straight, 10 three pairs, 11 four of a kind, 12 four pairs */
     private static boolean detectPattern(final byte[] values, final int mode) {
          boolean ok;
          switch (values.length) {
          case 1:
               CardTable.type = 1;
               ok = true;
               break;
          case 2: {
               boolean pair = false;
               byte[] ranks;
               // Example: values 20 and 21 give ranks 5 and 5 and form a pair; in mode 1 they must
               // also satisfy Card.matches unless the rank is 15.
               if ((ranks = Card.toRanks(values)).length == 2 && ranks[0] == ranks[1]) {
                    pair = true;
               }
               if (pair && mode == 1 && !Card.matches(values[0], values[1]) && ranks[0] != 15) {
                    pair = false;
               }
               ok = pair;
               if (pair) {
                    CardTable.type = 2;
               }
               break;
          }
          case 3: {
               if (ok = isStraight(values, mode)) {
                    CardTable.type = 4;
                    break;
               }
               byte[] ranks;
               if (ok = (ranks = Card.toRanks(values)).length == 3 && ranks[0] == ranks[1] && ranks[1] == ranks[2]) {
                    CardTable.type = 3;
               }
               break;
          }
          case 4: {
               if (ok = isStraight(values, mode)) {
                    CardTable.type = 4;
                    break;
               }
               boolean four = false;
               byte[] ranks;
               // Four equal ranks give type 11.
               if ((ranks = Card.toRanks(values)).length == 4 && ranks[0] == ranks[1] && ranks[2] == ranks[3] && ranks[0] == ranks[2]) {
                    four = true;
               }
               ok = four;
               if (four) {
                    CardTable.type = 11;
               }
               break;
          }
          case 6:
               if (ok = isStraight(values, mode)) {
                    CardTable.type = 4;
                    break;
               }
               if (ok = isPairSequence(values, mode)) {
                    CardTable.type = 10;
               }
               break;
          case 8:
               if (ok = isStraight(values, mode)) {
                    CardTable.type = 4;
                    break;
               }
               if (ok = isPairSequence(values, mode)) {
                    CardTable.type = 12;
               }
               break;
          case 5:
          case 7:
          case 9:
          case 10:
          case 11:
          case 12:
               if (ok = isStraight(values, mode)) {
                    CardTable.type = 4;
               }
               break;
          default:
               ok = false;
               break;
          }
          return ok;
     }

     /* Consecutive pairs: both interleaved halves have to be straights */
     private static boolean isPairSequence(final byte[] values, final int mode) {
          boolean ok = false;
          if (values.length % 2 == 0) {
               int half;
               byte[] first = new byte[half = values.length >> 1];
               byte[] second = new byte[half];
               for (int i = 0; i < half; ++i) {
                    first[i] = values[i << 1];
                    second[i] = values[1 + (i << 1)];
               }
               // The halves pair up only when they start at the same rank.
               if (isStraight(first, mode) && isStraight(second, mode) && first[0] / 4 == second[0] / 4) {
                    ok = true;
                    if (mode == 1 && !Card.matches(first[0], second[0])) {
                         return false;
                    }
               }
               return ok;
          }
          return ok;
     }

     /* A straight may not contain a two (rank 15) */
     private static boolean isStraight(final byte[] values, final int mode) {
          boolean ok = true;
          byte[] ranks;
          if ((ranks = Card.toRanks(values))[ranks.length - 1] != 15) {
               for (int i = 0; i < ranks.length - 1; ++i) {
                    if (ranks[i + 1] - 1 != ranks[i]) {
                         ok = false;
                         break;
                    }
               }
          }
          else {
               ok = false;
          }
          if (mode == 1 && ok) {
               for (int i = 1; i < values.length; ++i) {
                    if (Card.colorOf(values[i]) != Card.colorOf(values[i - 1])) {
                         return false;
                    }
               }
               return ok;
          }
          return ok;
     }

     /**
      * Repeats the static initialiser's CalraRel.classLoaded call with the same tag.
      */
     public static void staticClinitSuperClone() {
          CalraRel.classLoaded("hg");
     }

     /**
      * Clears the shared static hand state and hand image so a later CardTable starts fresh;
      * instance fields are left as they are.
      */
     public static void staticSuperCleaningRoutine() {
          CardTable.handImage = null;
          CardTable.selectedCount = 0;
          CardTable.count = 0;
          CardTable.selectedCards = null;
          CardTable.cards = null;
          CardTable.labels = null;
          CardTable.type = 0;
          CardTable.spacing = 0;
          CardTable.leftOffset = 0;
          CardTable.topOffset = 0;
          CardTable.idle = false;
     }

}
