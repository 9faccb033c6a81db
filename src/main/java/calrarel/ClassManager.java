/*
 * Routes a class name given as a string to one of two static hooks on the matching class:
 * reinitClass calls its staticClinitSuperClone, and cleanClass calls its
 * staticSuperCleaningRoutine. Both methods walk the same chain of exact, case-sensitive string
 * comparisons and stop at the first match, so at most one class is touched per call. A name that
 * matches no branch does nothing and reports nothing, while a null name throws
 * NullPointerException at the first equals call. The class holds no state of its own; any state
 * change happens inside the called classes, and callers decide the order in which the two methods
 * run.
 */
package calrarel;

import unnamed.B;
import unnamed.Browser;
import unnamed.C;
import unnamed.Code;
import unnamed.I;
import unnamed.J;
import unnamed.ViTalk;
import unnamed.Z;
import unnamed.a;
import unnamed.aa;
import unnamed.aq;
import unnamed.bo;
import unnamed.PacketBuffer;
import unnamed.bq;
import unnamed.Client;
import unnamed.cn;
import unnamed.Browser2;
import unnamed.cx;
import unnamed.d;
import unnamed.di;
import unnamed.dm;
import unnamed.Dispatcher;
import unnamed.dt;
import unnamed.du;
import unnamed.dv;
import unnamed.Splash;
import unnamed.TextItem;
import unnamed.e;
import unnamed.DataCodec;
import unnamed.el;
import unnamed.et;
import unnamed.FriendGroups;
import unnamed.ColorPalette;
import unnamed.f;
import unnamed.FilterTask;
import unnamed.LoginForm;
import unnamed.LayoutSpec;
import unnamed.CaroGameScreen;
import unnamed.CountdownOverlay;
import unnamed.g;
import unnamed.MenuItemRow;
import unnamed.InputScreen;
import unnamed.ComponentFactory;
import unnamed.Packet;
import unnamed.FriendPacketHandler;
import unnamed.FriendRecord;
import unnamed.CardTable;
import unnamed.MainMenu;
import unnamed.CommandHandler;
import unnamed.NetworkService;
import unnamed.ia;
import unnamed.ic;
import unnamed.id;
import unnamed.ig;
import unnamed.ih;
import unnamed.ik;
import unnamed.im;
import unnamed.in;
import unnamed.it;
import unnamed.iu;
import unnamed.jd;
import unnamed.jl;
import unnamed.Player;
import unnamed.jq;
import unnamed.jr;
import unnamed.jz;
import unnamed.Contact;
import unnamed.kl;
import unnamed.km;
import unnamed.kn;
import unnamed.FileBrowser;
import unnamed.SettingsScreen;
import unnamed.ImageView;
import unnamed.LoginScreen;
import unnamed.lf;
import unnamed.MenuGroup;
import unnamed.lj;
import unnamed.lk;
import unnamed.ScriptInterpreter;
import unnamed.GamePacketHandler;
import unnamed.NetCommand;
import unnamed.FileAccessor;
import unnamed.MenuScreen;

/**
 * Declared abstract and given only static members, so it is never instantiated and serves purely
 * as a lookup table from name strings to the imported classes. Each target type is referenced
 * directly, so every branch is checked at compile time. Adding a class means adding an import plus
 * one branch in each of the two methods.
 */
public abstract class ClassManager {

