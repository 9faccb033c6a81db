/*
 * Every label the program shows, in three languages. Each method returns the text for the
 * current value of language; the Vietnamese texts with diacritics are written as unicode escapes.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Stores nothing but language; every getter passes its three fixed texts to t, so a change to
 * language shows on the next call of any getter.
 */
public final class Strings {
    /**
     * 0 English, 1 Vietnamese without diacritics, 2 Vietnamese with diacritics.
     */
    public static int language = 0;

    static {
        // Registers the class with CalraRel on loading; staticClinitSuperClone makes the same call
        // again.
        CalraRel.classLoaded("Strings");
    }

    /**
     * Picks by language: 1 gives the second text, 2 the third, and any other value, 0 or even 5,
     * the first, English.
     */
    private static String t(String english, String vietnamese, String vietnameseMarked) {
        return language == 1 ? vietnamese : language == 2 ? vietnameseMarked : english;
    }

    // Common commands and answers

    public static String okLabel() {
        // The same text in all three languages, so language has no effect here.
        return t("OK", "OK", "OK");
    }

    public static String cancelLabel() {
        // The second text is the third with its diacritics dropped.
        return t("Cancel", "Huy", "H\u1ee7y");
    }

    public static String backLabel() {
        // Gives the same three texts as getBackButtonLabel, rightCommandText and leftLabel.
        return t("Back", "Quay lai", "Quay l\u1ea1i");
    }

    public static String getYesLabel() {
        // Yes; acceptLabel and declineLabel give Accept and Decline, a separate pair from Yes and
        // No.
        return t("Yes", "Co", "C\u00f3");
    }

    public static String getNoLabel() {
        return t("No", "Khong", "Kh\u00f4ng");
    }

    public static String getSelectLabel() {
        return t("Select", "Chon", "Ch\u1ecdn");
    }

    public static String getOpenLabel() {
        return t("Open", "Mo", "M\u1edf");
    }

    public static String getSaveLabel() {
        return t("Save", "Luu", "L\u01b0u");
    }

    public static String getErrorTitle() {
        // Error as a title; the messages under the Files heading give the specific file errors.
        return t("Error", "Loi", "L\u1ed7i");
    }

    public static String getBusyMessage() {
        // A longer wait text than noticeText, which gives only Please wait.
        return t("Busy, please wait", "Dang ban, xin cho", "\u0110ang b\u1eadn, xin ch\u1edd");
    }

    public static String getMessage() {
        // ShowRankAction shows this loading text with showStatus right after sending its request.
        return t("Loading...", "Dang tai...", "\u0110ang t\u1ea3i...");
    }

    public static String getDoneText() {
        // Xong has no diacritics, so both Vietnamese columns hold the same word.
        return t("Done", "Xong", "Xong");
    }

    public static String acceptLabel() {
        return t("Accept", "Dong y", "\u0110\u1ed3ng \u00fd");
    }

    public static String declineLabel() {
        return t("Decline", "Tu choi", "T\u1eeb ch\u1ed1i");
    }

    public static String closeLabel() {
        // Close, a separate word from cancelLabel and backLabel.
        return t("Close", "Dong", "\u0110\u00f3ng");
    }

    public static String quickSendLabel() {
        // Names the fire key as the key that sends; SoundPlayer puts that key in slot 16.
        return t("Fire sends", "Nut giua gui", "N\u00fat gi\u1eefa g\u1eedi");
    }


    public static String addLabel() {
        // Add on its own; addFriendLabel and clearNameLabel give longer add texts.
        return t("Add", "Them", "Th\u00eam");
    }


    public static String copyLabel() {
        return t("Copy", "Sao chep", "Sao ch\u00e9p");
    }

    public static String pasteLabel() {
        return t("Paste", "Dan", "D\u00e1n");
    }

    // Start screen, settings and help (SettingsScreen, ShowMenuAction)

    public static String getSettingsTitle() {
        // Gives the Program texts, not a word for settings; getMenuTitle and getMenuLabelOne give
        // Settings.
        return t("Program", "Chuong trinh", "Ch\u01b0\u01a1ng tr\u00ecnh");
    }

