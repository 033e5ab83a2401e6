/*
 * Loads the compiled plugin from target/classes into the stub server, with a temporary plugins
 * folder, and checks the chat line shown for a player with rank permissions and for one without.
 */
package me.beldetix.customchat;

import static org.junit.Assert.assertEquals;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    @Test
    public void chatTakesTheFirstHeldRank() throws Exception {
        Server server = new Server(plugins.getRoot());
        server.load(new File("target/classes"));
        // Steve holds two rank permissions but gets one red prefix; "&a" becomes a colour code
        // while "50%" passes through the format unchanged.
        assertEquals("\u00a7c[Admin] Steve: 50% off \u00a7aok", server.chat(new Player("Steve", "speedchat.rank5", "speedchat.rank2"), "50% off &aok"));
        // A player with no permissions keeps the default "<name> message" line.
        assertEquals("<Alex> hi", server.chat(new Player("Alex"), "hi"));
    }
}