    /**
     * Compares className against each listed key in turn with String.equals and calls
     * staticClinitSuperClone on the first class whose key matches, then returns. For example,
     * "Browser" matches on the second comparison, while "x" is reached only after 82 earlier keys
     * have been tested and failed. The first static method call on a class makes the JVM run that
     * class's own static initializer if it has not run yet, so the first call for a given name may
     * do more work than later ones.
     */
    public static void reinitClass( String className ) {
        // className is dereferenced here with no null check, so a null argument throws
        // NullPointerException before any class is touched. Matching is exact and case-sensitive:
        // "b" matches nothing, since only "B" is listed.
        if(className.equals("B")) {
            B.staticClinitSuperClone();
        }
        else
        if(className.equals("Browser")) {
            Browser.staticClinitSuperClone();
        }
        else
        if(className.equals("C")) {
            C.staticClinitSuperClone();
        }
        else
        if(className.equals("Code")) {
            Code.staticClinitSuperClone();
        }
        else
        if(className.equals("I")) {
            I.staticClinitSuperClone();
        }
        else
        if(className.equals("J")) {
            J.staticClinitSuperClone();
        }
        else
        if(className.equals("Z")) {
            Z.staticClinitSuperClone();
        }
        else
        if(className.equals("a")) {
            // Single-letter lowercase keys such as "a" are distinct from the uppercase ones above.
            // "A" is not listed at all, so passing it falls through every branch.
            a.staticClinitSuperClone();
        }
        else
        if(className.equals("d")) {
            d.staticClinitSuperClone();
        }
        else
        if(className.equals("e")) {
            e.staticClinitSuperClone();
        }
        else
        if(className.equals("f")) {
            f.staticClinitSuperClone();
        }
        else
        if(className.equals("g")) {
            g.staticClinitSuperClone();
        }
        else
        if(className.equals("h")) {
            // The key "h" does not spell its target type: it maps to FilterTask. Callers must pass
            // "h" to reach it; passing "FilterTask" matches no branch and does nothing.
            FilterTask.staticClinitSuperClone();
        }
        else
        if(className.equals("ll")) {
            // Keys are not in alphabetical order here and further down, with "ll", "lp" and "ls"
            // placed among other groups. Every key is distinct, so a key's position only changes
            // how many comparisons run before a match, never which class is chosen.
            ScriptInterpreter.staticClinitSuperClone();
        }
        else
        if(className.equals("aa")) {
            aa.staticClinitSuperClone();
        }
        else
        if(className.equals("aq")) {
            aq.staticClinitSuperClone();
        }
        else
        if(className.equals("bo")) {
            bo.staticClinitSuperClone();
        }
        else
        if(className.equals("bp")) {
            PacketBuffer.staticClinitSuperClone();
        }
        else
        if(className.equals("bq")) {
            bq.staticClinitSuperClone();
        }
        else
        if(className.equals("bt")) {
            Client.staticClinitSuperClone();
        }
        else
        if(className.equals("cn")) {
            cn.staticClinitSuperClone();
        }
        else
        if(className.equals("cr")) {
            Browser2.staticClinitSuperClone();
        }
        else
        if(className.equals("cx")) {
            cx.staticClinitSuperClone();
        }
        else
        if(className.equals("di")) {
            di.staticClinitSuperClone();
        }
        else
        if(className.equals("dm")) {
            dm.staticClinitSuperClone();
        }
        else
        if(className.equals("do")) {
            // The key "do" maps to Dispatcher. Because do is a reserved word in Java, no class can
            // carry that name, so the string has to be routed to a differently named type.
            Dispatcher.staticClinitSuperClone();
        }
        else
        if(className.equals("dt")) {
            dt.staticClinitSuperClone();
        }
        else
        if(className.equals("du")) {
            du.staticClinitSuperClone();
        }
        else
        if(className.equals("dv")) {
            dv.staticClinitSuperClone();
        }
        else
        if(className.equals("dx")) {
            Splash.staticClinitSuperClone();
        }
        else
        if(className.equals("dy")) {
            TextItem.staticClinitSuperClone();
        }
        else
        if(className.equals("lp")) {
            GamePacketHandler.staticClinitSuperClone();
        }
        else
        if(className.equals("ea")) {
            DataCodec.staticClinitSuperClone();
        }
        else
        if(className.equals("el")) {
            el.staticClinitSuperClone();
        }
        else
        if(className.equals("et")) {
            et.staticClinitSuperClone();
        }
        else
        if(className.equals("ev")) {
            FriendGroups.staticClinitSuperClone();
        }
        else
        if(className.equals("ey")) {
            ColorPalette.staticClinitSuperClone();
        }
        else
        if(className.equals("fb")) {
            LoginForm.staticClinitSuperClone();
        }
        else
        if(className.equals("ff")) {
            LayoutSpec.staticClinitSuperClone();
        }
        else
        if(className.equals("fo")) {
            CaroGameScreen.staticClinitSuperClone();
        }
        else
        if(className.equals("fv")) {
            CountdownOverlay.staticClinitSuperClone();
        }
        else
        if(className.equals("ga")) {
            MenuItemRow.staticClinitSuperClone();
        }
        else
        if(className.equals("gl")) {
            InputScreen.staticClinitSuperClone();
        }
        else
        if(className.equals("gv")) {
            ComponentFactory.staticClinitSuperClone();
        }
        else
        if(className.equals("gx")) {
            Packet.staticClinitSuperClone();
        }
        else
        if(className.equals("ls")) {
            NetCommand.staticClinitSuperClone();
        }
        else
        if(className.equals("ha")) {
            FriendPacketHandler.staticClinitSuperClone();
        }
        else
        if(className.equals("hf")) {
            FriendRecord.staticClinitSuperClone();
        }
        else
        if(className.equals("hg")) {
            CardTable.staticClinitSuperClone();
        }
        else
        if(className.equals("hm")) {
            MainMenu.staticClinitSuperClone();
        }
        else
        if(className.equals("ht")) {
            CommandHandler.staticClinitSuperClone();
        }
        else
        if(className.equals("hv")) {
            NetworkService.staticClinitSuperClone();
        }
        else
        if(className.equals("ia")) {
            ia.staticClinitSuperClone();
        }
        else
        if(className.equals("ic")) {
            ic.staticClinitSuperClone();
        }
        else
        if(className.equals("id")) {
            id.staticClinitSuperClone();
        }
        else
        if(className.equals("ig")) {
            ig.staticClinitSuperClone();
        }
        else
        if(className.equals("ih")) {
            ih.staticClinitSuperClone();
        }
        else
        if(className.equals("ik")) {
            ik.staticClinitSuperClone();
        }
        else
        if(className.equals("im")) {
            im.staticClinitSuperClone();
        }
        else
        if(className.equals("in")) {
            in.staticClinitSuperClone();
        }
        else
        if(className.equals("it")) {
            it.staticClinitSuperClone();
        }
        else
        if(className.equals("iu")) {
            iu.staticClinitSuperClone();
        }
        else
        if(className.equals("jd")) {
            jd.staticClinitSuperClone();
        }
        else
        if(className.equals("jl")) {
            jl.staticClinitSuperClone();
        }
        else
        if(className.equals("jn")) {
            Player.staticClinitSuperClone();
        }
        else
        if(className.equals("jq")) {
            jq.staticClinitSuperClone();
        }
        else
        if(className.equals("jr")) {
            jr.staticClinitSuperClone();
        }
        else
        if(className.equals("jz")) {
            jz.staticClinitSuperClone();
        }
        else
        if(className.equals("k")) {
            // "k" here, and "m" and "x" below, are separate from the two-letter keys that start
            // with the same letter. equals compares the whole string, so "k" never matches "kl" or
            // "km".
            Contact.staticClinitSuperClone();
        }
        else
        if(className.equals("kl")) {
            kl.staticClinitSuperClone();
        }
        else
        if(className.equals("km")) {
            km.staticClinitSuperClone();
        }
        else
        if(className.equals("kn")) {
            kn.staticClinitSuperClone();
        }
        else
        if(className.equals("ko")) {
            FileBrowser.staticClinitSuperClone();
        }
        else
        if(className.equals("kw")) {
            SettingsScreen.staticClinitSuperClone();
        }
        else
        if(className.equals("la")) {
            ImageView.staticClinitSuperClone();
        }
        else
        if(className.equals("le")) {
            LoginScreen.staticClinitSuperClone();
        }
        else
        if(className.equals("lf")) {
            lf.staticClinitSuperClone();
        }
        else
        if(className.equals("lg")) {
            MenuGroup.staticClinitSuperClone();
        }
        else
        if(className.equals("lj")) {
            lj.staticClinitSuperClone();
        }
        else
        if(className.equals("lk")) {
            lk.staticClinitSuperClone();
        }
        else
        if(className.equals("m")) {
            FileAccessor.staticClinitSuperClone();
        }
        else
        if(className.equals("ViTalk")) {
            // ViTalk is one of the few mixed-case multi-letter keys, alongside Browser and Code,
            // and it must be passed with exactly this capitalization.
            ViTalk.staticClinitSuperClone();
        }
        else
        if(className.equals("x")) {
            // This is the 83rd and last branch, and there is no final else. An unknown or
            // misspelled name therefore costs 83 failed comparisons, leaves every class untouched
            // and gives the caller no sign that nothing happened.
            MenuScreen.staticClinitSuperClone();
        }
    }