    public static String getConnectLabel() {
        // Connect as a command; connectedText and connectFailedText report how a connection went.
        return t("Connect", "Ket noi", "K\u1ebft n\u1ed1i");
    }

    public static String getBackButtonLabel() {
        return t("Back", "Quay lai", "Quay l\u1ea1i");
    }

    public static String getHideLabel() {
        // Gives the Exit texts; the Menu texts come from getExitLabel.
        return t("Exit", "Thoat", "Tho\u00e1t");
    }

    public static String getExitLabel() {
        // Menu in all three languages, the same texts as menuLabel.
        return t("Menu", "Menu", "Menu");
    }

    public static String getMenuLabelOne() {
        // Same texts as getMenuTitle.
        return t("Settings", "Cai dat", "C\u00e0i \u0111\u1eb7t");
    }

    public static String getMenuLabelTwo() {
        // Same texts as getLabelTwo.
        return t("Language", "Ngon ngu", "Ng\u00f4n ng\u1eef");
    }

    public static String getMenuItemOne() {
        // Each language choice is written in its own language whatever language is set, so the
        // list reads the same before and after a switch.
        return t("English", "English", "English");
    }

    public static String getMenuItemTwo() {
        // The name of language 1 keeps no diacritics in any column.
        return t("Tieng Viet khong dau", "Tieng Viet khong dau", "Tieng Viet khong dau");
    }

    public static String getMenuItemThree() {
        // The name of language 2 carries its diacritics in every column, English included.
        return t("Ti\u1ebfng Vi\u1ec7t c\u00f3 d\u1ea5u", "Ti\u1ebfng Vi\u1ec7t c\u00f3 d\u1ea5u", "Ti\u1ebfng Vi\u1ec7t c\u00f3 d\u1ea5u");
    }

    public static String getMenuItemFour() {
        // Same texts as showDialogText and exitFriendsLabel; getMenuLabel gives them with a
        // question mark.
        return t("Log out", "Dang xuat", "\u0110\u0103ng xu\u1ea5t");
    }

    public static String getMenuTitle() {
        return t("Settings", "Cai dat", "C\u00e0i \u0111\u1eb7t");
    }

    public static String getTitleLabelOne() {
        // Title texts for the theme choice; the four names come from getOptionOne to
        // getOptionFour.
        return t("Theme", "Giao dien", "Giao di\u1ec7n");
    }

    public static String getOptionOne() {
        // Blue and getOptionTwo's Green both start with Xanh in Vietnamese; the second word tells
        // them apart.
        return t("Blue", "Xanh duong", "Xanh d\u01b0\u01a1ng");
    }

    public static String getOptionTwo() {
        return t("Green", "Xanh la", "Xanh l\u00e1");
    }

    public static String getOptionThree() {
        return t("Pink", "Hong", "H\u1ed3ng");
    }

    public static String getOptionFour() {
        return t("Grey", "Xam", "X\u00e1m");
    }

    public static String getLabelTwo() {
        return t("Language", "Ngon ngu", "Ng\u00f4n ng\u1eef");
    }

    public static String getLabelThree() {
        // Caret width as a setting name.
        return t("Caret width", "Do rong con tro", "\u0110\u1ed9 r\u1ed9ng con tr\u1ecf");
    }

    public static String getLabelFour() {
        // Sound; SoundPlayer plays its tones only while Client.soundEnabled is set.
        return t("Sound", "Am thanh", "\u00c2m thanh");
    }

    public static String getVibrationLabel() {
        // Vibration; SoundPlayer.vibrate acts only while Client.vibrationEnabled is set.
        return t("Vibration", "Rung", "Rung");
    }

    // Connection, login and account

    public static String connectedText() {
        // Ends with no space or colon, so text joined after it needs its own separator.
        return t("Connected to", "Da ket noi toi", "\u0110\u00e3 k\u1ebft n\u1ed1i t\u1edbi");
    }

    public static String connectFailedText() {
        return t("Cannot connect", "Khong ket noi duoc", "Kh\u00f4ng k\u1ebft n\u1ed1i \u0111\u01b0\u1ee3c");
    }

    public static String connectionLostText() {
        return t("Connection closed", "Da ngat ket noi", "\u0110\u00e3 ng\u1eaft k\u1ebft n\u1ed1i");
    }

    public static String loginTitle() {
        // Log in; loggingInText gives the progress form with an ellipsis.
        return t("Log in", "Dang nhap", "\u0110\u0103ng nh\u1eadp");
    }

    public static String userNameLabel() {
        return t("Name", "Ten", "T\u00ean");
    }

    public static String passwordLabel() {
        return t("Password", "Mat khau", "M\u1eadt kh\u1ea9u");
    }

    public static String statusText() {
        // A full instruction for the login form, naming both fields that userNameLabel and
        // passwordLabel label.
        return t("Enter your name and password", "Nhap ten va mat khau", "Nh\u1eadp t\u00ean v\u00e0 m\u1eadt kh\u1ea9u");
    }

    public static String loggingInText() {
        return t("Logging in...", "Dang dang nhap...", "\u0110ang \u0111\u0103ng nh\u1eadp...");
    }


    public static String accountTitle() {
        return t("Account", "Tai khoan", "T\u00e0i kho\u1ea3n");
    }

    /**
     * Gives the Password again texts for a repeated password entry.
     */
    public static String serverLabel() {
        return t("Password again", "Nhap lai mat khau", "Nh\u1eadp l\u1ea1i m\u1eadt kh\u1ea9u");
    }

    /**
     * Gives the Age texts.
     */
    public static String countLabel() {
        return t("Age", "Tuoi", "Tu\u1ed5i");
    }

    // Messenger gateway screen (LoginScreen)

    public static String modeLabel() {
        // Status message as a title; rankPrompt and inputPrompt give it as a prompt ending in a
        // colon.
        return t("Status message", "Dong trang thai", "D\u00f2ng tr\u1ea1ng th\u00e1i");
    }

    public static String firstModeName() {
        // Online; secondModeName gives Invisible.
        return t("Online", "Truc tuyen", "Tr\u1ef1c tuy\u1ebfn");
    }

    public static String secondModeName() {
        return t("Invisible", "An", "\u1ea8n");
    }

    public static String rightCommandText() {
        return t("Back", "Quay lai", "Quay l\u1ea1i");
    }

    public static String toggleFlagText() {
        // Show offline as a switch label.
        return t("Show offline", "Hien ngoai tuyen", "Hi\u1ec7n ngo\u1ea1i tuy\u1ebfn");
    }

    public static String resetText() {
        // Ask to add as a label; requestConfirmText gives the matching yes-or-no question.
        return t("Ask to add", "Xin duoc them", "Xin \u0111\u01b0\u1ee3c th\u00eam");
    }

    public static String showDialogText() {
        return t("Log out", "Dang xuat", "\u0110\u0103ng xu\u1ea5t");
    }

    public static String getMenuLabel() {
        // The log-out texts of getMenuItemFour with a question mark, for asking before logging
        // out.
        return t("Log out?", "Dang xuat?", "\u0110\u0103ng xu\u1ea5t?");
    }

    public static String inputPrompt() {
        return t("Type your status message:", "Nhap dong trang thai:", "Nh\u1eadp d\u00f2ng tr\u1ea1ng th\u00e1i:");
    }

    public static String requestConfirmText() {
        return t("Ask the server to add you?", "Nho may chu them ban?", "Nh\u1edd m\u00e1y ch\u1ee7 th\u00eam b\u1ea1n?");
    }

    // Friend list and its forms (MainMenu)

    public static String mainTitle() {
        return t("Friends", "Ban be", "B\u1ea1n b\u00e8");
    }

    public static String optionsLabel() {
        return t("Options", "Tuy chon", "T\u00f9y ch\u1ecdn");
    }