    /**
     * Mirrors reinitClass with the same 83 keys in the same order, but calls
     * staticSuperCleaningRoutine on the matched class instead. The two chains must stay in step: a
     * name added to only one of them would be acted on by that method and silently ignored by the
     * other. Like reinitClass, it touches at most one class per call and returns nothing. A first
     * call can also trigger the JVM's static initialization of the named class before its cleaning
     * routine runs.
     */
    public static void cleanClass( String className ) {
        // The same null and case rules apply as in reinitClass: null throws here at once, and only
        // exact spellings such as "B" match.
        if(className.equals("B")) {
            B.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("Browser")) {
            Browser.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("C")) {
            C.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("Code")) {
            Code.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("I")) {
            I.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("J")) {
            J.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("Z")) {
            Z.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("a")) {
            a.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("d")) {
            d.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("e")) {
            e.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("f")) {
            f.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("g")) {
            g.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("h")) {
            // As in reinitClass, "h" reaches FilterTask, and the string "FilterTask" itself
            // reaches nothing.
            FilterTask.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("ll")) {
            ScriptInterpreter.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("aa")) {
            aa.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("aq")) {
            aq.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("bo")) {
            bo.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("bp")) {
            PacketBuffer.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("bq")) {
            bq.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("bt")) {
            Client.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("cn")) {
            cn.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("cr")) {
            Browser2.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("cx")) {
            cx.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("di")) {
            di.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("dm")) {
            dm.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("do")) {
            // As in reinitClass, "do" routes to Dispatcher, since the reserved word cannot name a
            // class.
            Dispatcher.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("dt")) {
            dt.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("du")) {
            du.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("dv")) {
            dv.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("dx")) {
            Splash.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("dy")) {
            TextItem.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("lp")) {
            GamePacketHandler.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("ea")) {
            DataCodec.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("el")) {
            el.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("et")) {
            et.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("ev")) {
            FriendGroups.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("ey")) {
            ColorPalette.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("fb")) {
            LoginForm.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("ff")) {
            LayoutSpec.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("fo")) {
            CaroGameScreen.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("fv")) {
            CountdownOverlay.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("ga")) {
            MenuItemRow.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("gl")) {
            InputScreen.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("gv")) {
            ComponentFactory.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("gx")) {
            Packet.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("ls")) {
            // Reaching "ls" costs 45 failed comparisons, because the chain is a linear scan.
            // Lookup time grows with a key's position, which matters only if cleanClass is called
            // in a tight loop.
            NetCommand.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("ha")) {
            FriendPacketHandler.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("hf")) {
            FriendRecord.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("hg")) {
            CardTable.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("hm")) {
            MainMenu.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("ht")) {
            CommandHandler.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("hv")) {
            NetworkService.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("ia")) {
            ia.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("ic")) {
            ic.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("id")) {
            id.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("ig")) {
            ig.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("ih")) {
            ih.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("ik")) {
            ik.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("im")) {
            im.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("in")) {
            in.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("it")) {
            it.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("iu")) {
            iu.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("jd")) {
            jd.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("jl")) {
            jl.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("jn")) {
            Player.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("jq")) {
            jq.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("jr")) {
            jr.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("jz")) {
            jz.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("k")) {
            Contact.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("kl")) {
            kl.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("km")) {
            km.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("kn")) {
            kn.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("ko")) {
            FileBrowser.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("kw")) {
            SettingsScreen.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("la")) {
            ImageView.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("le")) {
            LoginScreen.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("lf")) {
            lf.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("lg")) {
            MenuGroup.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("lj")) {
            lj.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("lk")) {
            lk.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("m")) {
            FileAccessor.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("ViTalk")) {
            ViTalk.staticSuperCleaningRoutine();
        }
        else
        if(className.equals("x")) {
            // This is the final branch, with no else. An unmatched name is ignored, so a typo in a
            // caller shows up only as a cleaning step that never ran.
            MenuScreen.staticSuperCleaningRoutine();
        }
    }
}