    public static String requestsLabel() {
        // Friend; its unmarked Vietnamese, Ban, is also the unmarked text of secondRankOption, and
        // only the marked column tells the two apart.
        return t("Friend", "Ban", "B\u1ea1n");
    }

    public static String placeholderText() {
        // (empty) here and (none) from noEntryText are two different fillers.
        return t("(empty)", "(trong)", "(tr\u1ed1ng)");
    }

    public static String noEntryText() {
        return t("(none)", "(khong co)", "(kh\u00f4ng c\u00f3)");
    }

    public static String clearNameLabel() {
        // Same texts as addFriendTitle and nameFormTitle.
        return t("Add friend", "Them ban", "Th\u00eam b\u1ea1n");
    }

    public static String rankTitle() {
        // Same texts as rankFormLabel.
        return t("Status", "Trang thai", "Tr\u1ea1ng th\u00e1i");
    }

    public static String sendFriendLabel() {
        return t("Send", "Gui", "G\u1eedi");
    }

    public static String showRankLabel() {
        // Utilities texts; the request that ShowRankAction sends carries a utilities address.
        return t("Utilities", "Tien ich", "Ti\u1ec7n \u00edch");
    }

    public static String chatMenuLabel() {
        return t("Pages", "Trang", "Trang");
    }

    public static String messageTitle() {
        // Same texts as messageLabel; chatMenuLabel gives the shorter Pages.
        return t("Open page", "Mo trang", "M\u1edf trang");
    }

    public static String infoTitle() {
        // Password as a title; infoFirstPrompt, infoSecondPrompt and infoThirdPrompt give the old,
        // new and repeated new password prompts.
        return t("Password", "Mat khau", "M\u1eadt kh\u1ea9u");
    }

    public static String friendsMenuLabel() {
        return t("More", "Khac", "Kh\u00e1c");
    }

    public static String messageLabel() {
        return t("Open page", "Mo trang", "M\u1edf trang");
    }

    public static String searchLabel() {
        // Same texts as searchTitle.
        return t("Search", "Tim kiem", "T\u00ecm ki\u1ebfm");
    }

    public static String addFriendLabel() {
        return t("Add by name", "Them theo ten", "Th\u00eam theo t\u00ean");
    }

    public static String friendRequestLabel() {
        return t("Friend request", "Loi moi ket ban", "L\u1eddi m\u1eddi k\u1ebft b\u1ea1n");
    }

    public static String friendRequestTitle() {
        return t("Request", "Yeu cau", "Y\u00eau c\u1ea7u");
    }

    public static String removeFriendLabel() {
        // Remove alone; removeFriendTitle adds the word friend.
        return t("Remove", "Xoa", "X\u00f3a");
    }

    public static String nameFormLabel() {
        return t("Add to group", "Them vao nhom", "Th\u00eam v\u00e0o nh\u00f3m");
    }

    public static String rankFormLabel() {
        return t("Status", "Trang thai", "Tr\u1ea1ng th\u00e1i");
    }

    public static String friendFormLabel() {
        // Same texts as playersTitle.
        return t("Players", "Nguoi choi", "Ng\u01b0\u1eddi ch\u01a1i");
    }

    public static String exitFriendsLabel() {
        return t("Log out", "Dang xuat", "\u0110\u0103ng xu\u1ea5t");
    }

    public static String removeFriendTitle() {
        return t("Remove friend", "Xoa ban", "X\u00f3a b\u1ea1n");
    }

    public static String removeFriendPrompt() {
        // Ends in a space, so a name joined after it is kept apart: Remove plus X reads Remove X,
        // with no question mark supplied here.
        return t("Remove ", "Xoa ", "X\u00f3a ");
    }

    public static String addFriendTitle() {
        return t("Add friend", "Them ban", "Th\u00eam b\u1ea1n");
    }

    public static String addFriendPrompt() {
        // A longer prompt than nameFormPrompt, which gives only Name:.
        return t("Name of the friend:", "Ten nguoi ban:", "T\u00ean ng\u01b0\u1eddi b\u1ea1n:");
    }

    public static String searchTitle() {
        return t("Search", "Tim kiem", "T\u00ecm ki\u1ebfm");
    }

    public static String searchPrompt() {
        return t("Name to search:", "Ten can tim:", "T\u00ean c\u1ea7n t\u00ecm:");
    }

    public static String nameFormTitle() {
        return t("Add friend", "Them ban", "Th\u00eam b\u1ea1n");
    }

    public static String nameFormPrompt() {
        return t("Name:", "Ten:", "T\u00ean:");
    }

    public static String groupPrompt() {
        // One group here, the list of groups in groupChoicePrompt.
        return t("Group:", "Nhom:", "Nh\u00f3m:");
    }

    public static String groupChoicePrompt() {
        return t("Groups:", "Cac nhom:", "C\u00e1c nh\u00f3m:");
    }

    public static String friendRequestPrompt() {
        return t("Name or text:", "Ten hoac loi nhan:", "T\u00ean ho\u1eb7c l\u1eddi nh\u1eafn:");
    }

    public static String friendRequestGroupPrompt() {
        return t("To:", "Gui toi:", "G\u1eedi t\u1edbi:");
    }

    public static String applyLabel() {
        return t("Use my nick", "Dung nick toi", "D\u00f9ng nick t\u00f4i");
    }

    public static String settingsTitle() {
        // Move friend as a title; settingsPrefix gives the Friend: label with a trailing space for
        // the name that follows.
        return t("Move friend", "Chuyen ban", "Chuy\u1ec3n b\u1ea1n");
    }

    public static String settingsPrefix() {
        return t("Friend: ", "Ban: ", "B\u1ea1n: ");
    }

    public static String rankPrompt() {
        return t("Status text:", "Dong trang thai:", "D\u00f2ng tr\u1ea1ng th\u00e1i:");
    }

    public static String firstRankOption() {
        // Available; resetLabel gives Ready in English but the very same two Vietnamese texts.
        return t("Available", "San sang", "S\u1eb5n s\u00e0ng");
    }

    public static String secondRankOption() {
        // Busy; compare requestsLabel, whose unmarked text is the same Ban.
        return t("Busy", "Ban", "B\u1eadn");
    }

    public static String infoFirstPrompt() {
        return t("Old password:", "Mat khau cu:", "M\u1eadt kh\u1ea9u c\u0169:");
    }

    public static String infoSecondPrompt() {
        return t("New password:", "Mat khau moi:", "M\u1eadt kh\u1ea9u m\u1edbi:");
    }

    public static String infoThirdPrompt() {
        return t("New password again:", "Nhap lai mat khau moi:", "Nh\u1eadp l\u1ea1i m\u1eadt kh\u1ea9u m\u1edbi:");
    }

    public static String passwordMismatchText() {
        // Text for two new password entries that do not match.
        return t("The new passwords differ", "Hai mat khau moi khac nhau", "Hai m\u1eadt kh\u1ea9u m\u1edbi kh\u00e1c nhau");
    }

    public static String friendsStatusText() {
        // Loading players; loadingText gives Loading friends.
        return t("Loading players", "Dang tai nguoi choi", "\u0110ang t\u1ea3i ng\u01b0\u1eddi ch\u01a1i");
    }

    public static String loadingText() {
        return t("Loading friends", "Dang tai ban be", "\u0110ang t\u1ea3i b\u1ea1n b\u00e8");
    }

    public static String getAlreadyExistsMessage() {
        // Text for a name that is already in the list.
        return t("This name is in your list already", "Ten nay da co trong danh sach", "T\u00ean n\u00e0y \u0111\u00e3 c\u00f3 trong danh s\u00e1ch");
    }

    public static String playersTitle() {
        return t("Players", "Nguoi choi", "Ng\u01b0\u1eddi ch\u01a1i");
    }

    // Chat tabs

    public static String chatTitle() {
        return t("Chat", "Tro chuyen", "Tr\u00f2 chuy\u1ec7n");
    }

    public static String invitedText() {
        // Starts with a space, so it follows a name directly: X plus this reads X invites you to
        // chat.
        return t(" invites you to chat", " moi ban tro chuyen", " m\u1eddi b\u1ea1n tr\u00f2 chuy\u1ec7n");
    }

    public static String declinedText() {
        // Also starts with a space and follows a name, as in X declined.
        return t(" declined", " da tu choi", " \u0111\u00e3 t\u1eeb ch\u1ed1i");
    }


    public static String invitePrefix() {
        // With inviteSuffix it wraps a name: joined in order, Invited, X and the suffix read
        // Invited X to this chat.
        return t("Invited ", "Da moi ", "\u0110\u00e3 m\u1eddi ");
    }

    public static String inviteSuffix() {
        return t(" to this chat", " vao cuoc chat nay", " v\u00e0o cu\u1ed9c chat n\u00e0y");
    }

    public static String noticeLabel() {
        // Buzz in all three languages.
        return t("Buzz", "Buzz", "Buzz");
    }

    public static String getSentText() {
        // Unlike invitedText it starts without a space, so a name placed before it needs one.
        return t("sent a buzz", "da gui buzz", "\u0111\u00e3 g\u1eedi buzz");
    }

    public static String sendFileLabel() {
        // Send file; storedFilesLabel gives the longer Send stored file.
        return t("Send file", "Gui tep", "G\u1eedi t\u1ec7p");
    }

    public static String screenshotLabel() {
        return t("Screenshot", "Chup man hinh", "Ch\u1ee5p m\u00e0n h\u00ecnh");
    }

    public static String storedFilesLabel() {
        return t("Send stored file", "Gui tep da giu", "G\u1eedi t\u1ec7p \u0111\u00e3 gi\u1eef");
    }

    public static String fileReceivedText() {
        // Starts with a space and ends with colon and space, so it sits between two texts: X sent
        // a file: a.txt.
        return t(" sent a file: ", " da gui tep: ", " \u0111\u00e3 g\u1eedi t\u1ec7p: ");
    }

    public static String getNoScreenshotText() {
        return t("No screenshot", "Khong co anh man hinh", "Kh\u00f4ng c\u00f3 \u1ea3nh m\u00e0n h\u00ecnh");
    }

    public static String getTitle() {
        return t("Transfer", "Truyen tep", "Truy\u1ec1n t\u1ec7p");
    }

    public static String getPrefix() {
        // Ends in a space so text joined after it stays apart.
        return t("A transfer is running in ", "Dang truyen tep o ", "\u0110ang truy\u1ec1n t\u1ec7p \u1edf ");
    }

    public static String getFolderPrefix() {
        // Ends with a colon and a space, so text joined after it stays apart.
        return t("The tab is locked: ", "The dang bi khoa: ", "Th\u1ebb \u0111ang b\u1ecb kh\u00f3a: ");
    }

    // Files: browsing, sending, saving (FileBrowser and the file tasks)

    public static String getRootLabel() {
        return t("Enter", "Vao", "V\u00e0o");
    }

    public static String getSelectFileLabel() {
        return t("Choose", "Chon tep", "Ch\u1ecdn t\u1ec7p");
    }

    public static String getFileNotFoundText() {
        return t("File not found", "Khong tim thay tep", "Kh\u00f4ng t\u00ecm th\u1ea5y t\u1ec7p");
    }

    public static String getUnsupportedMessage() {
        return t("Files are not supported on this phone", "May nay khong ho tro tep", "M\u00e1y n\u00e0y kh\u00f4ng h\u1ed7 tr\u1ee3 t\u1ec7p");
    }

    public static String getReadErrorMessage() {
        return t("This file cannot be read", "Khong doc duoc tep nay", "Kh\u00f4ng \u0111\u1ecdc \u0111\u01b0\u1ee3c t\u1ec7p n\u00e0y");
    }

    public static String getLoadErrorMessage() {
        return t("Cannot list the files", "Khong liet ke duoc tep", "Kh\u00f4ng li\u1ec7t k\u00ea \u0111\u01b0\u1ee3c t\u1ec7p");
    }

    public static String getSizeWarningPrefix() {
        // With getSizeWarningSuffix it wraps a size: X, is, 120 and the suffix read X is 120 KB.
        // Send it anyway?
        return t(" is ", " nang ", " n\u1eb7ng ");
    }

    public static String getSizeWarningSuffix() {
        return t(" KB. Send it anyway?", " KB. Van gui?", " KB. V\u1eabn g\u1eedi?");
    }

    public static String getSizeUnitPrefix() {
        // The same three texts as getSizeWarningPrefix; only the suffix differs, asking to stop
        // instead of to send.
        return t(" is ", " nang ", " n\u1eb7ng ");
    }

    public static String getSizeUnitSuffix() {
        return t(" KB. Stop sending it?", " KB. Dung gui?", " KB. D\u1eebng g\u1eedi?");
    }

    public static String fileNameText() {
        return t("File name", "Ten tep", "T\u00ean t\u1ec7p");
    }

    public static String chooseFolderText() {
        return t("Choose a folder", "Chon thu muc", "Ch\u1ecdn th\u01b0 m\u1ee5c");
    }

    public static String fileOptionsTitle() {
        return t("Received file", "Tep nhan duoc", "T\u1ec7p nh\u1eadn \u0111\u01b0\u1ee3c");
    }

    public static String sendText() {
        // Gives the Store texts, not Send.
        return t("Store", "Giu lai", "Gi\u1eef l\u1ea1i");
    }

    // Card game: lobby, tables and results (MenuScreen, MenuItemRow)

    public static String menuCaption() {
        return t("Cards", "Danh bai", "\u0110\u00e1nh b\u00e0i");
    }

    public static String headerText() {
        return t("Choose a game", "Chon kieu choi", "Ch\u1ecdn ki\u1ec3u ch\u01a1i");
    }

    public static String nextButtonText() {
        // South rules; backButtonText gives North rules.
        return t("South rules", "Luat mien Nam", "Lu\u1eadt mi\u1ec1n Nam");
    }

    public static String backButtonText() {
        return t("North rules", "Luat mien Bac", "Lu\u1eadt mi\u1ec1n B\u1eafc");
    }

    public static String setFlagText() {
        // Tables A; resetFlagText gives Tables B.
        return t("Tables A", "Ban A", "B\u00e0n A");
    }

    public static String resetFlagText() {
        return t("Tables B", "Ban B", "B\u00e0n B");
    }

    public static String itemPickLabel() {
        return t("Join", "Vao ban", "V\u00e0o b\u00e0n");
    }

    public static String pickPopupLabel() {
        return t("Table number", "So ban", "S\u1ed1 b\u00e0n");
    }

    public static String clearLabel() {
        return t("Refresh", "Lam moi", "L\u00e0m m\u1edbi");
    }

    public static String sendNameLabel() {
        // My money; balanceLabel gives the Balance: label.
        return t("My money", "Tien cua toi", "Ti\u1ec1n c\u1ee7a t\u00f4i");
    }

    public static String menuLabel() {
        return t("Menu", "Menu", "Menu");
    }

    public static String submitLabel() {
        // Stake as an action; getCurrencyName gives Stake as an amount, with a different
        // Vietnamese wording.
        return t("Stake", "Dat cuoc", "\u0110\u1eb7t c\u01b0\u1ee3c");
    }

    public static String resetLabel() {
        // Ready; firstRankOption has the same Vietnamese texts with Available in English.
        return t("Ready", "San sang", "S\u1eb5n s\u00e0ng");
    }

    public static String tableBackLabel() {
        return t("Pass", "Bo luot", "B\u1ecf l\u01b0\u1ee3t");
    }

    public static String invalidChoice() {
        return t("No table", "Khong co ban", "Kh\u00f4ng c\u00f3 b\u00e0n");
    }

    public static String noticeText() {
        return t("Please wait", "Xin cho", "Xin ch\u1edd");
    }

    public static String saveNotice() {
        return t("Your money is too low", "Ban khong du tien", "B\u1ea1n kh\u00f4ng \u0111\u1ee7 ti\u1ec1n");
    }

    public static String reloadNotice() {
        return t("You left the table", "Ban da roi ban", "B\u1ea1n \u0111\u00e3 r\u1eddi b\u00e0n");
    }

    public static String firstPlaceText() {
        // Each place text starts with a space to follow a name, as in X wins; secondPlaceText to
        // lastPlaceText work the same.
        return t(" wins", " ve nhat", " v\u1ec1 nh\u1ea5t");
    }

    public static String secondPlaceText() {
        return t(" is second", " ve nhi", " v\u1ec1 nh\u00ec");
    }

    public static String thirdPlaceText() {
        return t(" is third", " ve ba", " v\u1ec1 ba");
    }

    public static String lastPlaceText() {
        return t(" is last", " ve bet", " v\u1ec1 b\u00e9t");
    }

    public static String latencyLabel() {
        // Won: ends with a colon and a space, like balanceLabel, so a number can follow.
        return t("Won: ", "Thang: ", "Th\u1eafng: ");
    }

    public static String balanceLabel() {
        // Ends with a colon and a space so an amount can follow.
        return t("Balance: ", "So du: ", "S\u1ed1 d\u01b0: ");
    }

    public static String roundEndText() {
        // Round over; emptyStatus gives Game over in English but the same Vietnamese texts.
        return t("Round over", "Het van", "H\u1ebft v\u00e1n");
    }

    public static String playerOutText() {
        // Starts with a space to follow a name; reloadNotice is the form addressed to the player
        // who left.
        return t(" left", " da roi ban", " \u0111\u00e3 r\u1eddi b\u00e0n");
    }

    public static String getCurrencyName() {
        return t("Stake", "Tien cuoc", "Ti\u1ec1n c\u01b0\u1ee3c");
    }

    // Caro (CaroGameScreen)

    public static String leftLabel() {
        return t("Back", "Quay lai", "Quay l\u1ea1i");
    }

    public static String nextLabel() {
        return t("Next", "Tiep", "Ti\u1ebfp");
    }

    public static String prevLabel() {
        return t("Previous", "Truoc", "Tr\u01b0\u1edbc");
    }

    public static String actionLabel() {
        // Invite; invitedText and invitePrefix give the texts around an invitation.
        return t("Invite", "Moi", "M\u1eddi");
    }

    public static String emptyStatus() {
        return t("Game over", "Het van", "H\u1ebft v\u00e1n");
    }

    public static String statusSuffix() {
        // Follows one name, as in X is watching; countSuffix follows a number instead, as in 3
        // watching.
        return t(" is watching", " dang xem", " \u0111ang xem");
    }

    public static String countSuffix() {
        return t(" watching", " nguoi xem", " ng\u01b0\u1eddi xem");
    }

    public static String waitingMessage() {
        return t("Not your turn", "Chua toi luot ban", "Ch\u01b0a t\u1edbi l\u01b0\u1ee3t b\u1ea1n");
    }

    public static String winsText() {
        // Starts with a space, like firstPlaceText, whose English is the same but whose Vietnamese
        // differs.
        return t(" wins", " thang", " th\u1eafng");
    }

    public static String timeoutText() {
        // Starts with a space, as in X ran out of time.
        return t(" ran out of time", " da het gio", " \u0111\u00e3 h\u1ebft gi\u1edd");
    }

    // SMS

    public static String smsSent() {
        // SmsSender shows this after a send when no success action is set.
        return t("SMS sent", "Da gui SMS", "\u0110\u00e3 g\u1eedi SMS");
    }

    public static String smsFailed() {
        // SmsSender shows this when the send, or the success action, fails and no error action is
        // set.
        return t("SMS not sent", "Khong gui duoc SMS", "Kh\u00f4ng g\u1eedi \u0111\u01b0\u1ee3c SMS");
    }

    public static void staticClinitSuperClone() {
        // Repeats the registration made by the static block.
        CalraRel.classLoaded("Strings");
    }

    public static void staticSuperCleaningRoutine() {
        // Sets English again, so every getter returns its first text until language changes.
        language = 0;
    }
}
